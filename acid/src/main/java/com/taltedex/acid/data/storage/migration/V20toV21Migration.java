/*
 * Database migration whose upgrade step adds a single trigger,
 * UpdateAddressOnUserSessionChangedTrigger, through the inherited createTrigger helper and changes
 * nothing else.
 */
package com.taltedex.acid.data.storage.migration;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class V20toV21Migration extends Migration {

    @Override
    public void up(SQLiteDatabase database, ConnectionSource connectionSource) throws SQLException {
        createTrigger(database, new UpdateAddressOnUserSessionChangedTrigger());
    }

}
