/*
 * Provides the concrete Room wiring for LocationHistoryDatabase. createOpenHelper gives the open
 * helper a delegate that creates, drops and validates the location_history table. On open, the
 * delegate records the database and starts the invalidation tracker, which watches
 * location_history so the DAO's LiveData queries refresh after writes. clearAllTables empties the
 * table in a transaction, and locationHistoryDao hands out one lazily created DAO.
 */
package com.telvinor.android.repositories.database.searchhistory;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class LocationHistoryDatabase_Impl extends LocationHistoryDatabase {
  private volatile LocationHistoryDao _locationHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 2 and the identity hash stored in room_master_table,
    // which lets the helper detect a database whose schema does not match this code.
    final RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The composite primary key on formattedAddress and isoCode is what makes the DAO's INSERT
        // OR REPLACE overwrite a repeated address.
        db.execSQL("CREATE TABLE IF NOT EXISTS `location_history` (`formattedAddress` TEXT NOT NULL, `isoCode` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `postcode` TEXT, `street` TEXT, `houseNumber` TEXT, `city` TEXT, `deliveryAreaId` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`formattedAddress`, `isoCode`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8eb1d71342875133fa7467fd4a46cdf1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `location_history`");
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase db) {
        // After a migration the actual table must match this description exactly: the same ten
        // columns, types and nullability, and the key positions formattedAddress 1 and isoCode 2.
        // Any difference, such as a migration adding deliveryAreaId as NOT NULL, throws with both
        // descriptions printed.
        final HashMap<String, TableInfo.Column> _columnsLocationHistory = new HashMap<String, TableInfo.Column>(10);
        _columnsLocationHistory.put("formattedAddress", new TableInfo.Column("formattedAddress", "TEXT", true, 1));
        _columnsLocationHistory.put("isoCode", new TableInfo.Column("isoCode", "TEXT", true, 2));
        _columnsLocationHistory.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0));
        _columnsLocationHistory.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0));
        _columnsLocationHistory.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0));
        _columnsLocationHistory.put("street", new TableInfo.Column("street", "TEXT", false, 0));
        _columnsLocationHistory.put("houseNumber", new TableInfo.Column("houseNumber", "TEXT", false, 0));
        _columnsLocationHistory.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsLocationHistory.put("deliveryAreaId", new TableInfo.Column("deliveryAreaId", "TEXT", false, 0));
        _columnsLocationHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationHistory = new TableInfo("location_history", _columnsLocationHistory, _foreignKeysLocationHistory, _indicesLocationHistory);
        final TableInfo _existingLocationHistory = TableInfo.read(db, "location_history");
        if (! _infoLocationHistory.equals(_existingLocationHistory)) {
          throw new IllegalStateException("Migration didn't properly handle location_history.\n"
                  + " Expected:\n" + _infoLocationHistory + "\n"
                  + " Found:\n" + _existingLocationHistory);
        }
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
        // Storing the database and starting the invalidation tracker here is what lets the DAO's
        // LiveData queries react to later writes.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onOpen(db);
          }
        }
      }
    }, "8eb1d71342875133fa7467fd4a46cdf1", "8eb1d71342875133fa7467fd4a46cdf1");
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(openCallback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only location_history is tracked, which matches the single table the DAO's observable query
    // names.
    return new InvalidationTracker(this, "location_history");
  }

  @Override
  public void clearAllTables() {
    // Calls on the main thread are rejected; the rows are deleted inside a transaction and the
    // table itself remains.
    assertNotMainThread();
    final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    beginTransaction();
    try {
      db.execSQL("DELETE FROM `location_history`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public LocationHistoryDao locationHistoryDao() {
    // Double-checked locking on the volatile field creates the DAO once, so every caller shares
    // the same instance.
    if (_locationHistoryDao == null) {
      synchronized (this) {
        if (_locationHistoryDao == null) {
          _locationHistoryDao = new LocationHistoryDao_Impl(this);
        }
      }
    }
    return _locationHistoryDao;
  }
}
