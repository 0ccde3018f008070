package com.telvinor.android.repositories.firebasetoken.datasource

import com.telvinor.android.repositories.generic.ValueDataSource
import com.telvinor.android.repositories.sharedprefs.SharedPreferenceProvider
import javax.inject.Inject

/**
 * The push token of this installation, kept in the preferences so it survives restarts.
 */
class FirebaseTokenValueDataSource @Inject constructor() : ValueDataSource<String> {

    override fun get(): String? = SharedPreferenceProvider.getData(KEY, "").ifEmpty { null }

    override fun set(value: String?) = if (value == null) SharedPreferenceProvider.removeData(KEY) else SharedPreferenceProvider.setData(KEY, value)

    private companion object {
        const val KEY = "firebase_token"
    }
}
