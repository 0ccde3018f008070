package com.telvinor.android.repositories.checkout.deliveryaddress.model

import androidx.room.Entity

/**
 * The note for the courier per delivery area; only notes with persist set are kept in the database.
 */
@Entity(tableName = "delivery_note", primaryKeys = ["deliveryAreaId", "countryIso"])
data class DeliveryNoteDataModel(
    val deliveryAreaId: String,
    val countryIso: String,
    val deliveryNote: String,
    val persist: Boolean
)
