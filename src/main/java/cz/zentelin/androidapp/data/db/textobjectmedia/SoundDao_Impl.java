/*
 * Keeps sound records in the SQLite table sound_table through Room, with the same table shape as
 * the image records: id, url, lastUpdatedOn and localFilePath. Three adapters built in the
 * constructor hold the insert, delete and update statements, and every write method wraps one of
 * them in a transaction on the injected RoomDatabase. The Rx types are built with fromCallable, so
 * work starts only on subscription and runs again for each subscriber. getAll emits the full
 * table, newest lastUpdatedOn first, and emits again after each committed change to sound_table.
 */
package cz.zentelin.androidapp.data.db.textobjectmedia;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SoundDao_Impl implements SoundDao {
  // This one database instance backs every adapter and query here.
  private final RoomDatabase db;

  // Created once and shared by insert and insertAll.
  private final EntityInsertionAdapter<SoundDbObject> __insertionAdapterOfSoundDbObject;

  private final EntityDeletionOrUpdateAdapter<SoundDbObject> __deletionAdapterOfSoundDbObject;

  private final EntityDeletionOrUpdateAdapter<SoundDbObject> __updateAdapterOfSoundDbObject;

  public SoundDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSoundDbObject = new EntityInsertionAdapter<SoundDbObject>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a duplicate id replaces the stored row instead of failing with a
        // constraint error.
        return "INSERT OR REPLACE INTO `sound_table` (`id`,`url`,`lastUpdatedOn`,`localFilePath`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SoundDbObject value) {
        // The binding order must follow the column list above. Each nullable string becomes SQL
        // NULL rather than being handed to bindString.
        stmt.bindLong(1, value.getId());
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getLastUpdatedOn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastUpdatedOn());
        }
        if (value.getLocalFilePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocalFilePath());
        }
      }
    };
    this.__deletionAdapterOfSoundDbObject = new EntityDeletionOrUpdateAdapter<SoundDbObject>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row to delete; all other fields of the object are ignored.
        return "DELETE FROM `sound_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SoundDbObject value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSoundDbObject = new EntityDeletionOrUpdateAdapter<SoundDbObject>(__db) {
      @Override
      public String createQuery() {
        // The final placeholder holds the id that selects the row. OR ABORT turns a constraint
        // conflict into an error, which the transaction below then rolls back.
        return "UPDATE OR ABORT `sound_table` SET `id` = ?,`url` = ?,`lastUpdatedOn` = ?,`localFilePath` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SoundDbObject value) {
        // Slots 1 and 5 both hold the same id, so the row's id is rewritten to itself. An object
        // whose id is not in the table updates zero rows without failing.
        stmt.bindLong(1, value.getId());
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getLastUpdatedOn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastUpdatedOn());
        }
        if (value.getLocalFilePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocalFilePath());
        }
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public Completable insert(final SoundDbObject sound) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful comes only after a successful insert. An exception skips it,
        // and endTransaction in finally then discards the change.
        db.beginTransaction();
        try {
          __insertionAdapterOfSoundDbObject.insert(sound);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  // The whole batch shares one transaction, and a duplicate id replaces the stored row rather
  // than aborting the batch. The returned row ids follow the input order.
  @Override
  public Maybe<List<Long>> insertAll(final SoundDbObject[] sounds) {
    return Maybe.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // insertAndReturnIdsList executes the insert for each element in turn. An empty array
          // returns an empty list without writing.
          List<Long> _result = __insertionAdapterOfSoundDbObject.insertAndReturnIdsList(sounds);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteAll(final SoundDbObject[] sounds) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The result counts rows removed, not objects passed. Unknown ids add nothing, and any
        // exception rolls back the whole batch.
        int _total = 0;
        db.beginTransaction();
        try {
          _total += __deletionAdapterOfSoundDbObject.handleMultiple(sounds);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final SoundDbObject sound) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If no row has this id, handle changes nothing and the Completable still completes
        // normally.
        db.beginTransaction();
        try {
          __updateAdapterOfSoundDbObject.handle(sound);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> updateAll(final SoundDbObject[] sounds) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // handleMultiple returns the sum of changed rows. For example, four sounds with two
          // unknown ids give 2.
          _total += __updateAdapterOfSoundDbObject.handleMultiple(sounds);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<SoundDbObject>> getAll() {
    // The sort compares lastUpdatedOn as stored text. NULL values land at the end, since SQLite
    // treats NULL as smallest.
    final String _sql = "SELECT * FROM sound_table ORDER BY lastUpdatedOn DESC";
    // The statement is borrowed from Room's pool with no arguments. It must outlive each call,
    // because the Flowable reuses it on every re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing sound_table tells Room which table changes should start a fresh query. false keeps
    // the read outside a transaction.
    return RxRoom.createFlowable(db, false, new String[] {"sound_table"}, new Callable<List<SoundDbObject>>() {
      @Override
      public List<SoundDbObject> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indexes are resolved by column name once per run. getColumnIndexOrThrow fails fast if
          // a column is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfLastUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedOn");
          final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
          // The list is presized to the cursor's row count.
          final List<SoundDbObject> _result = new ArrayList<SoundDbObject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SoundDbObject _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpLastUpdatedOn;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedOn)) {
              _tmpLastUpdatedOn = null;
            } else {
              _tmpLastUpdatedOn = _cursor.getString(_cursorIndexOfLastUpdatedOn);
            }
            // localFilePath is not a constructor argument, so it is assigned through the setter
            // after construction. NULL stays null.
            _item = new SoundDbObject(_tmpId,_tmpUrl,_tmpLastUpdatedOn);
            final String _tmpLocalFilePath;
            if (_cursor.isNull(_cursorIndexOfLocalFilePath)) {
              _tmpLocalFilePath = null;
            } else {
              _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            }
            _item.setLocalFilePath(_tmpLocalFilePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs on garbage collection of the callable and returns the borrowed statement to the
        // pool.
        _statement.release();
      }
    });
  }

  // The list is empty because every column here is a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
