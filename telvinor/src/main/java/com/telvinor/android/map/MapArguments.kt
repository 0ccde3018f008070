package com.telvinor.android.map

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

/** What a map screen shows: the restaurant (destination), the customer when known, and its padding. */
@Parcelize
data class MapArguments(
    val mapsApiKey: String,
    val screenTitle: String,
    val currentLocation: LatLng?,
    val destinationLocation: LatLng,
    val isPickupOrderSelected: Boolean,
    val isDeliveryOrderSelected: Boolean,
    val mapPadding: Int,
    val restaurantName: String,
    val restaurantStreet: String?,
    val restaurantPostcode: String?
) : Parcelable
