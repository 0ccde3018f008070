/*
 * Plain holder of app, device and build details; only currentURL can change, and it defaults to a
 * fixed site address.
 */
package com.telvinor.android.repositories.cleanup.model

class TakeawayConfiguration @JvmOverloads constructor(
    val systemVersion: String?,
    val appName: String,
    val isTablet: Boolean,
    val countryCode: String,
    val isDebug: Boolean,
    val versionName: String?,
    val appVersion: String?,
    val buildModel: String?,
    val applicationId: String?,
    var currentURL: String = "https://www.mealorder.example"
)
