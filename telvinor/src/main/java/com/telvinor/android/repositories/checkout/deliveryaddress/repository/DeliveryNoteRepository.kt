/*
 * Contract for reading, writing and clearing courier notes, each keyed by a delivery area id and a
 * country ISO code.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.repository

import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteDataModel

interface DeliveryNoteRepository {

    fun getDeliveryNote(deliveryAreaId: String, countryIso: String): DeliveryNoteDataModel?

    fun setDeliveryNote(deliveryAreaId: String, countryIso: String, deliveryNote: String, persist: Boolean)

    fun clearNoteInMemory(deliveryAreaId: String, countryIso: String)

    fun clearDeliveryNotes()
}
