/*
 * Holds the save-checkbox flag of PaymentMethodSelector across view state saving. The parent view
 * state is written first and the flag follows as an int, and the Parcel constructor reads them
 * back in that same order.
 */
package com.taltedex.acid.presentation.screens.checkout.payment.widget

import android.os.Parcel
import android.os.Parcelable
import android.view.View

internal class SavedState : View.BaseSavedState {

    internal var isChecked: Boolean = false

    constructor(superState: Parcelable) : super(superState)

    /**
     * Must read in the same order writeToParcel writes: parent state first, then the flag int.
     */
    private constructor(source: Parcel) : super(source) {
        this.isChecked = source.readInt().toBoolean()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(isChecked.toInt())
    }

    override fun describeContents(): Int {
        return 0
    }

    internal companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
            override fun createFromParcel(source: Parcel): SavedState {
                // The private Parcel constructor is reachable only through this CREATOR.
                return SavedState(source)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
