/*
 * Holds one selectable option, with its submitted value and its extra chat context, so it can
 * travel through Android parcels. Writing and reading use the same field order: text, value, then
 * a sized map.
 */
package com.taltedex.acid.presentation.screens.selfservice.questiondetails.state

import android.os.Parcel
import android.os.Parcelable

import com.taltedex.acid.presentation.screens.common.databundle.readSizedMap
import com.taltedex.acid.presentation.screens.common.databundle.writeSizedMap

data class SelfServiceFormSelectOption(
    val text: String,
    val value: String,
    val extraContext: Map<String, String>
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, and a null string throws here
     * because of the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSizedMap()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(text)
            writeString(value)
            writeSizedMap(extraContext)
        }
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, so the companion carries
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<SelfServiceFormSelectOption> {
        override fun createFromParcel(parcel: Parcel): SelfServiceFormSelectOption {
            return SelfServiceFormSelectOption(parcel)
        }

        override fun newArray(size: Int): Array<SelfServiceFormSelectOption?> {
            return arrayOfNulls(size)
        }
    }
}
