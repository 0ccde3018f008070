/*
 * Carries an order summary between screens as a Parcelable that is written and read by hand.
 * writeToParcel and CREATOR must keep the same field order and types, because a Parcel is read
 * back by position, without names.
 */
package com.taltedex.acid.presentation.screens.common.databundle

import android.os.Parcel
import android.os.Parcelable

data class OrderBundle(
    val orderNumber: String,
    val restaurantName: String,
    val orderedAtTimeMillis: Long,
    val deliveryTimeMillis: Long,
    val price: Double,
    val city: String,
    val zipCode: String,
    val restaurantId: String,
    val shopSource: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderNumber)
        dest.writeString(restaurantName)
        dest.writeLong(orderedAtTimeMillis)
        dest.writeLong(deliveryTimeMillis)
        dest.writeDouble(price)
        dest.writeString(city)
        dest.writeString(zipCode)
        dest.writeString(restaurantId)
        dest.writeString(shopSource)
    }

    /**
     * No file descriptors are inside, so no special content flags are set.
     */
    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderBundle> = object : Parcelable.Creator<OrderBundle> {
            override fun createFromParcel(parcel: Parcel): OrderBundle = OrderBundle(
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            // Used when the framework rebuilds arrays of bundles.
            override fun newArray(size: Int): Array<OrderBundle?> = arrayOfNulls(size)
        }
    }
}
