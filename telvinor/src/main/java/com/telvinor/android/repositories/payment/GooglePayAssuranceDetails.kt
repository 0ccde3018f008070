/*
 * Holds two Google Pay assurance flags as a Parcelable so they can pass between Android
 * components; GooglePayRequestData writes and reads them inline within its own parcel.
 */
package com.telvinor.android.repositories.payment

import android.os.Parcel
import android.os.Parcelable

data class GooglePayAssuranceDetails(
        val accountVerified: Boolean,
        val cardHolderAuthenticated: Boolean
) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Booleans are stored as ints, 1 for true and 0 for false.
                parcel.writeInt(if (accountVerified) 1 else 0)
                parcel.writeInt(if (cardHolderAuthenticated) 1 else 0)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<GooglePayAssuranceDetails> {
                override fun createFromParcel(parcel: Parcel): GooglePayAssuranceDetails {
                        // Reads must follow the write order, accountVerified first, then
                        // cardHolderAuthenticated; any nonzero int counts as true.
                        return GooglePayAssuranceDetails(
                                parcel.readInt() != 0,
                                parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<GooglePayAssuranceDetails?> {
                        return arrayOfNulls(size)
                }
        }
}
