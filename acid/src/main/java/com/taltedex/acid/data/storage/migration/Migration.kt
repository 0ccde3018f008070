package com.taltedex.acid.data.storage.migration

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.DatabaseTableConfig

import java.sql.SQLException

abstract class Migration {

    @Throws(SQLException::class)
    abstract fun up(db: SQLiteDatabase, source: ConnectionSource)

    /**
     * Returns the table name ORMLite derives for the entity class, so migrations use the same name
     * as the mapping.
     */
    protected fun <T> getTableName(clazz: Class<T>): String = DatabaseTableConfig.extractTableName(clazz)

    protected fun addColumn(
        db: SQLiteDatabase,
        toTable: String,
        columnName: String,
        columnType: String
    ) {
        if (!hasColumn(db, columnName, toTable)) {
            // The column name is single-quoted, as a SQLite identifier, and the type text is
            // appended as given.
            db.execSQL(addColumnQuery(toTable, "'$columnName' $columnType"))
        }
    }

    private fun addColumnQuery(tableName: String, columnDefinition: String) =
        "ALTER TABLE '$tableName' ADD COLUMN $columnDefinition"

    private fun hasColumn(db: SQLiteDatabase, columnName: String, inTable: String) =
        hasProperty(getTableInfo(db, inTable)) {
            getValue("name", it) == columnName
        }

    private fun getTableInfo(db: SQLiteDatabase, forTable: String): Cursor {
        val cursor = db.rawQuery("PRAGMA TABLE_INFO('$forTable')", null)
        // The cursor is left on the first row because hasProperty tests the current row before it
        // advances.
        cursor.moveToFirst()
        return cursor
    }

    /**
     * Closes the cursor on both the match and no-match exits, so the caller must not use it
     * afterwards.
     */
    private fun hasProperty(cursor: Cursor, condition: (Cursor) -> Boolean): Boolean {
        do {
            if (condition(cursor)) {
                cursor.close()
                return true
            }
        } while (cursor.moveToNext())

        cursor.close()
        return false
    }

    private fun getValue(name: String, fromCursor: Cursor) =
        fromCursor.getString(fromCursor.getColumnIndex(name))

    protected fun createTrigger(db: SQLiteDatabase, trigger: Trigger) {
        db.execSQL(asQuery(trigger))
    }

    private fun asQuery(trigger: Trigger) =
        "CREATE TRIGGER IF NOT EXISTS ${trigger.name} ${trigger.condition} BEGIN ${trigger.body} END;"

    protected fun dropTable(db: SQLiteDatabase, tableName: String) {
        db.execSQL("DROP TABLE IF EXISTS '$tableName' ")
    }
}
