/*
 * Room-side DineInOrderDao. The constructor prepares the INSERT OR REPLACE adapter and its
 * binding; insert runs it in a transaction, and get runs a one-parameter SELECT and builds an
 * entity from the first row.
 */
package com.telvinor.android.repositories.dinein.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DineInOrderDao_Impl implements DineInOrderDao {

    private final RoomDatabase db;

    private final EntityInsertionAdapter<DineInOrderEntity> insertionAdapter;

    public DineInOrderDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<DineInOrderEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `dine_in_order` (`orderNumber`,`createdAt`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DineInOrderEntity value) {
                // Indexes are 1-based and follow the column list: orderNumber first, then
                // createdAt.
                stmt.bindString(1, value.getOrderNumber());
                stmt.bindLong(2, value.getCreatedAt());
            }
        };
    }

    @Override
    public void insert(DineInOrderEntity order) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(order);
            // Without this mark, endTransaction rolls the insert back; the finally block ends the
            // transaction even when insert throws.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public DineInOrderEntity get(String orderNumber) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM dine_in_order WHERE orderNumber = ?", 1);
        statement.bindString(1, orderNumber);
        db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
            // No row gives null; orderNumber is the primary key, so at most one row can match.
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new DineInOrderEntity(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "orderNumber")),
                    cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "createdAt")));
        } finally {
            // Runs on every path, the null return included, closing the cursor and returning the
            // statement to its pool.
            cursor.close();
            statement.release();
        }
    }
}
