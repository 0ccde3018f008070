/*
 * Carries a delivery area id, its cost ranges, a minimum order cost and an optional cost token,
 * and parcels them by hand. writeToParcel writes the id, a range count, each range as a
 * Serializable, the BigDecimal as a Serializable, then a 0/1 flag and the token fields. The Parcel
 * constructor reads them back in exactly that order, so a change to one side must be mirrored in
 * the other.
 */
package com.telvinor.android.repositories.deliveryarea.model

import android.os.Parcel
import android.os.Parcelable

import com.telvinor.android.repositories.deliveryarea.DeliveryCostRange

import java.math.BigDecimal

data class DeliveryDetails(
    val deliveryAreaId: String,
    val deliveryCostRanges: List<DeliveryCostRange>,
    val minimumOrderCost: BigDecimal,
    val deliveryCostToken: DeliveryCostToken? = null
) : Parcelable {
    /**
     * The count is read before the ranges: a count of 2 reads two serialized objects and then the
     * BigDecimal. The flag then decides whether the token is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<DeliveryCostRange>(size).apply {
                for (i in 0 until size) {
                    add(parcel.readSerializable() as DeliveryCostRange)
                }
            }
        },
        parcel.readSerializable() as BigDecimal,
        if (parcel.readInt() != 0) DeliveryCostToken.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryAreaId)
        parcel.writeInt(deliveryCostRanges.size)
        deliveryCostRanges.forEach { parcel.writeSerializable(it) }
        parcel.writeSerializable(minimumOrderCost)
        // Writes 0 for no token and 1 when the token's fields follow; details built by the mapper
        // have no token and take the 0 branch.
        if (deliveryCostToken == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The token's fields go inline rather than as a nested Parcelable, because the
            // constructor reads them with DeliveryCostToken.CREATOR.createFromParcel directly.
            deliveryCostToken.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryDetails> {
        override fun createFromParcel(parcel: Parcel): DeliveryDetails {
            return DeliveryDetails(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryDetails?> {
            return arrayOfNulls(size)
        }
    }
}
