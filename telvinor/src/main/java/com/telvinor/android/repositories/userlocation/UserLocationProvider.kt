/*
 * Gets one current device location on demand. It checks the location permission, then the location
 * settings, then asks the fused provider within a 15 second limit, and turns each outcome into a
 * UserLocationResult. It remembers each success so the last fix can be read later.
 */
package com.telvinor.android.repositories.userlocation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The device's location through the fused location provider.
 */
class UserLocationProvider @Inject constructor(private val context: Context) {

    @Volatile
    private var lastLocation: Location? = null

    /**
     * Both accessors read the same field; the JvmName keeps this property getter from clashing
     * with getLastSuccessfulLocation().
     */
    @get:JvmName("lastSuccessfulLocationValue")
    val lastSuccessfulLocation: Location?
        get() = lastLocation

    fun getLastSuccessfulLocation(): Location? = lastLocation

    @Suppress("MissingPermission")
    suspend fun getCurrentLocation(): UserLocationResult {
        // Either fine or coarse permission is enough.
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) return LocationPermissionRequired
        return try {
            val request = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, INTERVAL).build()
            // When the settings fall short of the request, this throws ResolvableApiException,
            // which becomes LocationServicesDisabled carrying the exception.
            LocationServices.getSettingsClient(context)
                .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(request).build()).await()
            // A null location from the provider also becomes TimeoutError, not only an expired
            // time limit.
            val location = withTimeoutOrNull(TIMEOUT) {
                LocationServices.getFusedLocationProviderClient(context)
                    .getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null).await()
            } ?: return TimeoutError
            // Only successes are remembered; a failure leaves the previous location in place.
            lastLocation = location
            UserLocationSuccess(location)
        } catch (e: ResolvableApiException) {
            LocationServicesDisabled(e)
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled caller is not reported as UnknownError by the catch
            // below.
            throw e
        } catch (e: Exception) {
            UnknownError(e)
        }
    }

    companion object {
        /**
         * Update interval in milliseconds; it only shapes the request used in the settings check.
         */
        private const val INTERVAL = 10_000L
        private const val TIMEOUT = 15_000L
    }
}
