/*
 * Backs delivery notes with a memory store and a database store. Reads try memory first and fall
 * back to the database. Every write goes to memory and also touches the database, either storing
 * the note or deleting it.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.repository

import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteLocalDataSource
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteMemoryDataSource
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteDataModel
import javax.inject.Inject

/**
 * The note of the running order lives in memory; a note the user asked to keep is also stored and
 * comes back once the memory is cleared.
 */
class DeliveryNoteRepositoryImpl @Inject constructor(
    private val memoryDataSource: DeliveryNoteMemoryDataSource,
    private val localDataSource: DeliveryNoteLocalDataSource
) : DeliveryNoteRepository {

    /**
     * If memory holds no note for the pair, the stored note is returned instead, or null when
     * neither store has one.
     */
    override fun getDeliveryNote(deliveryAreaId: String, countryIso: String) =
        memoryDataSource.get(deliveryAreaId to countryIso) ?: localDataSource.get(deliveryAreaId, countryIso)

    override fun setDeliveryNote(deliveryAreaId: String, countryIso: String, deliveryNote: String, persist: Boolean) {
        val note = DeliveryNoteDataModel(deliveryAreaId, countryIso, deliveryNote, persist)
        memoryDataSource.set(deliveryAreaId to countryIso, note)
        // Saving a note without persist also deletes any stored note for the key, so an older kept
        // note cannot come back after memory is cleared.
        if (persist) localDataSource.set(note) else localDataSource.remove(deliveryAreaId, countryIso)
    }

    /**
     * Leaves the stored note in place, so the next get returns it if it was persisted.
     */
    override fun clearNoteInMemory(deliveryAreaId: String, countryIso: String) = memoryDataSource.remove(deliveryAreaId to countryIso)

    override fun clearDeliveryNotes() {
        memoryDataSource.clear()
        localDataSource.clear()
    }
}
