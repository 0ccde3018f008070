/*
 * Carries an order's details between screens as a Parcelable, so it can travel inside an intent.
 * writeToParcel writes every field in one fixed sequence, and CREATOR.createFromParcel reads them
 * back in that same sequence. Booleans are stored as ints that are 1 for true and 0 for false.
 * Nullable enums, ints and doubles get an int presence flag first (0 for null, 1 followed by the
 * value). BigDecimals are written as serializables.
 */
package com.telvinor.android.orderdetails

import android.os.Parcel
import android.os.Parcelable
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import java.math.BigDecimal

/**
 * createFromParcel passes its values to this constructor by position, so reordering, adding or
 * removing a parameter means changing both parcel methods in step.
 */
@Deprecated("Legacy struct used to pass order details via intent to after order flows - to be replaced with Use Cases")
data class OrderDetailsArguments(
    val orderId: String,
    val orderNumber: String?,

    val foodTrackerUrl: String?,
    val foodTrackerSharableUrl: String? = null,
    val foodTrackerEnabled: Boolean = true,

    val restaurantId: String?,
    val restaurantName: String?,
    val restaurantLogoUrl: String?,
    val customerLocation: RestaurantListLocation? = null,

    val orderMode: OrderMode? = null,

    val discount: BigDecimal? = null,
    val takeawayPay: BigDecimal? = null,
    val voucher: BigDecimal? = null,
    val deliveryCost: BigDecimal? = null,
    val transactionCost: BigDecimal? = null,
    val paymentMethodReference: Int? = null,
    val totalPrice: BigDecimal? = null,

    val showHeaderLogo: Boolean = false,
    val showUpButton: Boolean = true,
    val showNewOrderButton: Boolean = false,

    val deliveryAreaId: String? = null,
    val deliveryAreaName: String? = null,
    val postcode: String? = null,
    val restaurantLatitude: Double? = null,
    val restaurantLongitude: Double? = null,
    val orderInformation: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each write here must line up with the read at the same position in createFromParcel, or
     * every later field is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(orderId)
        writeString(orderNumber)
        writeString(foodTrackerUrl)
        writeString(foodTrackerSharableUrl)
        writeInt(if (foodTrackerEnabled) 1 else 0)
        writeString(restaurantId)
        writeString(restaurantName)
        writeString(restaurantLogoUrl)
        // writeParcelable also records the class, and the reader loads it with this class's class
        // loader.
        writeParcelable(customerLocation, flags)
        // The enum goes by its constant name and is read back with valueOf, so renaming a constant
        // makes an older parcel throw IllegalArgumentException.
        writeInt(if (orderMode == null) 0 else 1)
        orderMode?.let { writeString(it.name) }
        // writeSerializable accepts null, and the reader casts the result back to a nullable
        // BigDecimal.
        writeSerializable(discount)
        writeSerializable(takeawayPay)
        writeSerializable(voucher)
        writeSerializable(deliveryCost)
        writeSerializable(transactionCost)
        // A reference of 7 is written as the ints 1 then 7, while null is written as a single 0.
        writeInt(if (paymentMethodReference == null) 0 else 1)
        paymentMethodReference?.let { writeInt(it) }
        writeSerializable(totalPrice)
        writeInt(if (showHeaderLogo) 1 else 0)
        writeInt(if (showUpButton) 1 else 0)
        writeInt(if (showNewOrderButton) 1 else 0)
        writeString(deliveryAreaId)
        writeString(deliveryAreaName)
        writeString(postcode)
        // The latitude and longitude each get their own presence flag, so either one can be null
        // without the other.
        writeInt(if (restaurantLatitude == null) 0 else 1)
        restaurantLatitude?.let { writeDouble(it) }
        writeInt(if (restaurantLongitude == null) 0 else 1)
        restaurantLongitude?.let { writeDouble(it) }
        writeString(orderInformation)
    }

    companion object CREATOR : Parcelable.Creator<OrderDetailsArguments> {
        /**
         * orderId is read with a non-null assertion, which holds because the constructor makes it
         * non-null and it is always written first.
         */
        override fun createFromParcel(parcel: Parcel): OrderDetailsArguments =
            OrderDetailsArguments(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(OrderDetailsArguments::class.java.classLoader),
                if (parcel.readInt() == 0) null else OrderMode.valueOf(parcel.readString()!!),
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<OrderDetailsArguments?> = arrayOfNulls(size)
    }
}
