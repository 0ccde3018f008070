/*
 * Drops the minicart table, then drops and recreates the order table from the current OrderEntity
 * mapping, discarding stored order rows.
 */
package com.taltedex.acid.data.storage.migration

import android.database.sqlite.SQLiteDatabase

import com.taltedex.acid.data.storage.models.OrderEntity
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils

import java.sql.SQLException

class V28toV29Migration : Migration() {
    @Throws(SQLException::class)
    override fun up(db: SQLiteDatabase, source: ConnectionSource) {
        dropTable(db, "minicart")
        // Passing true ignores errors, so a missing table does not stop the step.
        TableUtils.dropTable<OrderEntity, Int>(source, OrderEntity::class.java, true)
        TableUtils.createTable(source, OrderEntity::class.java)
    }
}
