/*
 * Marker event with no fields, signalling that location permission was denied.
 */
package com.taltedex.acid.presentation.events.permissions

class LocationPermissionDeniedEvent
