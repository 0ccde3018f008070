/*
 * Adds an is_campaign_winner VARCHAR column to the order table, or does nothing when that column
 * already exists.
 */
package com.taltedex.acid.data.storage.migration

import android.database.sqlite.SQLiteDatabase

import com.taltedex.acid.data.storage.models.OrderEntity
import com.j256.ormlite.support.ConnectionSource

import java.sql.SQLException

class V21toV22Migration : Migration() {
    @Throws(SQLException::class)
    override fun up(db: SQLiteDatabase, source: ConnectionSource) {
        addColumn(db, getTableName(OrderEntity::class.java), "is_campaign_winner", "VARCHAR")
    }
}
