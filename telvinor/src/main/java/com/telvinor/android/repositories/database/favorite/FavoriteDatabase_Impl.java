/*
 * Implements FavoriteDatabase on Room around the favorite table. The open helper creates the table
 * and writes the schema hash that RoomOpenHelper compares on open, the tracker watches it,
 * clearAllTables empties it in one transaction and favoriteDao builds the DAO once on first use.
 */
package com.telvinor.android.repositories.database.favorite;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings("unchecked")
public final class FavoriteDatabase_Impl extends FavoriteDatabase {
  private volatile FavoriteDao _favoriteDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // id is the primary key, so there is one favorite per id whatever its country; dateAdded
        // is the integer that FavoriteDao orders by, newest first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`id` TEXT NOT NULL, `country` TEXT NOT NULL, `dateAdded` INTEGER NOT NULL, `favorite` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5519e1c6e506ff76a7a2017531e373c4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `favorite`");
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
        // The database is stored before the tracker starts, since the tracker and the callbacks
        // that follow use it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onOpen(db);
          }
        }
      }
    }, "5519e1c6e506ff76a7a2017531e373c4", "5519e1c6e506ff76a7a2017531e373c4");
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(openCallback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Writes to favorite notify any observing query, while the FavoriteDao queries return plain
    // lists that are not observed.
    return new InvalidationTracker(this, "favorite");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread unless main-thread queries were allowed.
    assertNotMainThread();
    final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    beginTransaction();
    try {
      db.execSQL("DELETE FROM `favorite`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public FavoriteDao favoriteDao() {
    // The unlocked check keeps later calls fast; the locked check makes sure racing threads build
    // only one DAO.
    if (_favoriteDao == null) {
      synchronized (this) {
        if (_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
      }
    }
    return _favoriteDao;
  }
}
