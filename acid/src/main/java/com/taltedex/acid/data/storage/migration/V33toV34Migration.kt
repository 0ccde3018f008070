/*
 * A Kotlin object, so one shared stateless instance adds five saved-payment columns to the order
 * table, each checked separately so a partial run can be repeated.
 */
package com.taltedex.acid.data.storage.migration

import android.database.sqlite.SQLiteDatabase

import com.taltedex.acid.data.storage.models.OrderEntity
import com.j256.ormlite.support.ConnectionSource

import java.sql.SQLException

object V33toV34Migration : Migration() {
    @Throws(SQLException::class)
    override fun up(db: SQLiteDatabase, source: ConnectionSource) {
        val tableName = getTableName(OrderEntity::class.java)
        // SQLite accepts INT and gives it integer affinity, like INTEGER.
        addColumn(db, tableName, "saved_payment_id", "INT")
        addColumn(db, tableName, "payment_label", "VARCHAR")
        addColumn(db, tableName, "payment_token", "VARCHAR")
        addColumn(db, tableName, "payment_icon", "VARCHAR")
        addColumn(db, tableName, "is_saving_payment", "BOOLEAN")
    }
}
