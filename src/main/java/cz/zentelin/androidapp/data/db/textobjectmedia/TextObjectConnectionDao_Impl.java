/*
 * Writes and reads rows of textObject_connection_table through Room. Each row ties a subject and a
 * text object to an optional image id and an optional audio id. insertAll writes a batch in one
 * transaction and returns the new row ids. getAllForSubject returns a Flowable for one subject
 * that queries again whenever that table changes. Both methods use the single RoomDatabase passed
 * to the constructor.
 */
package cz.zentelin.androidapp.data.db.textobjectmedia;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TextObjectConnectionDao_Impl implements TextObjectConnectionDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<TextObjectConnectionDbObject> __insertionAdapterOfTextObjectConnectionDbObject;

  public TextObjectConnectionDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfTextObjectConnectionDbObject = new EntityInsertionAdapter<TextObjectConnectionDbObject>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a duplicate id or other constraint conflict throw. In insertAll the
        // exception skips setTransactionSuccessful, so the whole batch is rolled back and no ids
        // are emitted.
        return "INSERT OR ABORT INTO `textObject_connection_table` (`id`,`subjectId`,`textObjectId`,`imageId`,`audioId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TextObjectConnectionDbObject value) {
        // A null id is bound as NULL, which lets SQLite assign the id if the column is an INTEGER
        // PRIMARY KEY. subjectId and textObjectId are always bound as longs.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getSubjectId());
        stmt.bindLong(3, value.getTextObjectId());
        // imageId and audioId are each optional, so a connection may carry either one, both or
        // neither.
        if (value.getImageId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getImageId());
        }
        if (value.getAudioId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAudioId());
        }
      }
    };
  }

  @Override
  public Maybe<List<Long>> insertAll(final TextObjectConnectionDbObject[] connections) {
    return Maybe.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // One row id is returned for each connection, in input order. An empty array returns an
          // empty list.
          List<Long> _result = __insertionAdapterOfTextObjectConnectionDbObject.insertAndReturnIdsList(connections);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<TextObjectConnectionDbObject>> getAllForSubject(final long subjectId) {
    // There is no ORDER BY, so the rows come back in whatever order SQLite reads them.
    final String _sql = "SELECT * FROM textObject_connection_table WHERE subjectId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // subjectId is bound once here, and every re-run of the Flowable reuses this bound statement,
    // so the subject cannot change later.
    _statement.bindLong(_argIndex, subjectId);
    // Naming the table makes Room run the query again after each committed change to it, even a
    // change for another subject.
    return RxRoom.createFlowable(db, false, new String[] {"textObject_connection_table"}, new Callable<List<TextObjectConnectionDbObject>>() {
      @Override
      public List<TextObjectConnectionDbObject> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
          final int _cursorIndexOfTextObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "textObjectId");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfAudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "audioId");
          final List<TextObjectConnectionDbObject> _result = new ArrayList<TextObjectConnectionDbObject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TextObjectConnectionDbObject _item;
            final long _tmpSubjectId;
            _tmpSubjectId = _cursor.getLong(_cursorIndexOfSubjectId);
            final long _tmpTextObjectId;
            _tmpTextObjectId = _cursor.getLong(_cursorIndexOfTextObjectId);
            final Long _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getLong(_cursorIndexOfImageId);
            }
            final Long _tmpAudioId;
            if (_cursor.isNull(_cursorIndexOfAudioId)) {
              _tmpAudioId = null;
            } else {
              _tmpAudioId = _cursor.getLong(_cursorIndexOfAudioId);
            }
            // The id is nullable and not a constructor argument, so it is read separately and set
            // through setId. A NULL column gives a null id.
            _item = new TextObjectConnectionDbObject(_tmpSubjectId,_tmpTextObjectId,_tmpImageId,_tmpAudioId);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back only when the callable is garbage-collected, because call
        // reuses it.
        _statement.release();
      }
    });
  }

  // The list is empty because all columns map to long or Long values.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
