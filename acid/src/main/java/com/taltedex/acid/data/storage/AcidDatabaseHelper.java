/*
 * Opens the SQLite database through ORMLite, creates the four entity tables and brings the schema
 * up to date by running an ordered array of migrations. The schema version is not a fixed constant
 * but a base of 20 plus the number of migrations, so appending a migration raises the version. A
 * fresh install creates the tables and replays every migration, while an upgrade replays only the
 * migrations between the old and new version. DAOs are created lazily per helper and dropped on
 * close, so the next getter call asks the reopened helper again.
 */
package com.taltedex.acid.data.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.taltedex.acid.data.storage.migration.Migration;
import com.taltedex.acid.data.storage.migration.V20toV21Migration;
import com.taltedex.acid.data.storage.migration.V21toV22Migration;
import com.taltedex.acid.data.storage.migration.V22toV23Migration;
import com.taltedex.acid.data.storage.migration.V23toV24Migration;
import com.taltedex.acid.data.storage.migration.V24toV25Migration;
import com.taltedex.acid.data.storage.migration.V25toV26Migration;
import com.taltedex.acid.data.storage.migration.V26toV27Migration;
import com.taltedex.acid.data.storage.migration.V28toV29Migration;
import com.taltedex.acid.data.storage.migration.V29toV30Migration;
import com.taltedex.acid.data.storage.migration.V30toV31Migration;
import com.taltedex.acid.data.storage.migration.V31toV32Migration;
import com.taltedex.acid.data.storage.migration.V32toV33Migration;
import com.taltedex.acid.data.storage.migration.V33toV34Migration;
import com.taltedex.acid.data.storage.migration.V34toV35Migration;
import com.taltedex.acid.data.storage.models.AddressEntity;
import com.taltedex.acid.data.storage.models.CouponEntity;
import com.taltedex.acid.data.storage.models.OrderEntity;
import com.taltedex.acid.data.storage.models.UserSessionEntity;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class AcidDatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "acid_data_model.db";
    /**
     * Version the schema had before the first migration; migration at index i moves the schema
     * from version 20+i to 21+i.
     */
    private static final int INITIAL_DATABASE_VERSION_CODE = 20;
    /**
     * The array index decides which step runs for which version. New migrations must only be
     * appended at the end, since removing or reordering one shifts every later version.
     */
    private static final Migration[] MIGRATIONS = {
        new V20toV21Migration(),
        new V21toV22Migration(),
        new V22toV23Migration(),
        new V23toV24Migration(),
        new V24toV25Migration(),
        new V25toV26Migration(),
        new V26toV27Migration(),
        new V28toV29Migration(),
        new V29toV30Migration(),
        new V30toV31Migration(),
        new V31toV32Migration(),
        new V32toV33Migration(),
        V33toV34Migration.INSTANCE,
        V34toV35Migration.INSTANCE
    };

    /**
     * Filled lazily by the getters below and cleared in close().
     */
    private Dao<OrderEntity, String> mOrderEntityDao = null;
    private Dao<AddressEntity, String> mAddressEntityDao = null;
    private Dao<UserSessionEntity, String> mUserSessionEntityDao = null;
    private Dao<CouponEntity, String> mCouponDao = null;

    public AcidDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, calculateDbVersion());
    }

    private static int calculateDbVersion() {
        // With the fourteen migrations listed above this yields 20 + 14 = 34.
        return INITIAL_DATABASE_VERSION_CODE + MIGRATIONS.length;
    }

    /**
     * Builds the DAO on the first call and turns on ORMLite's object cache, so rows read by id
     * come back as the same instance until the helper is closed; the other three getters follow
     * the same pattern.
     */
    public Dao<OrderEntity, String> getOrderEntityDao() throws SQLException {
        if (mOrderEntityDao == null) {
            mOrderEntityDao = getDao(OrderEntity.class);
            mOrderEntityDao.setObjectCache(true);
        }

        return mOrderEntityDao;
    }

    public Dao<AddressEntity, String> getAddressEntityDao() throws SQLException {
        if (mAddressEntityDao == null) {
            mAddressEntityDao = getDao(AddressEntity.class);
            mAddressEntityDao.setObjectCache(true);
        }

        return mAddressEntityDao;
    }

    public Dao<UserSessionEntity, String> getUserSessionEntityDao() throws SQLException {
        if (mUserSessionEntityDao == null) {
            mUserSessionEntityDao = getDao(UserSessionEntity.class);
            mUserSessionEntityDao.setObjectCache(true);
        }

        return mUserSessionEntityDao;
    }

    public Dao<CouponEntity, String> getCouponDao() throws SQLException {
        if (mCouponDao == null) {
            mCouponDao = getDao(CouponEntity.class);
            mCouponDao.setObjectCache(true);
        }

        return mCouponDao;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // Databases older than the base version get the base tables created before migrating.
            if (oldVersion < INITIAL_DATABASE_VERSION_CODE) {
                createTables(connectionSource);
            }
            executeMigrations(db, connectionSource, oldVersion, newVersion);
        } catch (SQLException e) {
            // The overridden callback can't throw checked exceptions, so SQLException is wrapped
            // in a RuntimeException.
            throw new RuntimeException(e);
        }
    }

    private void executeMigrations(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) throws SQLException {
        // Versions become array indexes. For example, an upgrade from 30 to 34 gives indexes 10
        // and 14, so MIGRATIONS[10] through MIGRATIONS[13] run in order.
        final int fromMigrationVersion = oldVersion - INITIAL_DATABASE_VERSION_CODE;
        final int toMigrationVersion = newVersion - INITIAL_DATABASE_VERSION_CODE;
        // An old version below 20 gives a negative index, and the method returns without running
        // any migration.
        if (fromMigrationVersion < 0 || toMigrationVersion < 0) {
            return;
        }

        for (int i = fromMigrationVersion; i < toMigrationVersion; i++) {
            MIGRATIONS[i].up(db, connectionSource);
        }
    }

    private void createTables(ConnectionSource connectionSource) throws SQLException {
        TableUtils.createTable(connectionSource, OrderEntity.class);
        TableUtils.createTable(connectionSource, CouponEntity.class);
        TableUtils.createTable(connectionSource, AddressEntity.class);
        TableUtils.createTable(connectionSource, UserSessionEntity.class);
    }

    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        try {
            // Base tables come first because the migrations run against the version-20 schema. All
            // migrations then run in array order, so a new install ends at the same schema as an
            // upgraded one.
            createTables(connectionSource);
            for (Migration migration : MIGRATIONS) {
                migration.up(db, connectionSource);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void close() {
        // The parent closes first; the nulled fields force the getters to fetch fresh DAOs
        // afterwards.
        super.close();
        mCouponDao = null;
        mOrderEntityDao = null;
        mAddressEntityDao = null;
        mUserSessionEntityDao = null;
    }
}
