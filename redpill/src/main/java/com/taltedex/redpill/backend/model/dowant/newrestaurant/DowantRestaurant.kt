/*
 * Holds one restaurant as a Gson-mapped data object: identity, info, rating, address and timezone,
 * opening and preordering times, delivery and payment data, and a menu. The menu is split into a
 * list of sections plus signature-dish and popular-item sections, alongside string-keyed maps of
 * items, selections, options and offers. Each property has @SerializedName, which binds it to a
 * JSON key, some of them renamed, such as minOrderValue to minimumOrderValue and preorderingTimes
 * to preOrderingTimes.
 */
package com.taltedex.redpill.backend.model.dowant.newrestaurant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The defaults apply only when Kotlin code calls the constructor and leaves a parameter out.
 * Callers must always pass id and deliveryTimeEstimation, which have no default. Every property
 * except id is nullable, so readers must handle null even where the default is an empty list, map
 * or object.
 */
data class DowantRestaurant(
        @Expose
        @SerializedName("id")
        val id: String,
        @Expose
        @SerializedName("info")
        val info: Info? = Info(),
        @Expose
        @SerializedName("general")
        val general: General? = General(),
        @Expose
        @SerializedName("distance")
        val distance: Double? = 0.0,
        @Expose
        @SerializedName("backgroundImage")
        val backgroundImage: String? = "",
        @Expose
        @SerializedName("rating")
        val rating: Rating? = Rating(),
        @Expose
        @SerializedName("openingTimes")
        val openingTimes: List<Availability>? = emptyList(),
        @Expose
        @SerializedName("preorderingTimes")
        val preOrderingTimes: List<Availability>? = emptyList(),
        @Expose
        @SerializedName("minOrderValue")
        val minimumOrderValue: Double? = 0.0,
        @Expose
        @SerializedName("delivery")
        val delivery: Delivery? = Delivery(),
        @Expose
        @SerializedName("paymentMethods")
        val paymentMethods: List<PaymentType>? = emptyList(),
        @Expose
        @SerializedName("address")
        val address: Address? = Address(),
        @Expose
        @SerializedName("timezone")
        val timezone: String? = "",
        @Expose
        @SerializedName("sections")
        val sections: List<Section>? = emptyList(),
        @Expose
        @SerializedName("signatureDishSection")
        val signatureDishes: Section? = Section(),
        @Expose
        @SerializedName("popularItemSection")
        val popularItems: Section? = Section(),
        @Expose
        @SerializedName("items")
        val items: Map<String, Item>? = emptyMap(),
        @Expose
        @SerializedName("selections")
        val selections: Map<String, Selection>? = emptyMap(),
        @Expose
        @SerializedName("options")
        val options: Map<String, Option>? = emptyMap(),
        @Expose
        @SerializedName("offers")
        val offers: Map<String, Offer>? = emptyMap(),
        @Expose
        @SerializedName("deliveryTimeEstimation") val deliveryTimeEstimation: DowantDeliveryTimeEstimation?
)
