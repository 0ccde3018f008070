/*
 * View saved state that adds one flag, whether the screen is the initial one, after the parent
 * view state. The parent state is read and written first, then the flag as a single byte.
 */
package com.taltedex.acid.presentation.screens.map

import android.os.Parcel
import android.os.Parcelable
import android.view.View

internal class SavedState : View.BaseSavedState {

    var isInitialScreen: Boolean = false

    constructor(superState: Parcelable) : super(superState)

    private constructor(parcel: Parcel) : super(parcel) {
        isInitialScreen = parcel.readByte() != 0.toByte()
    }

    /**
     * Must write in the same order that the Parcel constructor reads; with a null parcel the flag
     * is not written.
     */
    override fun writeToParcel(out: Parcel?, flags: Int) {
        super.writeToParcel(out, flags)
        out?.writeByte(if (isInitialScreen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

}
