/*
 * Wraps an optional record id as an Android Parcelable so it can be passed between components.
 * writeToParcel stores one value, and the private constructor reads it back. CREATOR rebuilds
 * instances through that constructor.
 */
package com.taltedex.acid.domain.payment

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

class PaymentProcessState(
    val recordId: Int?
) : Parcelable {
    /**
     * Only an id of exactly zero is invalid: null and 5 both give true, while 0 gives false.
     */
    val isValid = recordId == null || recordId != 0

    /**
     * Reads the one value in the same order writeToParcel wrote it.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as Int?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel holds a nullable value, so a null recordId is written and read back as null.
        parcel.writeValue(recordId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentProcessState> = object : Parcelable.Creator<PaymentProcessState> {
            override fun createFromParcel(parcel: Parcel): PaymentProcessState {
                return PaymentProcessState(parcel)
            }

            override fun newArray(size: Int): Array<PaymentProcessState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
