package com.telvinor.android.repositories.service

/**
 * Message the backend sends instead of an answer; titles, messages and buttons are keyed by
 * language ISO code. An emergency exit closes the app.
 */
class EmergencyMessage {
    var emergencyExit: Boolean = false
    var downloadLink: String? = null
    var titles: Map<String, String>? = null
    var messages: Map<String, String>? = null
    var buttons: Map<String, String>? = null
}
