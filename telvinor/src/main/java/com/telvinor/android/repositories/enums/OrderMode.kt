/*
 * Maps integer order-mode codes to enum constants. Gson reads each constant from the string form
 * of its code, and Android passes it between components as a Parcelable that carries the
 * constant's name. getValue looks up a constant by code and falls back to a default for unknown
 * codes.
 */
package com.telvinor.android.repositories.enums

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class OrderMode(val type: Int) : Parcelable {

    @SerializedName("1")
    DELIVERY(1),

    @SerializedName("2")
    DELIVERY_AND_PICKUP(2),

    @SerializedName("3")
    PICKUP(3),

    @SerializedName("4")
    DINE_IN(4)
    ;

    private fun compare(type: Int): Boolean {
        return this.type == type
    }

    fun isOneOf(vararg orderModes: OrderMode): Boolean {
        return orderModes.contains(this)
    }

    /**
     * The check is true whenever the argument is DELIVERY_AND_PICKUP, and otherwise only on an
     * exact match. For example, PICKUP.support(DELIVERY_AND_PICKUP) is true, but
     * DELIVERY_AND_PICKUP.support(PICKUP) is false.
     */
    fun support(orderMode: OrderMode): Boolean {
        return orderMode == DELIVERY_AND_PICKUP || this == orderMode
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // CREATOR reads this name back with valueOf, so the written and read forms must stay in
        // step.
        parcel.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderMode> = object : Parcelable.Creator<OrderMode> {
            override fun createFromParcel(source: Parcel): OrderMode = OrderMode.valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<OrderMode?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun getValue(id: Int, defaultValue: OrderMode = DELIVERY_AND_PICKUP): OrderMode {
            for (orderModeType in OrderMode.values()) {
                if (orderModeType.compare(id)) {
                    return orderModeType
                }
            }
            return defaultValue
        }
    }
}
