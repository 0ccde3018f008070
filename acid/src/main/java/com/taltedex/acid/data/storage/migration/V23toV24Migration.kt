/*
 * Drops the restaurant table if present, then adds an additional_legal_requirements_accepted
 * BOOLEAN column to the order table; each step does nothing when it is already done.
 */
package com.taltedex.acid.data.storage.migration

import android.database.sqlite.SQLiteDatabase

import com.taltedex.acid.data.storage.models.OrderEntity
import com.j256.ormlite.support.ConnectionSource

import java.sql.SQLException

class V23toV24Migration : Migration() {
    @Throws(SQLException::class)
    override fun up(db: SQLiteDatabase, source: ConnectionSource) {
        dropTable(db, "restaurant")
        addColumn(
            db,
            getTableName(OrderEntity::class.java),
            "additional_legal_requirements_accepted",
            "BOOLEAN"
        )
    }
}
