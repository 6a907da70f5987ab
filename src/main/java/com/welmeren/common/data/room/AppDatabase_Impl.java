/*
 * Implements the Room database with two tables, downloaded_videos keyed by uvid and series keyed
 * by id, at schema version 2. createOpenHelper wires a RoomOpenHelper delegate that creates,
 * drops, validates and opens the schema, and it forwards create, open and destructive-drop events
 * to any registered callbacks. The invalidation tracker watches both tables, and clearAllTables
 * empties them in one transaction. The data access object is created on first request and then
 * reused for the life of this instance.
 */
package com.welmeren.common.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.welmeren.common.data.room.dao.DownloadedVideoDao;
import com.welmeren.common.data.room.dao.DownloadedVideoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached data access object; volatile so that a value set under the lock in
  // getDownloadedVideoDao is seen by threads that read it without locking.
  private volatile DownloadedVideoDao _downloadedVideoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 given to the delegate is the schema version. The first hash string after the delegate
    // must equal the one stored in room_master_table by createAllTables, and RoomOpenHelper
    // compares them on open to detect a changed schema. The second string is a fallback hash used
    // in the same comparison.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run on a file that already holds the tables without failing.
        // Column types and NOT NULL flags here must agree with onValidateSchema, or the next open
        // fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `downloaded_videos` (`uvid` TEXT NOT NULL, `file_total_size` INTEGER NOT NULL, `expiry_date` TEXT, `download_link` TEXT, `download_link_expiry_date` TEXT, `duration` INTEGER NOT NULL, `title` TEXT, `image` TEXT, `genre` TEXT, `director` TEXT, `language` TEXT, `synopsis` TEXT, `cast` TEXT, `seriesId` TEXT, `episode` INTEGER NOT NULL, `season` INTEGER NOT NULL, `type` INTEGER NOT NULL, `status` INTEGER NOT NULL, `youboraAnalytics` TEXT, PRIMARY KEY(`uvid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `series` (`id` TEXT NOT NULL, `name` TEXT, `image` TEXT, PRIMARY KEY(`id`))");
        // room_master_table holds a single row, id 42, with the identity hash; INSERT OR REPLACE
        // overwrites that row rather than adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'be3f729efc52634a06cda743502852f2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops both entity tables, then tells each registered callback in list order that a
        // destructive migration happened, passing the same database handle.
        _db.execSQL("DROP TABLE IF EXISTS `downloaded_videos`");
        _db.execSQL("DROP TABLE IF EXISTS `series`");
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables when the file is first created, invoking each registered
        // callback in list order.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before callbacks run, so a callback that
        // queries or observes tables already sees a ready database.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears any FTS synchronisation triggers before migrations run; onPostMigrate above does
        // nothing afterwards.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of downloaded_videos and compares it with what TableInfo.read
        // finds in the open file. Each Column takes a name, a type affinity, a not-null flag, a
        // primary-key position (1 for uvid, 0 for the rest), a default value and a source marker.
        // The map capacity of 19 matches the column count.
        final HashMap<String, TableInfo.Column> _columnsDownloadedVideos = new HashMap<String, TableInfo.Column>(19);
        _columnsDownloadedVideos.put("uvid", new TableInfo.Column("uvid", "TEXT", true, 1, null, 1));
        _columnsDownloadedVideos.put("file_total_size", new TableInfo.Column("file_total_size", "INTEGER", true, 0, null, 1));
        _columnsDownloadedVideos.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", false, 0, null, 1));
        _columnsDownloadedVideos.put("download_link", new TableInfo.Column("download_link", "TEXT", false, 0, null, 1));
        _columnsDownloadedVideos.put("download_link_expiry_date", new TableInfo.Column("download_link_expiry_date", "TEXT", false, 0, null, 1));
        _columnsDownloadedVideos.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsDownloadedVideos.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsDownloadedVideos.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsDownloadedVideos.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
        _columnsDownloadedVideos.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, 1));
        _columnsDownloadedVideos.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
        _columnsDownloadedVideos.put("synopsis", new TableInfo.Column("synopsis", "TEXT", false, 0, null, 1));
        _columnsDownloadedVideos.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, 1));
        _columnsDownloadedVideos.put("seriesId", new TableInfo.Column("seriesId", "TEXT", false, 0, null, 1));
        _columnsDownloadedVideos.put("episode", new TableInfo.Column("episode", "INTEGER", true, 0, null, 1));
        _columnsDownloadedVideos.put("season", new TableInfo.Column("season", "INTEGER", true, 0, null, 1));
        _columnsDownloadedVideos.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsDownloadedVideos.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsDownloadedVideos.put("youboraAnalytics", new TableInfo.Column("youboraAnalytics", "TEXT", false, 0, null, 1));
        // Neither table declares foreign keys or indices, so both expected sets stay empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadedVideos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadedVideos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadedVideos = new TableInfo("downloaded_videos", _columnsDownloadedVideos, _foreignKeysDownloadedVideos, _indicesDownloadedVideos);
        final TableInfo _existingDownloadedVideos = TableInfo.read(_db, "downloaded_videos");
        // Returns at the first mismatch, so series is not checked when downloaded_videos fails. A
        // false result makes the open fail with a message that lists the expected and found table
        // descriptions.
        if (! _infoDownloadedVideos.equals(_existingDownloadedVideos)) {
          return new RoomOpenHelper.ValidationResult(false, "downloaded_videos(com.welmeren.common.data.room.entity.DownloadedVideoEntity).\n"
                  + " Expected:\n" + _infoDownloadedVideos + "\n"
                  + " Found:\n" + _existingDownloadedVideos);
        }
        // Same check for series: id is the only not-null column and the sole primary key, while
        // name and image may be null.
        final HashMap<String, TableInfo.Column> _columnsSeries = new HashMap<String, TableInfo.Column>(3);
        _columnsSeries.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSeries.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsSeries.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeries = new TableInfo("series", _columnsSeries, _foreignKeysSeries, _indicesSeries);
        final TableInfo _existingSeries = TableInfo.read(_db, "series");
        if (! _infoSeries.equals(_existingSeries)) {
          return new RoomOpenHelper.ValidationResult(false, "series(com.welmeren.common.data.room.entity.SeriesEntity).\n"
                  + " Expected:\n" + _infoSeries + "\n"
                  + " Found:\n" + _existingSeries);
        }
        // Reaching this point means both tables matched, so opening continues.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "be3f729efc52634a06cda743502852f2", "4b3d342693bcea96cdd3848d3d927e00");
    // The file name and callback come from the Room configuration. The configured factory builds
    // the SQLite helper, so the storage backend is chosen outside this class.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    // Fails fast on the main thread, because the deletes, the checkpoint and VACUUM below all
    // block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `downloaded_videos`");
      _db.execSQL("DELETE FROM `series`");
      super.setTransactionSuccessful();
    } finally {
      // These steps run even when a delete throws. The full WAL checkpoint writes pending pages
      // into the main file, and VACUUM then shrinks it. VACUUM is skipped while a transaction is
      // still open because SQLite rejects it inside one, for example when this is called within an
      // outer transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps mean there are no FTS shadow tables and no views, so the tracker watches only the
    // two named tables and reports their changes to observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "downloaded_videos","series");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each data access class to the converters it needs; DownloadedVideoDao_Impl reports an
    // empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DownloadedVideoDao.class, DownloadedVideoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, and getAutoMigrations below returns an empty list, so
    // this class contributes no automatic migration steps.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public DownloadedVideoDao getDownloadedVideoDao() {
    // Double-checked locking: the unlocked read serves the common case. The second null check
    // inside the lock ensures that two racing threads still create only one
    // DownloadedVideoDao_Impl.
    if (_downloadedVideoDao != null) {
      return _downloadedVideoDao;
    } else {
      synchronized(this) {
        if(_downloadedVideoDao == null) {
          _downloadedVideoDao = new DownloadedVideoDao_Impl(this);
        }
        return _downloadedVideoDao;
      }
    }
  }
}
