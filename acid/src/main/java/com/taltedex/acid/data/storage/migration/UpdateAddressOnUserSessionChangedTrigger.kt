/*
 * Defines a SQLite trigger that, after each insert into the user session table, copies the new
 * row's name, lastname, phone, uri and id into the address table.
 */
package com.taltedex.acid.data.storage.migration

import com.taltedex.acid.data.storage.models.AddressEntity
import com.taltedex.acid.data.storage.models.UserSessionEntity
import com.j256.ormlite.table.DatabaseTableConfig

class UpdateAddressOnUserSessionChangedTrigger : Trigger {
    override val name: String =
        "update_user_session"

    override val condition: String =
        "AFTER INSERT ON ${DatabaseTableConfig.extractTableName(UserSessionEntity::class.java)}"

    /**
     * The UPDATE has no WHERE clause, so every address row gets the inserted session's values.
     */
    override val body: String =
        "UPDATE ${DatabaseTableConfig.extractTableName(AddressEntity::class.java)} " +
                "SET name= new.name," +
                "lastname= new.lastname," +
                "phone= new.phone," +
                "user_uri= new.uri," +
                "user_id= new.id;"
}
