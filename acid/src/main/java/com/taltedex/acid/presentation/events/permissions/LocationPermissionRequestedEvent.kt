/*
 * Marker event with no fields, signalling that location permission was requested.
 */
package com.taltedex.acid.presentation.events.permissions

class LocationPermissionRequestedEvent
