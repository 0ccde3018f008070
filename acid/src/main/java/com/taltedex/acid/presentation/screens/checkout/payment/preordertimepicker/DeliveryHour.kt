/*
 * Parcelable pairing of a pre-order hour's Joda DateTime with its display label.
 */
package com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

/**
 * A model to determine the time picker option that the user chooses from
 * */
data class DeliveryHour(val time: DateTime?, val value: String?): Parcelable {

    /**
     * Fields are read in the order writeToParcel writes them: time first, then label. The DateTime
     * goes through Java serialization and is cast back, so a null time comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as DateTime?,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(time)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryHour> {
        override fun createFromParcel(parcel: Parcel): DeliveryHour {
            return DeliveryHour(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryHour?> {
            return arrayOfNulls(size)
        }
    }

}
