package com.telvinor.android.repositories.user

import com.telvinor.android.repositories.sharedprefs.Prefs

interface UserDetailsRepository {

    fun update(details: Map<UserDetail, String>)
}

/**
 * A detail of the user kept in the user preferences.
 */
enum class UserDetail(val pref: Prefs.Pref<String>)
