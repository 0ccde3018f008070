/*
 * A singleton step that drops the last_order_info table and its rows when present; a missing table
 * is not an error.
 */
package com.taltedex.acid.data.storage.migration

import android.database.sqlite.SQLiteDatabase

import com.j256.ormlite.support.ConnectionSource

import java.sql.SQLException

object V34toV35Migration : Migration() {
    @Throws(SQLException::class)
    override fun up(db: SQLiteDatabase, source: ConnectionSource) {
        dropTable(db, "last_order_info")
    }
}
