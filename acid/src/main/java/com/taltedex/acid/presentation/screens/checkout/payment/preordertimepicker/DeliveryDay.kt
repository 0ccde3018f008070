/*
 * Wraps one nullable day label as a Parcelable so that a chosen pre-order day can travel in a
 * Bundle or Intent.
 */
package com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker

import android.os.Parcel
import android.os.Parcelable

/**
 * A model to determine the day of time picker option that the user chooses from
 * */
data class DeliveryDay(val value: String?): Parcelable {

    /**
     * Reads the single string written by writeToParcel, so a null value round-trips as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryDay> {
        override fun createFromParcel(parcel: Parcel): DeliveryDay {
            return DeliveryDay(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryDay?> {
            return arrayOfNulls(size)
        }
    }
}
