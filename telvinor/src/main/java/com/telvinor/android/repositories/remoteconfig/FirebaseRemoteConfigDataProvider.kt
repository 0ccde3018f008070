package com.telvinor.android.repositories.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Values of the app's Firebase Remote Config. */
class FirebaseRemoteConfigDataProvider(private val remoteConfig: FirebaseRemoteConfig) {

    fun getString(key: String): String = remoteConfig.getString(key)
}
