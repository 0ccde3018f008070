/*
 * Builds a menu URI from the app's own scheme string resource and starts it as a view intent bound
 * to this app's package.
 */
package com.telvinor.android.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.telvinor.android.R
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository
import javax.inject.Inject

/**
 * Opens the app through a menu deep link, as a link from outside would.
 */
class DeeplinkUtils @Inject constructor(private val deepLinkRepository: DeepLinkRepository) {

    fun startDeeplinkToMenu(activity: Activity, latitude: Double, longitude: Double, restaurantId: String) {
        val uri = Uri.Builder()
            .scheme(activity.getString(R.string.scheme))
            .authority("menu")
            .appendPath(restaurantId)
            .appendQueryParameter("lat", latitude.toString())
            .appendQueryParameter("lng", longitude.toString())
            .build()
        // setPackage restricts the intent to this app, so only this app's activities can resolve
        // the scheme.
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage(activity.packageName))
    }
}
