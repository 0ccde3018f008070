/*
 * Wraps an integer action code and an optional Bundle as a Parcelable, and CREATOR rebuilds
 * instances through the private Parcel constructor.
 */
package com.telvinor.android.ui.dialog.callback

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class DialogActionData(
    val actionCode: Int,
    val data: Bundle? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DialogActionData> {
            override fun createFromParcel(parcel: Parcel) = DialogActionData(parcel)

            override fun newArray(size: Int): Array<DialogActionData?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads must mirror writeToParcel, with the int first and then the Bundle, or the fields come
     * back misaligned.
     */
    private constructor(parcelIn: Parcel) : this(parcelIn.readInt(), parcelIn.readBundle())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(actionCode)
            writeBundle(data)
        }
    }

    override fun describeContents(): Int = 0
}
