/*
 * Serves the current user from one in-memory value in the companion object, so every instance sees
 * the same user. The first getUser() loads it from the user preferences. update() replaces it at
 * once and then writes it to the preferences in the background on the IO dispatcher. setPassword
 * and clearOldOrdersMaxCount change only the in-memory copy.
 */
package com.telvinor.android.repositories.user

import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.domain.user.User
import com.telvinor.android.domain.user.UserSocialType
import com.telvinor.android.domain.user.model.UserInformationDomainModel
import com.telvinor.android.repositories.sharedprefs.SharedPreferenceProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps the user in the user preferences (under the keys the legacy Dataset uses) and in memory,
 * shared by every instance.
 */
class UserRepositoryImpl @Inject constructor(
    private val dispatchers: CoroutineContextProvider
) : UserRepository, com.telvinor.android.domain.user.repository.UserRepository {

    /**
     * Reads the preferences only while nothing is held in memory; after that it returns the held
     * user even if the preferences change.
     */
    override fun getUser(): User = current ?: load().also { current = it }

    override fun update(user: User) {
        current = user
        // The caller returns before the preferences are written, but getUser() sees the new user
        // at once because current is set before the launch.
        CoroutineScope(dispatchers.io).launch { store(user) }
    }

    override fun setPassword(password: String) {
        val user = getUser()
        // Only a user without a token takes the password as credentials; once a token exists, the
        // call does nothing.
        if (user.token.isNullOrEmpty()) current = user.copy(credentials = password)
    }

    override fun clearOldOrdersMaxCount() {
        current = getUser().copy(oldOrdersMaxCount = 0)
    }

    override fun updateEmail(email: String) = update(getUser().copy(email = email))

    override fun getIsLoggedIn() = getUser().isLoggedIn

    override fun getUserInformationSupportDomainModel() =
        getUser().takeIf { it.isLoggedIn }?.let { UserInformationDomainModel(it.email) }

    private fun load(): User {
        val userName = SharedPreferenceProvider.getUserData(KEY, "")
        // Without a stored token, the user counts as logged out and keeps only the saved user
        // name.
        if (!SharedPreferenceProvider.containsUserData(KEY + TOKEN)) return User(userName = userName)
        val token = SharedPreferenceProvider.getUserData(KEY + TOKEN, "")
        val name = "${SharedPreferenceProvider.getUserData(KEY + FIRST_NAME, "")} ${SharedPreferenceProvider.getUserData(KEY + LAST_NAME, "")}".trim()
        // If no UserSocialType has the stored social type id, it falls back to EMAIL; when nothing
        // is stored, the id read is 0.
        return User(
            isLoggedIn = true,
            email = SharedPreferenceProvider.getUserData(KEY + EMAIL, ""),
            userName = userName,
            displayName = name.ifEmpty { userName },
            credentials = token,
            token = token,
            socialType = UserSocialType.values().firstOrNull { it.id == SharedPreferenceProvider.getUserData(KEY + SOCIAL_TYPE, 0) } ?: UserSocialType.EMAIL
        )
    }

    private fun store(user: User) {
        if (!user.userName.isNullOrEmpty()) SharedPreferenceProvider.setUserData(KEY, user.userName)
        // The whole display name is stored under the first name key with an empty last name, so
        // load() rebuilds the same display name.
        val values = mapOf(TOKEN to user.token, FIRST_NAME to user.displayName, LAST_NAME to "", EMAIL to user.email, SOCIAL_TYPE to user.socialType.id)
        // When the user is logged out or has no token, every per-user key is removed, so load()
        // later sees a logged-out user; the user name key stays.
        val loggedIn = user.isLoggedIn && !user.token.isNullOrEmpty()
        values.forEach { (key, value) ->
            if (loggedIn) SharedPreferenceProvider.setUserData(KEY + key, value) else SharedPreferenceProvider.removeUserData(KEY + key)
        }
    }

    companion object {
        @Volatile
        private var current: User? = null

        private const val KEY = "userInfo"
        private const val TOKEN = "_token"
        private const val FIRST_NAME = "_firstname"
        private const val LAST_NAME = "_lastname"
        private const val EMAIL = "_email"
        private const val SOCIAL_TYPE = "_socialType"
    }
}
