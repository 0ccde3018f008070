/*
 * Adds payback columns to two tables. The order table gets a number and two integer point counts,
 * and the user session table gets an invalid flag and a number.
 */
package com.taltedex.acid.data.storage.migration

import android.database.sqlite.SQLiteDatabase

import com.taltedex.acid.data.storage.models.OrderEntity
import com.taltedex.acid.data.storage.models.UserSessionEntity
import com.j256.ormlite.support.ConnectionSource

import java.sql.SQLException

class V31toV32Migration : Migration() {
    @Throws(SQLException::class)
    override fun up(db: SQLiteDatabase, source: ConnectionSource) {
        addColumn(db, getTableName(OrderEntity::class.java), "payback_number", "VARCHAR")
        addColumn(db, getTableName(OrderEntity::class.java), "payback_assumed_base_points", "INTEGER")
        addColumn(db, getTableName(OrderEntity::class.java), "payback_collected_base_points", "INTEGER")
        // From here the columns go on the user session table. Each addColumn call reads that
        // table's columns again, so a partly applied run can be repeated.
        addColumn(db, getTableName(UserSessionEntity::class.java), "payback_number_invalid", "BOOLEAN")
        addColumn(db, getTableName(UserSessionEntity::class.java), "payback_number", "VARCHAR")
    }
}
