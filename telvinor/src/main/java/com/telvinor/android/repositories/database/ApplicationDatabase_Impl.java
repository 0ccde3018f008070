/*
 * Implements ApplicationDatabase on Room with an open helper that creates the five tables, an
 * invalidation tracker that watches them, a transactional clearAllTables and DAO objects made on
 * first use. In onOpen, the RoomOpenHelper delegate stores the database and starts the tracker
 * before user callbacks run. The hash written into room_master_table is the same string given to
 * RoomOpenHelper, which compares the two on open. Every DAO receives this object, so all of them
 * share one connection and one tracker.
 */
package com.telvinor.android.repositories.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressDao;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressDao_Impl;
import com.telvinor.android.repositories.database.fastly_cache.RequestCacheDao;
import com.telvinor.android.repositories.database.fastly_cache.RequestCacheDao_Impl;
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao;
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao_Impl;
import com.telvinor.android.repositories.order.dao.OrderDataDao;
import com.telvinor.android.repositories.order.dao.OrderDataDao_Impl;

@SuppressWarnings("unchecked")
public final class ApplicationDatabase_Impl extends ApplicationDatabase {
  /**
   * Volatile so a thread that sees a non-null DAO outside the lock also sees it fully built; each
   * getter sets its field at most once.
   */
  private volatile RequestCacheDao _requestCacheDao;
  private volatile DineInOrderDao _dineInOrderDao;
  private volatile OrderDataDao _orderDataDao;
  private volatile DeliveryAddressDao _deliveryAddressDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version and has to match the @Database annotation.
    final RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `fastly_cache` (`url` TEXT NOT NULL, `lastModifiedDate` TEXT, `requestResult` TEXT, PRIMARY KEY(`url`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `dine_in_order` (`orderNumber` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`orderNumber`))");
        // Addresses and notes are keyed by delivery area and country together, so one area ID can
        // hold one row per country.
        db.execSQL("CREATE TABLE IF NOT EXISTS `delivery_address` (`deliveryAreaId` TEXT NOT NULL, `countryIso` TEXT NOT NULL, `address` TEXT NOT NULL, PRIMARY KEY(`deliveryAreaId`, `countryIso`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `delivery_note` (`deliveryAreaId` TEXT NOT NULL, `countryIso` TEXT NOT NULL, `deliveryNote` TEXT NOT NULL, `persist` INTEGER NOT NULL, PRIMARY KEY(`deliveryAreaId`, `countryIso`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `order_data` (`orderNumber` TEXT NOT NULL, `order` TEXT NOT NULL, PRIMARY KEY(`orderNumber`))");
        // Room keeps a single row, id 42, holding the schema hash; INSERT OR REPLACE keeps it
        // single if this runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f09a691ee33768215e15b242959459db')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the entity tables are dropped; room_master_table stays and is overwritten when
        // createAllTables runs.
        db.execSQL("DROP TABLE IF EXISTS `fastly_cache`");
        db.execSQL("DROP TABLE IF EXISTS `dine_in_order`");
        db.execSQL("DROP TABLE IF EXISTS `delivery_address`");
        db.execSQL("DROP TABLE IF EXISTS `delivery_note`");
        db.execSQL("DROP TABLE IF EXISTS `order_data`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // The callback list may be null, hence the check before looping.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stored before the tracker starts, since the tracker and the callbacks after it work on
        // this connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onOpen(db);
          }
        }
      }
    }, "f09a691ee33768215e15b242959459db", "f09a691ee33768215e15b242959459db");
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(openCallback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Changes to these tables notify observing queries; a table left out of this list would never
    // trigger a refresh.
    return new InvalidationTracker(this, "fastly_cache", "dine_in_order", "delivery_address", "delivery_note", "order_data");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread unless main-thread queries were allowed.
    assertNotMainThread();
    final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    // The deletes share one transaction; if one throws, setTransactionSuccessful is skipped and
    // endTransaction rolls all of them back.
    beginTransaction();
    try {
      db.execSQL("DELETE FROM `fastly_cache`");
      db.execSQL("DELETE FROM `dine_in_order`");
      db.execSQL("DELETE FROM `delivery_address`");
      db.execSQL("DELETE FROM `delivery_note`");
      db.execSQL("DELETE FROM `order_data`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public RequestCacheDao requestCacheDao() {
    // The first check keeps later calls lock-free; the second, under the lock, stops two racing
    // threads from each building a DAO.
    if (_requestCacheDao == null) {
      synchronized (this) {
        if (_requestCacheDao == null) {
          _requestCacheDao = new RequestCacheDao_Impl(this);
        }
      }
    }
    return _requestCacheDao;
  }

  @Override
  public DineInOrderDao dineInOrderDao() {
    if (_dineInOrderDao == null) {
      synchronized (this) {
        if (_dineInOrderDao == null) {
          _dineInOrderDao = new DineInOrderDao_Impl(this);
        }
      }
    }
    return _dineInOrderDao;
  }

  @Override
  public OrderDataDao orderDataDao() {
    if (_orderDataDao == null) {
      synchronized (this) {
        if (_orderDataDao == null) {
          _orderDataDao = new OrderDataDao_Impl(this);
        }
      }
    }
    return _orderDataDao;
  }

  @Override
  public DeliveryAddressDao deliveryAddressDao() {
    if (_deliveryAddressDao == null) {
      synchronized (this) {
        if (_deliveryAddressDao == null) {
          _deliveryAddressDao = new DeliveryAddressDao_Impl(this);
        }
      }
    }
    return _deliveryAddressDao;
  }
}
