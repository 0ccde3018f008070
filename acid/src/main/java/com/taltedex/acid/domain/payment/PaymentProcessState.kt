package com.taltedex.acid.domain.payment

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

class PaymentProcessState(
    val recordId: Int?
) : Parcelable {
    /**
     * Only a recordId of 0 counts as invalid; null and every non-zero id are valid.
     */
    val isValid = recordId == null || recordId != 0

    private constructor(parcel: Parcel) : this(
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel holds a plain Int, so a null recordId is written as 0 and read back as 0,
        // never as null.
        parcel.writeInt(recordId ?: 0)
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
