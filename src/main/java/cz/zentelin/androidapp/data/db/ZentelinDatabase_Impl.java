/*
 * Builds the SQLite database behind ZentelinDatabase at schema version 2 and hands out the DAOs
 * that query it. createOpenHelper wraps an anonymous RoomOpenHelper.Delegate that creates, drops
 * and checks the three entity tables, plus the room_master_table row holding IDENTITY_HASH. When
 * the database opens, it is stored in mDatabase and invalidation tracking starts before any
 * registered callbacks run. Each DAO is built lazily under a lock on this object, and every later
 * call returns that same instance. clearAllTables empties all three tables in one transaction and
 * then compacts the file.
 */
package cz.zentelin.androidapp.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cz.zentelin.androidapp.data.db.textobjectmedia.ImageDao;
import cz.zentelin.androidapp.data.db.textobjectmedia.ImageDao_Impl;
import cz.zentelin.androidapp.data.db.textobjectmedia.SoundDao;
import cz.zentelin.androidapp.data.db.textobjectmedia.SoundDao_Impl;
import cz.zentelin.androidapp.data.db.textobjectmedia.TextObjectConnectionDao;
import cz.zentelin.androidapp.data.db.textobjectmedia.TextObjectConnectionDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates the tables under the names the DAO implementations query: image_table, sound_table and
 * textObject_connection_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ZentelinDatabase_Impl extends ZentelinDatabase {
  // Written into room_master_table by createAllTables and passed to RoomOpenHelper, which compares
  // it with the stored value when an existing file is opened.
  private static final String IDENTITY_HASH = "f9a48a6ec4868bff994af5a913447e34";

  // Stays null until the first imageDao() call. Because it is volatile, a thread that reads a
  // non-null value without taking the lock also sees the finished ImageDao_Impl.
  private volatile ImageDao _imageDao;

  // Built lazily the same way as _imageDao, by soundDao().
  private volatile SoundDao _soundDao;

  // Built lazily the same way as _imageDao, by textObjectConnectionDao().
  private volatile TextObjectConnectionDao _textObjectConnectionDao;

  // Joins the schema delegate and IDENTITY_HASH into one RoomOpenHelper callback. It then asks the
  // configured factory for the SupportSQLiteOpenHelper that opens the file named in config.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 2 passed to the delegate is the schema version that RoomOpenHelper reports to the open
    // helper.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id is INTEGER NOT NULL without AUTOINCREMENT, so every inserted image row must carry its
        // own id. localFilePath is the only column that may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `image_table` (`id` INTEGER NOT NULL, `url` TEXT NOT NULL, `lastUpdatedOn` TEXT NOT NULL, `localFilePath` TEXT, PRIMARY KEY(`id`))");
        // Uses the same column layout and nullability as image_table, and onValidateSchema checks
        // both tables with matching column maps.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sound_table` (`id` INTEGER NOT NULL, `url` TEXT NOT NULL, `lastUpdatedOn` TEXT NOT NULL, `localFilePath` TEXT, PRIMARY KEY(`id`))");
        // Unlike the two media tables, id here is AUTOINCREMENT and not declared NOT NULL, so
        // inserting a null id makes SQLite assign one. imageId and audioId may be NULL, and no
        // foreign key ties them to image_table or sound_table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `textObject_connection_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `subjectId` INTEGER NOT NULL, `textObjectId` INTEGER NOT NULL, `imageId` INTEGER, `audioId` INTEGER)");
        // Holds the single row that records which schema hash created this file.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE at a fixed key means running createAllTables again overwrites that row
        // instead of adding a second one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)", new Object[] {42, IDENTITY_HASH});
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the three entity tables. room_master_table is left in place and its row is
        // overwritten the next time createAllTables runs.
        db.execSQL("DROP TABLE IF EXISTS `image_table`");
        db.execSQL("DROP TABLE IF EXISTS `sound_table`");
        db.execSQL("DROP TABLE IF EXISTS `textObject_connection_table`");
        // mCallbacks is read once into a local. If no callbacks were registered it is null and the
        // loop is skipped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Passes database creation on to each registered RoomDatabase.Callback. If there are none,
        // nothing happens.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The order matters: the database reference is stored first and the invalidation tracker
        // is initialised on it next. Only then do user callbacks run, so their onOpen already sees
        // a tracked database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before any migration steps run on this database.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs to be rebuilt after a migration, so this hook is empty.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks the three tables one at a time against their expected shape. It returns a failure
      // describing the first table that differs, showing both the expected and the found
      // TableInfo. Success is returned only if all three match.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each Column gives name, declared type, whether NOT NULL, primary-key position (1 for id,
        // 0 for the others) and a null default value.
        final HashMap<String, TableInfo.Column> _columnsImageTable = new HashMap<String, TableInfo.Column>(4);
        _columnsImageTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTable.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTable.put("lastUpdatedOn", new TableInfo.Column("lastUpdatedOn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTable.put("localFilePath", new TableInfo.Column("localFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the table is expected to have no foreign keys or indices. One
        // added to the file would make the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImageTable = new TableInfo("image_table", _columnsImageTable, _foreignKeysImageTable, _indicesImageTable);
        // Reads the live column, key and index information of image_table from the open database
        // for comparison.
        final TableInfo _existingImageTable = TableInfo.read(db, "image_table");
        // TableInfo.equals compares names, columns, foreign keys and indices. If they differ,
        // validation stops here and the later tables are not checked.
        if (!_infoImageTable.equals(_existingImageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "image_table(cz.zentelin.androidapp.data.db.textobjectmedia.ImageDbObject).\n"
                  + " Expected:\n" + _infoImageTable + "\n"
                  + " Found:\n" + _existingImageTable);
        }
        // Same four columns and nullability as image_table, checked against sound_table.
        final HashMap<String, TableInfo.Column> _columnsSoundTable = new HashMap<String, TableInfo.Column>(4);
        _columnsSoundTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundTable.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundTable.put("lastUpdatedOn", new TableInfo.Column("lastUpdatedOn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundTable.put("localFilePath", new TableInfo.Column("localFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSoundTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSoundTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSoundTable = new TableInfo("sound_table", _columnsSoundTable, _foreignKeysSoundTable, _indicesSoundTable);
        final TableInfo _existingSoundTable = TableInfo.read(db, "sound_table");
        if (!_infoSoundTable.equals(_existingSoundTable)) {
          return new RoomOpenHelper.ValidationResult(false, "sound_table(cz.zentelin.androidapp.data.db.textobjectmedia.SoundDbObject).\n"
                  + " Expected:\n" + _infoSoundTable + "\n"
                  + " Found:\n" + _existingSoundTable);
        }
        final HashMap<String, TableInfo.Column> _columnsTextObjectConnectionTable = new HashMap<String, TableInfo.Column>(5);
        // notNull is false with primary-key position 1, matching the CREATE statement, which
        // leaves id without NOT NULL.
        _columnsTextObjectConnectionTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextObjectConnectionTable.put("subjectId", new TableInfo.Column("subjectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextObjectConnectionTable.put("textObjectId", new TableInfo.Column("textObjectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // imageId and audioId are expected to be nullable, matching the schema in createAllTables.
        _columnsTextObjectConnectionTable.put("imageId", new TableInfo.Column("imageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextObjectConnectionTable.put("audioId", new TableInfo.Column("audioId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTextObjectConnectionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTextObjectConnectionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTextObjectConnectionTable = new TableInfo("textObject_connection_table", _columnsTextObjectConnectionTable, _foreignKeysTextObjectConnectionTable, _indicesTextObjectConnectionTable);
        final TableInfo _existingTextObjectConnectionTable = TableInfo.read(db, "textObject_connection_table");
        if (!_infoTextObjectConnectionTable.equals(_existingTextObjectConnectionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "textObject_connection_table(cz.zentelin.androidapp.data.db.textobjectmedia.TextObjectConnectionDbObject).\n"
                  + " Expected:\n" + _infoTextObjectConnectionTable + "\n"
                  + " Found:\n" + _existingTextObjectConnectionTable);
        }
        // Reached only if image_table, sound_table and textObject_connection_table all matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH);
    // The helper configuration takes its context and name from config and uses the RoomOpenHelper
    // above as its callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views are defined, so both maps passed to the tracker are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to any of these three tables are what the tracker reports to observers of those
    // tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "image_table", "sound_table", "textObject_connection_table");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the database configuration allows main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes run in one transaction. setTransactionSuccessful is reached only if all
      // of them succeed; otherwise endTransaction rolls them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `image_table`");
      _db.execSQL("DELETE FROM `sound_table`");
      _db.execSQL("DELETE FROM `textObject_connection_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in the finally block, so it happens even when a delete threw. The cursor is closed at
      // once because its result is not used.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an enclosing
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports as required, one
    // entry per DAO.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ImageDao.class, ImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SoundDao.class, SoundDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TextObjectConnectionDao.class, TextObjectConnectionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set, so no auto-migration spec classes are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list, so no auto-migrations are registered by this class.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ImageDao imageDao() {
    // Fast path taken once the DAO exists, with no locking.
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock. If two threads both passed the first check, only the
        // first one builds the DAO and the second returns it.
        if(_imageDao == null) {
          _imageDao = new ImageDao_Impl(this);
        }
        return _imageDao;
      }
    }
  }

  @Override
  public SoundDao soundDao() {
    // Same double-checked creation as imageDao(), guarded by the same lock on this database.
    if (_soundDao != null) {
      return _soundDao;
    } else {
      synchronized(this) {
        if(_soundDao == null) {
          _soundDao = new SoundDao_Impl(this);
        }
        return _soundDao;
      }
    }
  }

  @Override
  public TextObjectConnectionDao textObjectConnectionDao() {
    // Same double-checked creation as imageDao(), guarded by the same lock on this database.
    if (_textObjectConnectionDao != null) {
      return _textObjectConnectionDao;
    } else {
      synchronized(this) {
        if(_textObjectConnectionDao == null) {
          _textObjectConnectionDao = new TextObjectConnectionDao_Impl(this);
        }
        return _textObjectConnectionDao;
      }
    }
  }
}
