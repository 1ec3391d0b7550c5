/*
 * Stores and reads image records in the SQLite table image_table through Room. The constructor
 * builds three statement adapters, for insert, delete and update, and each write method runs one
 * of them inside its own transaction on the shared RoomDatabase. Every method returns an RxJava
 * type built with fromCallable, so nothing touches the database until a caller subscribes, and
 * each new subscription runs the work again. getAll returns a Flowable that runs its query again
 * whenever Room reports a change to image_table, and rebuilds each row as an ImageDbObject.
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
public final class ImageDao_Impl implements ImageDao {
  // Every adapter and query here uses this database, and each transaction begins and ends on it.
  private final RoomDatabase db;

  // Built once in the constructor and reused by both insert and insertAll, so the SQL text is
  // prepared from one place.
  private final EntityInsertionAdapter<ImageDbObject> __insertionAdapterOfImageDbObject;

  private final EntityDeletionOrUpdateAdapter<ImageDbObject> __deletionAdapterOfImageDbObject;

  private final EntityDeletionOrUpdateAdapter<ImageDbObject> __updateAdapterOfImageDbObject;

  public ImageDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfImageDbObject = new EntityInsertionAdapter<ImageDbObject>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a duplicate id replaces the stored row instead of failing.
        return "INSERT OR REPLACE INTO `image_table` (`id`,`url`,`lastUpdatedOn`,`localFilePath`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageDbObject value) {
        // Placeholders are bound in column order: id, url, lastUpdatedOn, localFilePath. Each
        // string field is checked first, so a null value is written as SQL NULL and is never
        // passed to bindString.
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
    this.__deletionAdapterOfImageDbObject = new EntityDeletionOrUpdateAdapter<ImageDbObject>(__db) {
      @Override
      public String createQuery() {
        // The row is matched on id alone, so the other fields of the passed object play no part in
        // a delete.
        return "DELETE FROM `image_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageDbObject value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfImageDbObject = new EntityDeletionOrUpdateAdapter<ImageDbObject>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an error instead of
        // replacing a row. The WHERE clause uses the id bound last.
        return "UPDATE OR ABORT `image_table` SET `id` = ?,`url` = ?,`lastUpdatedOn` = ?,`localFilePath` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageDbObject value) {
        // The id is bound twice, once as the new value at 1 and once as the match key at 5, so an
        // update never changes a row's id. An object whose id is not stored matches no row and
        // changes nothing.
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
  public Completable insert(final ImageDbObject image) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Success is marked only after the insert returns. If it throws, setTransactionSuccessful
        // is skipped and endTransaction in finally rolls the write back.
        db.beginTransaction();
        try {
          __insertionAdapterOfImageDbObject.insert(image);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  // The whole batch shares one transaction, so a duplicate id replaces the stored row. The
  // returned row ids follow the input order.
  @Override
  public Maybe<List<Long>> insertAll(final ImageDbObject[] images) {
    return Maybe.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // insertAndReturnIdsList runs the prepared insert once for each element. An empty array
          // writes nothing and returns an empty list.
          List<Long> _result = __insertionAdapterOfImageDbObject.insertAndReturnIdsList(images);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteAll(final ImageDbObject[] images) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _total counts the rows actually deleted. Ids that are not stored add zero, so the count
        // can be smaller than the array length. An exception on any element rolls back every
        // delete in the batch.
        int _total = 0;
        db.beginTransaction();
        try {
          _total += __deletionAdapterOfImageDbObject.handleMultiple(images);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final ImageDbObject image) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // An id that is not stored is not an error here: handle reports zero rows and the
        // Completable still completes.
        db.beginTransaction();
        try {
          __updateAdapterOfImageDbObject.handle(image);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> updateAll(final ImageDbObject[] images) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // handleMultiple adds up the changed-row counts. For example, three objects with one id
          // absent from the table give 2.
          _total += __updateAdapterOfImageDbObject.handleMultiple(images);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<ImageDbObject>> getAll() {
    // lastUpdatedOn is written with bindString, so the descending order compares text. Rows with
    // NULL come last, because SQLite sorts NULL lowest.
    final String _sql = "SELECT * FROM image_table ORDER BY lastUpdatedOn DESC";
    // The statement comes from Room's shared pool and takes no arguments. It stays in use for the
    // Flowable's whole life and is given back only by finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the query outside a transaction. Naming image_table makes Room call the callable
    // again after each committed change to that table, and the new list is emitted.
    return RxRoom.createFlowable(db, false, new String[] {"image_table"}, new Callable<List<ImageDbObject>>() {
      @Override
      public List<ImageDbObject> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, not once per row. A missing
          // column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfLastUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedOn");
          final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
          final List<ImageDbObject> _result = new ArrayList<ImageDbObject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImageDbObject _item;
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
            // The constructor takes only id, url and lastUpdatedOn. localFilePath is set
            // afterwards, so a NULL in that column leaves the field null.
            _item = new ImageDbObject(_tmpId,_tmpUrl,_tmpLastUpdatedOn);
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
        // The pooled statement is given back only when the callable is garbage-collected, because
        // call reuses it on every re-query.
        _statement.release();
      }
    });
  }

  // The list is empty because every column maps to a long or a String without conversion.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
