/*
 * Caches serialized Menu objects in SQLite, one row per cache key with a UTC cache date and a
 * postcode, and keeps the table near 50 rows. insertMenucard replaces a key's row and then evicts
 * the rows with the earliest cache day once the cap is passed. getMenucard deserializes a row and
 * refreshes its date, so menus that are read stay out of eviction. Many failures are logged and
 * turned into a false or null result rather than thrown.
 */
package com.telvinor.android.repositories.menu.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteBlobTooBigException

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.menu.model.Menu

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Manages the persistence of the menu card
 */
class MenucardDataSource(context: Context) : DataSource(context) {
    /**
     * Counts rows by selecting every id and reading the cursor's count, then closes the cursor
     * before returning.
     */
    private val menucardCount: Int
        get() {
            val cursor = db.rawQuery(COUNT_ITEM, null)
            val numberOfItems = cursor.count
            cursor.close()
            return numberOfItems
        }

    /**
     * Deletes any row for cacheKey first, then inserts only when the serialized categories are
     * under 1 MiB (1048576 bytes). For example, 524288 bytes gives 0.5 and is stored, while
     * 2097152 bytes gives 2.0 and is skipped. A skipped insert still returns true and leaves no
     * row for the key; false means an IOException or an oversized blob was caught.
     */
    fun insertMenucard(cacheKey: String, menu: Menu, postcode: String): Boolean {
        var result = true
        try {
            removeMenucard(cacheKey)
            val categoriesSize = convertToByte(menu.categories).size
            if (categoriesSize.toDouble() / 1048576 < 1) { //Maximum 1Mb
                val values = ContentValues()
                values.put(COLUMN_RESTAURANT_ID, cacheKey)
                // Stored as UTC text in yyyy-MM-dd HH:mm:ss form, which SQLite's date() can parse
                // for the oldest-first eviction query.
                values.put(COLUMN_CACHE_DATE, SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date()))
                values.put(COLUMN_POSTCODE, postcode)
                val bytes = convertToByte(menu)
                values.put(COLUMN_MENUCARD, bytes)
                db.insert(TABLE_MENUCARDS, null, values)

                // Eviction runs after the insert, so a 51st row removes 51 - 50 = 1 row, the one
                // with the earliest cache day.
                val menucards = menucardCount
                if (menucards > MAX_RESTAURANTS_MENUCARD_CACHED) {
                    removeOldestMenucard(menucards - MAX_RESTAURANTS_MENUCARD_CACHED)
                }
            }
        } catch (ex: IOException) {
            ex.message?.let { TakeawayLog.log(it) }
            result = false
        } catch (ex: SQLiteBlobTooBigException) {
            ex.message?.let { TakeawayLog.log(it) }
            result = false
        }
        return result
    }

    /**
     * Returns null when no row matches, the blob can't be read, or deserialization fails; a
     * successful read also updates the row's cache date.
     */
    fun getMenucard(cacheKey: String): Menu? {
        var menu: Menu? = null
        val query = "SELECT $COLUMN_MENUCARD FROM $TABLE_MENUCARDS WHERE $COLUMN_RESTAURANT_ID = ?"

        val cursor = db.rawQuery(query, arrayOf(cacheKey))
        if (cursor != null) {
            try {
                if (cursor.count > 0 && cursor.moveToFirst()) {
                    var bytes: ByteArray? = null
                    try {
                        // An IllegalStateException from reading the blob is logged and leaves
                        // bytes null, so the method returns null.
                        bytes = cursor.getBlob(cursor.getColumnIndex(COLUMN_MENUCARD))
                    } catch (ex: IllegalStateException) {
                        ex.message?.let { TakeawayLog.log(it) }
                    }
                    if (bytes != null) {
                        try {
                            menu = convertToMenucard(bytes)
                            // Refreshing the cache date keeps this entry from being evicted as one of the oldest.
                            updateMenucard(cacheKey)
                        } catch (ex: IOException) {
                            ex.printStackTrace()
                        } catch (ex: ClassNotFoundException) {
                            ex.printStackTrace()
                        }
                    }
                }
            } catch (ex: SQLiteBlobTooBigException) {
                ex.message?.let { TakeawayLog.log(it) }
            } finally {
                cursor.close()
            }
        }
        return menu
    }

    private fun updateMenucard(restaurantId: String) {
        try {
            // date('now') writes only the UTC day, without the time of day that insert stores;
            // eviction compares date(cacheDate), so rows touched on the same day rank equal.
            val query = "UPDATE $TABLE_MENUCARDS SET cacheDate = date('now') WHERE $COLUMN_RESTAURANT_ID = ?"
            db.execSQL(query, arrayOf<Any>(restaurantId))
        } catch (ex: IllegalStateException) {
            ex.message?.let { TakeawayLog.log(it) }
        }
    }

    private fun removeMenucard(restaurantId: String?) {
        try {
            val whereClause = "$COLUMN_RESTAURANT_ID = ?"
            // Because of toString(), a null id is bound as the text null.
            db.delete(TABLE_MENUCARDS, whereClause, arrayOf(restaurantId.toString()))
        } catch (ex: IllegalStateException) {
            ex.message?.let { TakeawayLog.log(it) }
        }
    }

    /**
     * Walks the rows oldest day first and deletes the first itemsCount of them, one delete per
     * row; the caller passes only the surplus over the cap, so that many rows exist.
     */
    private fun removeOldestMenucard(itemsCount: Int) {
        val cursor = db.rawQuery(OLDEST_ITEM, null)
        try {
            cursor.moveToFirst()
            var i = 0
            while (i < itemsCount) {
                removeMenucard(cursor.getString(cursor.getColumnIndex(COLUMN_RESTAURANT_ID)))
                cursor.moveToNext()
                i++
            }
        } catch (ex: IllegalStateException) {
            ex.message?.let { TakeawayLog.log(it) }
        } finally {
            cursor.close()
        }
    }

    fun removeAllMenuCards(isDebugMode: Boolean) {
        // Clears every cached menu only in debug mode; with false it does nothing.
        if (isDebugMode) {
            try {
                db.delete(TABLE_MENUCARDS, null, null)
            } catch (ex: IllegalStateException) {
                ex.message?.let { TakeawayLog.log(it) }
            }
        }
    }

    /**
     * Uses Java deserialization of the stored blob; a stored object that is not a Menu makes the
     * cast throw ClassCastException.
     */
    @Throws(IOException::class, ClassNotFoundException::class)
    private fun convertToMenucard(bytes: ByteArray): Menu {
        val bais = ByteArrayInputStream(bytes)
        val ois = ObjectInputStream(bais)
        return ois.readObject() as Menu
    }

    companion object {
        private const val TABLE_MENUCARDS = "menucards_2"
        private const val COLUMN_MENUCARD = "menucard"
        private const val COLUMN_RESTAURANT_ID = "_id"
        private const val COLUMN_CACHE_DATE = "cacheDate"
        private const val COLUMN_POSTCODE = "cachePostcode"
        private const val OLDEST_ITEM = "SELECT * FROM $TABLE_MENUCARDS order by date($COLUMN_CACHE_DATE) ASC"
        private const val COUNT_ITEM = "SELECT $COLUMN_RESTAURANT_ID FROM $TABLE_MENUCARDS"
        /**
         * Cap on cached rows, checked after each insert.
         */
        private const val MAX_RESTAURANTS_MENUCARD_CACHED = 50
    }
}
