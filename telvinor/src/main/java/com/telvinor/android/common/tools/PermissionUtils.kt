/*
 * Checks and requests the location permission, detects a lasting refusal and opens the app's
 * system settings page. A preference flag set by the request is the state shared with the
 * don't-ask-again check, so that check can answer true only after requestLocationPermission has
 * run on this install.
 */
package com.telvinor.android.common.tools

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.telvinor.android.repositories.sharedprefs.SharedPreferenceProvider

object PermissionUtils {
    private const val ASKED_KEY = "location_permission_asked"

    /**
     * Looks at fine location only, so a user who granted approximate location alone counts as not
     * granted.
     */
    @JvmStatic
    fun isLocationPermissionGranted(context: Context) =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun requestLocationPermission(activity: Activity, requestCode: Int) {
        // Stored before the request so that a user who was never asked, for whom the system also
        // shows no rationale, is not taken for one who refused for good.
        SharedPreferenceProvider.setData(ASKED_KEY, true)
        // Asks for both levels; the outcome arrives in the activity's permission result under
        // requestCode.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            requestCode
        )
    }

    /**
     * True once the user refused the permission and asked not to be asked again: the system shows
     * no rationale for a permission that was asked for before and is still refused.
     */
    @JvmStatic
    fun isLocationPermissionDeniedWithDontAskAgain(activity: Activity) =
        SharedPreferenceProvider.getData(ASKED_KEY, false) && !isLocationPermissionGranted(activity) &&
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)

    @JvmStatic
    fun openAppSettings(activity: Activity, requestCode: Int) {
        // The outcome comes back to the activity's result callback under requestCode.
        activity.startActivityForResult(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)),
            requestCode
        )
    }
}
