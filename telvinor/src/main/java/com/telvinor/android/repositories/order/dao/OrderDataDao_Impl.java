/*
 * Room implementation of OrderDataDao. insert and delete run inside their own transactions, while
 * get runs a bound query and builds an OrderDataEntity from the first row. Statements are prepared
 * in the constructor and reused. Each method first checks that it is not called inside a
 * suspending Room transaction, so it runs blocking on the caller's thread.
 */
package com.telvinor.android.repositories.order.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OrderDataDao_Impl implements OrderDataDao {

    private final RoomDatabase db;

    private final EntityInsertionAdapter<OrderDataEntity> insertionAdapter;

    private final SharedSQLiteStatement deleteStatement;

    public OrderDataDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<OrderDataEntity>(database) {
            @Override
            public String createQuery() {
                // bind fills orderNumber into the first placeholder and order into the second, so
                // the column order here must match bind below.
                return "INSERT OR REPLACE INTO `order_data` (`orderNumber`,`order`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OrderDataEntity value) {
                stmt.bindString(1, value.getOrderNumber());
                stmt.bindString(2, value.getOrder());
            }
        };
        // One shared statement is acquired per delete and released in the finally block, so it is
        // reused across calls instead of being compiled each time.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM order_data WHERE orderNumber = ?";
            }
        };
    }

    @Override
    public void insert(OrderDataEntity order) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(order);
            // Without setTransactionSuccessful, endTransaction would roll the insert back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public OrderDataEntity get(String orderNumber) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM order_data WHERE orderNumber = ?", 1);
        statement.bindString(1, orderNumber);
        db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
            // No row for the number gives null. Because orderNumber is the primary key, at most
            // one row can match.
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new OrderDataEntity(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "orderNumber")),
                    cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "order")));
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void delete(String orderNumber) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = deleteStatement.acquire();
        stmt.bindString(1, orderNumber);
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteStatement.release(stmt);
        }
    }
}
