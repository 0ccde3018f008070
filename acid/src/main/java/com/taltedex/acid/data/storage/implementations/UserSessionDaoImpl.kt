/*
 * Persists the user session through an ORMLite DAO taken from AcidDatabaseHelper, converting with
 * toEntity and toSession; get returns only the first stored row and delete empties the whole
 * session table.
 */
package com.taltedex.acid.data.storage.implementations

import com.taltedex.acid.data.storage.AcidDatabaseHelper
import com.taltedex.acid.data.storage.UserSessionDao
import com.taltedex.acid.data.storage.mappers.toEntity
import com.taltedex.acid.data.storage.mappers.toSession
import com.taltedex.acid.data.storage.models.UserSessionEntity
import com.taltedex.redpill.model.user.UserSession
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.table.TableUtils
import java.sql.SQLException
import javax.inject.Inject

class UserSessionDaoImpl @Inject constructor(private val databaseHelper: AcidDatabaseHelper) : UserSessionDao {

    /**
     * Created lazily on first access rather than at injection.
     */
    private val dao: Dao<UserSessionEntity, String> by lazy { databaseHelper.getUserSessionEntityDao() }

    @Throws(SQLException::class)
    override fun store(session: UserSession) {
        // Updates the row with the same id or inserts one, so a session with a different id is
        // added beside any row already stored.
        dao.createOrUpdate(session.toEntity())
    }

    @Throws(SQLException::class)
    override fun get(): UserSession? {
        // An empty table yields null; otherwise only the first loaded row is mapped.
        val entity = dao.queryForAll().firstOrNull()
        return entity?.toSession()
    }

    @Throws(SQLException::class)
    override fun delete() {
        TableUtils.clearTable(databaseHelper.connectionSource, UserSessionEntity::class.java)
    }
}
