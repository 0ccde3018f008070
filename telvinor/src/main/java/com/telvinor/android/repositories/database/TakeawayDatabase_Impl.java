/*
 * Implements TakeawayDatabase on Room around one table, fastly_cache. The open helper creates the
 * table and writes the schema hash that RoomOpenHelper checks on open, the tracker watches it,
 * clearAllTables empties it in a transaction and requestCacheDao builds its DAO once. Its table
 * layout equals the fastly_cache table of ApplicationDatabase_Impl, but the hashes differ, so each
 * file is checked against its own schema.
 */
package com.telvinor.android.repositories.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.telvinor.android.repositories.database.fastly_cache.RequestCacheDao;
import com.telvinor.android.repositories.database.fastly_cache.RequestCacheDao_Impl;

@SuppressWarnings("unchecked")
public final class TakeawayDatabase_Impl extends TakeawayDatabase {
  /**
   * Volatile, and set once under the lock in requestCacheDao.
   */
  private volatile RequestCacheDao _requestCacheDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // url is the primary key, so there is one row per URL; the date and the serialized result
        // may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `fastly_cache` (`url` TEXT NOT NULL, `lastModifiedDate` TEXT, `requestResult` TEXT, PRIMARY KEY(`url`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f3423ee9afb8a8127e98a5e29371ff59')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Removes the only entity table; room_master_table is rewritten when createAllTables runs.
        db.execSQL("DROP TABLE IF EXISTS `fastly_cache`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database is stored before the tracker starts and the callbacks run, since both use
        // it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onOpen(db);
          }
        }
      }
    }, "f3423ee9afb8a8127e98a5e29371ff59", "f3423ee9afb8a8127e98a5e29371ff59");
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(openCallback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "fastly_cache");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread unless main-thread queries were allowed.
    assertNotMainThread();
    final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    // If the delete throws, the transaction is not marked successful and ends in a rollback.
    beginTransaction();
    try {
      db.execSQL("DELETE FROM `fastly_cache`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public RequestCacheDao requestCacheDao() {
    if (_requestCacheDao == null) {
      synchronized (this) {
        if (_requestCacheDao == null) {
          _requestCacheDao = new RequestCacheDao_Impl(this);
        }
      }
    }
    return _requestCacheDao;
  }
}
