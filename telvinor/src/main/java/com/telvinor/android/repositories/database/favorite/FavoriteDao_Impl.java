/*
 * Implements FavoriteDao with SQL on the given RoomDatabase. Reads take a pooled RoomSQLiteQuery,
 * bind the argument, map the cursor and release both in finally. Writes run inside a transaction.
 * Inserts go through an insertion adapter, and deletes go through a shared statement that is taken
 * from and returned to its pool around each call.
 */
package com.telvinor.android.repositories.database.favorite;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteDao_Impl implements FavoriteDao {

    private final RoomDatabase db;

    private final EntityInsertionAdapter<FavoriteEntity> insertionAdapter;

    private final SharedSQLiteStatement deleteStatement;

    public FavoriteDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<FavoriteEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `favorite` (`id`,`country`,`dateAdded`,`favorite`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FavoriteEntity value) {
                // Positions follow the column order of the INSERT; all four columns are NOT NULL,
                // so every value must be set.
                stmt.bindString(1, value.getId());
                stmt.bindString(2, value.getCountry());
                stmt.bindLong(3, value.getDateAdded());
                stmt.bindString(4, value.getFavorite());
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM favorite WHERE id = ?";
            }
        };
    }

    @Override
    public List<FavoriteEntity> getAll(String country) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM favorite WHERE country = ? ORDER BY dateAdded DESC", 1);
        statement.bindString(1, country);
        // Throws when a suspending transaction is active but this thread is outside it, so the
        // query cannot slip past that transaction.
        db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
            final List<FavoriteEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns are read by index in table order: id, country, dateAdded, favorite.
                // Reordering the table's columns would break this mapping.
                result.add(new FavoriteEntity(cursor.getString(0), cursor.getString(1), cursor.getLong(2), cursor.getString(3)));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public int count(String id) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM favorite WHERE id = ?", 1);
        statement.bindString(1, id);
        db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
            // COUNT(*) returns one row, so the 0 covers only an empty cursor; with id as the key
            // the result is 0 or 1.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void insert(FavoriteEntity favorite) {
        db.assertNotSuspendingTransaction();
        // The adapter's INSERT OR REPLACE deletes an existing row with the same id, so the new
        // entity's dateAdded wins.
        db.beginTransaction();
        try {
            insertionAdapter.insert(favorite);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(String id) {
        db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction and released in finally, so it returns to
        // the pool even when the delete throws.
        final SupportSQLiteStatement stmt = deleteStatement.acquire();
        stmt.bindString(1, id);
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
