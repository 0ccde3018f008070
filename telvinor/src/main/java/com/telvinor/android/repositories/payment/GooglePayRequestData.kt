/*
 * Pairs a Google Pay token with its assurance details as a Parcelable, writing the token first and
 * the details' two flags after it in one Parcel.
 */
package com.telvinor.android.repositories.payment

import android.os.Parcel
import android.os.Parcelable

data class GooglePayRequestData(
        val token: String,
        val assuranceDetails: GooglePayAssuranceDetails
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        // The details are written inline rather than as a nested parcelable, so createFromParcel
        // must read them straight after the token.
        assuranceDetails.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GooglePayRequestData> {
        override fun createFromParcel(parcel: Parcel): GooglePayRequestData {
            return GooglePayRequestData(
                    parcel.readString()!!,
                    GooglePayAssuranceDetails.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<GooglePayRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
