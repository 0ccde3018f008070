/*
 * Marker event with no fields, signalling that location permission was granted.
 */
package com.taltedex.acid.presentation.events.permissions

class LocationPermissionGrantedEvent
