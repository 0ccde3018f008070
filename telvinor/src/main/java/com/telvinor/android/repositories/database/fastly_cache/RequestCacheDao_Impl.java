/*
 * Stores and reads cached request results in the SQLite table fastly_cache through Room, keyed by
 * url. Insert writes url, lastModifiedDate and the RequestResult turned into a string by
 * RequestConverter. Delete removes rows by url. Query reads one row back and turns the stored
 * string into a RequestResult again. Insert and delete each run in their own transaction on the
 * shared RoomDatabase, while query opens a cursor and frees it and its pooled statement before
 * returning.
 */
package com.telvinor.android.repositories.database.fastly_cache;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvinor.android.repositories.shared.request.result.RequestResult;

@SuppressWarnings("unchecked")
public final class RequestCacheDao_Impl implements RequestCacheDao {

    private final RoomDatabase db;

    private final EntityInsertionAdapter insertionAdapter;

    /**
     * Binds only the url, so deletion matches on url alone and ignores the entity's other fields.
     */
    private final EntityDeletionOrUpdateAdapter deletionAdapter;

    /**
     * Used both when binding on insert and when reading in query, so its string format must
     * convert back to the same RequestResult.
     */
    private final RequestConverter requestConverter = new RequestConverter();

    public RequestCacheDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<RequestCache>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a constraint conflict replace the existing row instead of
                // failing the insert.
                return "INSERT OR REPLACE INTO `fastly_cache`(`url`,`lastModifiedDate`,`requestResult`) VALUES "
                        + "(?," + "?," + "?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RequestCache value) {
                // Null fields are bound with bindNull rather than bindString, so they are stored
                // as SQL NULL.
                if (value.getUrl() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUrl());
                }

                if (value.getLastModifiedDate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLastModifiedDate());
                }

                // The converter's output is what gets stored, and a null result from it is stored
                // as NULL.
                String _tmpRequestResult = requestConverter.fromRequestResult(value.getRequestResult());
                if (_tmpRequestResult == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmpRequestResult);
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RequestCache>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `fastly_cache` WHERE `url` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RequestCache value) {
                if (value.getUrl() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUrl());
                }
            }
        };
    }

    @Override
    public void insert(RequestCache requestCache) {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back.
        db.beginTransaction();
        try {
            insertionAdapter.insert(requestCache);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(RequestCache requestCache) {
        db.beginTransaction();
        try {
            // A RequestCache whose url matches no row deletes nothing and is not an error.
            deletionAdapter.handle(requestCache);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public RequestCache query(String url) {
        // IS rather than = lets a null url match rows whose url is NULL, since url = NULL never
        // matches.
        final String sql = "SELECT * FROM fastly_cache WHERE url IS ?";
        // The statement comes from Room's pool with one argument slot and must be released, which
        // the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        if (url == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, url);
        }
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            // Column positions are looked up by name once, and this throws if a column is missing
            // from the result.
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
            final int _cursorIndexOfRequestResult = CursorUtil.getColumnIndexOrThrow(_cursor, "requestResult");
            final RequestCache _result;
            // Only the first row is read, and when no row matches the method returns null, so
            // callers must handle null.
            if (_cursor.moveToFirst()) {
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                final String _tmpLastModifiedDate;
                _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfRequestResult);
                final RequestResult _tmpRequestResult;
                _tmpRequestResult = requestConverter.toRequestResult(_tmp);
                _result = new RequestCache(_tmpUrl, _tmpLastModifiedDate, _tmpRequestResult);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor and returns the statement to the pool even if
            // conversion throws.
            _cursor.close();
            _statement.release();
        }
    }
}
