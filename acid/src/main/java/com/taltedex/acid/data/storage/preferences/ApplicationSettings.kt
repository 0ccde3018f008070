/*
 * Declares the app's settings: fixed read-only values, plus writable endpoints, API keys, two
 * flags and a config string, leaving storage and defaults to the implementing class.
 */
package com.taltedex.acid.data.storage.preferences

interface ApplicationSettings {
    val selfServicePlatform: String
    val apiVersion: String
    var apiEndpoint: String
    var campaignsEndpoint: String
    var apiKey: String
    var paymentEndpoint: String
    var paymentApiKey: String
    var selfServiceEndpoint: String
    var selfServiceApiKey: String
    var isPushNotificationsEnabled: Boolean
    var hasDismissedPaybackBanner: Boolean
    var config: String
    val staticImageEndpoint: String
    val reviewsEndpoint: String
    val reviewsNamespace: String
}
