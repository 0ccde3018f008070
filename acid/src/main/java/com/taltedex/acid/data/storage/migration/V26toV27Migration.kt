/*
 * Adds tracking_url and third_party_order_id VARCHAR columns to the order table, each checked on
 * its own.
 */
package com.taltedex.acid.data.storage.migration

import android.database.sqlite.SQLiteDatabase

import com.taltedex.acid.data.storage.models.OrderEntity
import com.j256.ormlite.support.ConnectionSource

import java.sql.SQLException

class V26toV27Migration : Migration() {
    @Throws(SQLException::class)
    override fun up(db: SQLiteDatabase, source: ConnectionSource) {
        // The table name is resolved once and reused for both columns.
        val tableName = getTableName(OrderEntity::class.java)
        addColumn(db, tableName, "tracking_url", "VARCHAR")
        addColumn(db, tableName, "third_party_order_id", "VARCHAR")
    }
}
