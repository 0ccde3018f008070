/*
 * Thin database layer for delivery notes that passes each call to the DAO's note methods, keyed by
 * delivery area id and country ISO code. Set replaces any note already stored under the same key.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.datasource

import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteDataModel
import com.telvinor.android.repositories.database.ApplicationDatabase

class DeliveryNoteLocalDataSource(private val database: ApplicationDatabase) {

    fun get(deliveryAreaId: String, countryIso: String) = database.deliveryAddressDao().getNote(deliveryAreaId, countryIso)

    fun set(note: DeliveryNoteDataModel) = database.deliveryAddressDao().insertNote(note)

    fun remove(deliveryAreaId: String, countryIso: String) = database.deliveryAddressDao().deleteNote(deliveryAreaId, countryIso)

    fun clear() = database.deliveryAddressDao().deleteAllNotes()
}
