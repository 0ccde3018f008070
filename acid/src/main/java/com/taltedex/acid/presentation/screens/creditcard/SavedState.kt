/*
 * Carries an id string and a price through a view's saved instance state. Both are written into
 * the parcel after the superclass's state and read back through CREATOR.
 */
package com.taltedex.acid.presentation.screens.creditcard

import android.os.Parcel
import android.os.Parcelable
import android.view.View

internal class SavedState : View.BaseSavedState {

    var id: String = ""
    var price: Double = -1.0

    /**
     * Reads id and then price, the same order writeToParcel writes them; changing one order
     * without the other misreads the parcel.
     */
    private constructor(parcel: Parcel) : super(parcel) {
        id = parcel.readString()
        price = parcel.readDouble()
    }

    constructor(superState: Parcelable) : super(superState)

    override fun writeToParcel(out: Parcel?, flags: Int) {
        super.writeToParcel(out, flags)
        out?.writeString(id)
        out?.writeDouble(price)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel)
            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }
}
