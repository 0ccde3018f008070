/*
 * Implements the delivery address DAO on a Room database with explicit SQL. Inserts go through
 * insertion adapters whose INSERT OR REPLACE overwrites the row with the same area and country
 * key. Deletes reuse shared statements that are acquired and released around each call. Both reads
 * go through the private query helper, which binds the key pair and maps the first row. Each write
 * runs in its own transaction, which is ended in finally, so a write that fails is rolled back.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.datasource;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressEntity;
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteDataModel;

import java.util.function.Function;

public final class DeliveryAddressDao_Impl implements DeliveryAddressDao {

    private final RoomDatabase db;

    private final EntityInsertionAdapter<DeliveryAddressEntity> addressInsertionAdapter;

    private final EntityInsertionAdapter<DeliveryNoteDataModel> noteInsertionAdapter;

    private final SharedSQLiteStatement deleteNoteStatement;

    private final SharedSQLiteStatement deleteAllStatement;

    private final SharedSQLiteStatement deleteAllNotesStatement;

    /**
     * Each statement object is built once per DAO and then reused for every call.
     */
    public DeliveryAddressDao_Impl(RoomDatabase database) {
        this.db = database;
        // The column order in the SQL fixes the bind indexes: 1 is the area id, 2 the country ISO
        // code and 3 the address JSON.
        this.addressInsertionAdapter = new EntityInsertionAdapter<DeliveryAddressEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `delivery_address` (`deliveryAreaId`,`countryIso`,`address`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeliveryAddressEntity value) {
                stmt.bindString(1, value.getDeliveryAreaId());
                stmt.bindString(2, value.getCountryIso());
                stmt.bindString(3, value.getAddress());
            }
        };
        this.noteInsertionAdapter = new EntityInsertionAdapter<DeliveryNoteDataModel>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `delivery_note` (`deliveryAreaId`,`countryIso`,`deliveryNote`,`persist`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeliveryNoteDataModel value) {
                stmt.bindString(1, value.getDeliveryAreaId());
                stmt.bindString(2, value.getCountryIso());
                stmt.bindString(3, value.getDeliveryNote());
                // SQLite has no boolean type, so persist is stored as 1 or 0, and getNote reads it
                // back by comparing with 0.
                stmt.bindLong(4, value.getPersist() ? 1 : 0);
            }
        };
        // A shared statement compiles its SQL once and is reused; acquire hands it out and release
        // returns it, so each call must pair the two.
        this.deleteNoteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM delivery_note WHERE deliveryAreaId = ? AND countryIso = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM delivery_address";
            }
        };
        this.deleteAllNotesStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM delivery_note";
            }
        };
    }

    @Override
    public DeliveryAddressEntity getAddress(String deliveryAreaId, String countryIso) {
        // Columns are read by position from SELECT *, so this relies on the table columns coming
        // in the entity's order: area id, country ISO code, address.
        return query("SELECT * FROM delivery_address WHERE deliveryAreaId = ? AND countryIso = ?", deliveryAreaId, countryIso,
                cursor -> new DeliveryAddressEntity(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
    }

    @Override
    public void insertAddress(DeliveryAddressEntity address) {
        // Checks that no suspending transaction is active before this blocking write.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            addressInsertionAdapter.insert(address);
            // The transaction is marked successful only after the insert returns; if the insert
            // throws, endTransaction in finally rolls it back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public DeliveryNoteDataModel getNote(String deliveryAreaId, String countryIso) {
        // The fourth column holds persist as an integer, and any nonzero value reads as true.
        return query("SELECT * FROM delivery_note WHERE deliveryAreaId = ? AND countryIso = ?", deliveryAreaId, countryIso,
                cursor -> new DeliveryNoteDataModel(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3) != 0));
    }

    @Override
    public void insertNote(DeliveryNoteDataModel note) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            noteInsertionAdapter.insert(note);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteNote(String deliveryAreaId, String countryIso) {
        db.assertNotSuspendingTransaction();
        // The statement is bound before the transaction starts, and release in finally returns it
        // even when the delete throws.
        final SupportSQLiteStatement stmt = deleteNoteStatement.acquire();
        stmt.bindString(1, deliveryAreaId);
        stmt.bindString(2, countryIso);
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteNoteStatement.release(stmt);
        }
    }

    @Override
    public void deleteAll() {
        // Deletes every stored address with no key filter and leaves the notes untouched.
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteAllStatement.release(stmt);
        }
    }

    @Override
    public void deleteAllNotes() {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = deleteAllNotesStatement.acquire();
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteAllNotesStatement.release(stmt);
        }
    }

    /**
     * Reads the first row of the query with the two key arguments, or null when there is none.
     */
    private <T> T query(String sql, String deliveryAreaId, String countryIso, Function<Cursor, T> read) {
        // The query object is taken from Room's pool and sized for two arguments, matching the two
        // placeholders in each caller's SQL.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
        statement.bindString(1, deliveryAreaId);
        statement.bindString(2, countryIso);
        db.assertNotSuspendingTransaction();
        // Opens the cursor without copying it and without a cancellation signal.
        final Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
            // Only the first row is mapped, and since both tables use the area and country pair as
            // their primary key, at most one row can match.
            return cursor.moveToFirst() ? read.apply(cursor) : null;
        } finally {
            // The cursor and the pooled query are both released in finally, even when read throws.
            cursor.close();
            statement.release();
        }
    }
}
