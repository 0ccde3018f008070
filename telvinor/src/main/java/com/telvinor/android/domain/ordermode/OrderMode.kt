package com.telvinor.android.domain.ordermode

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The order mode; Gson reads it from the JSON strings "1" to "4".
 */
enum class OrderMode(val type: Int, val typeName: String) : Parcelable {

    @SerializedName("1")
    DELIVERY(1, "delivery"),

    @SerializedName("2")
    DELIVERY_AND_PICKUP(2, "delivery_and_pickup"),

    @SerializedName("3")
    PICKUP(3, "pickup"),

    @SerializedName("4")
    DINE_IN(4, "dine_in");

    /** Only delivery orders ask for a delivery address. */
    val requiresDeliveryUI: Boolean
        get() = this == DELIVERY

    fun isOneOf(vararg orderModes: OrderMode): Boolean = orderModes.contains(this)

    /** A DELIVERY_AND_PICKUP argument is supported by every mode, otherwise only an exact match. */
    fun supports(orderMode: OrderMode): Boolean = orderMode == DELIVERY_AND_PICKUP || this == orderMode

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderMode> = object : Parcelable.Creator<OrderMode> {
            override fun createFromParcel(source: Parcel): OrderMode = valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<OrderMode?> = arrayOfNulls(size)
        }
    }
}
