/*
 * Issues DROP TABLE IF EXISTS for restaurant, harmless when the table is absent.
 */
package com.taltedex.acid.data.storage.migration

import android.database.sqlite.SQLiteDatabase

import com.j256.ormlite.support.ConnectionSource

import java.sql.SQLException

class V30toV31Migration : Migration() {
    @Throws(SQLException::class)
    override fun up(db: SQLiteDatabase, source: ConnectionSource) {
        dropTable(db, "restaurant")
    }
}
