/*
 * Implements LocationHistoryDao with explicit SQL against the location_history table. insert runs
 * one INSERT OR REPLACE inside a transaction through an insertion adapter. The adapter's bind step
 * fills the ten columns in statement order and sends nullable fields as SQL NULL through the two
 * helpers. get prepares the select once and gives the invalidation tracker a lambda that reads
 * every matching row into LocationHistoryNominatim objects, using readDouble for the nullable
 * coordinates.
 */
package com.telvinor.android.repositories.database.searchhistory;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvinor.android.repositories.location.model.LocationHistoryNominatim;

import java.util.ArrayList;
import java.util.List;

public final class LocationHistoryDao_Impl implements LocationHistoryDao {

    private final RoomDatabase db;

    private final EntityInsertionAdapter<LocationHistoryNominatim> insertionAdapter;

    public LocationHistoryDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<LocationHistoryNominatim>(database) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind positions below. The table has a composite
                // key on formattedAddress and isoCode, so storing an address already searched in
                // the same country overwrites the old row, and its timestamp becomes the newest.
                return "INSERT OR REPLACE INTO `location_history` (`formattedAddress`,`isoCode`,`latitude`,`longitude`,`postcode`,"
                        + "`street`,`houseNumber`,`city`,`deliveryAreaId`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LocationHistoryNominatim value) {
                // Positions 1 and 2 feed NOT NULL columns and are bound directly; the nullable
                // fields below go through the helpers so a null becomes SQL NULL.
                stmt.bindString(1, value.getFormattedAddress());
                stmt.bindString(2, value.getIsoCode());
                bindDouble(stmt, 3, value.getLatitude());
                bindDouble(stmt, 4, value.getLongitude());
                bindString(stmt, 5, value.getPostcode());
                bindString(stmt, 6, value.getStreet());
                bindString(stmt, 7, value.getHouseNumber());
                bindString(stmt, 8, value.getCity());
                bindString(stmt, 9, value.getDeliveryAreaId());
                stmt.bindLong(10, value.getTimestamp());
            }
        };
    }

    private static void bindDouble(SupportSQLiteStatement stmt, int index, Double value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindDouble(index, value);
        }
    }

    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public long insert(LocationHistoryNominatim nominatim) {
        // The write is wrapped in a transaction. If the insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls it back. The returned value is the SQLite row id of the
        // inserted row.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            final long rowId = insertionAdapter.insertAndReturnId(nominatim);
            db.setTransactionSuccessful();
            return rowId;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public LiveData<List<LocationHistoryNominatim>> get(String isoCode, int limit) {
        final RoomSQLiteQuery statement =
                RoomSQLiteQuery.acquire("SELECT * FROM location_history WHERE isoCode = ? ORDER BY timestamp DESC LIMIT ?", 2);
        statement.bindString(1, isoCode);
        statement.bindLong(2, limit);
        // The lambda reruns whenever location_history is invalidated, for example after insert, so
        // observers get a fresh list. Example: isoCode "de" with limit 5 yields at most the five
        // rows of that code with the largest timestamps, newest first; no match gives an empty
        // list.
        return db.getInvalidationTracker().createLiveData(new String[]{"location_history"}, false, () -> {
            final Cursor cursor = DBUtil.query(db, statement, false, null);
            try {
                final List<LocationHistoryNominatim> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final LocationHistoryNominatim item = new LocationHistoryNominatim(
                            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "formattedAddress")),
                            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "isoCode")),
                            readDouble(cursor, "latitude"), readDouble(cursor, "longitude"));
                    item.setPostcode(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "postcode")));
                    item.setStreet(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "street")));
                    item.setHouseNumber(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "houseNumber")));
                    item.setCity(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "city")));
                    item.setDeliveryAreaId(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "deliveryAreaId")));
                    item.setTimestamp(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timestamp")));
                    result.add(item);
                }
                return result;
            } finally {
                cursor.close();
            }
        });
    }

    /**
     * Cursor.getDouble cannot report NULL, so isNull is checked first and a missing coordinate
     * stays null instead of becoming a number; a missing column throws from getColumnIndexOrThrow.
     */
    private static Double readDouble(Cursor cursor, String column) {
        final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getDouble(index);
    }
}
