/*
 * Adds a payback_number_valid BOOLEAN column to the user session table unless one exists, without
 * touching the payback_number_invalid column.
 */
package com.taltedex.acid.data.storage.migration

import android.database.sqlite.SQLiteDatabase

import com.taltedex.acid.data.storage.models.UserSessionEntity
import com.j256.ormlite.support.ConnectionSource

import java.sql.SQLException

class V32toV33Migration : Migration() {
    @Throws(SQLException::class)
    override fun up(db: SQLiteDatabase, source: ConnectionSource) {
        addColumn(db, getTableName(UserSessionEntity::class.java), "payback_number_valid", "BOOLEAN")
    }
}
