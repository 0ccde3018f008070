package com.telvinor.android.repositories.location.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * A place the restaurant list is searched for. It travels in intents both as Parcelable and as
 * Serializable; the parcel carries the serialized object, so every subclass parcels the same way.
 */
abstract class RestaurantListLocation : Parcelable, Serializable {
    abstract val id: String
    abstract val formattedAddress: String
    abstract val latitude: Double?
    abstract val longitude: Double?
    open val postcode: String? = null
    open val deliveryAreaName: String? = null
    /** The delivery area the restaurant list is asked for: the location's id unless it names a sub area. */
    open val deliveryAreaId: String
        get() = id
    open val nominatim: Nominatim? = null

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RestaurantListLocation> {
            override fun createFromParcel(source: Parcel) = source.readSerializable() as RestaurantListLocation
            override fun newArray(size: Int) = arrayOfNulls<RestaurantListLocation>(size)
        }
    }
}
