/*
 * Pairs a cost token string with its expiry time and parcels them by hand. The constructor must
 * read the long and then the string, in the same order that writeToParcel writes them.
 */
package com.telvinor.android.repositories.deliveryarea.model

import android.os.Parcel
import android.os.Parcelable

data class DeliveryCostToken(val expiryTime: Long, val token: String) : Parcelable {

    /**
     * The !! makes unparcelling throw if the string slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(expiryTime)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryCostToken> {
        override fun createFromParcel(parcel: Parcel): DeliveryCostToken {
            return DeliveryCostToken(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryCostToken?> {
            return arrayOfNulls(size)
        }
    }
}
