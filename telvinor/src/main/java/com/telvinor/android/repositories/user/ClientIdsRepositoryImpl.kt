package com.telvinor.android.repositories.user

import android.app.backup.BackupManager
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.sharedprefs.SharedPreferenceProvider
import javax.inject.Inject

/**
 * Client ids are kept in the user preferences under "ClientID" + the country's internal code, and
 * backed up when they change.
 */
class ClientIdsRepositoryImpl @Inject constructor(
    private val configRepository: ConfigRepository,
    private val backupManager: BackupManager
) : ClientIdsRepository {

    override fun getClientId(): String? = configRepository.country?.let { getClientId(it) }?.takeIf { it.isNotEmpty() }

    /** "" until the backend gave this device a client id in the country (the side menu tracks it as the user id). */
    override fun getClientId(country: Country): String =
        SharedPreferenceProvider.getUserData(KEY + country.countryInternalCode, "")

    override fun setClientId(clientId: String) {
        val country = configRepository.country ?: return
        SharedPreferenceProvider.setUserData(KEY + country.countryInternalCode, clientId)
        backupManager.dataChanged()
    }

    companion object {
        private const val KEY = "ClientID"
    }
}
