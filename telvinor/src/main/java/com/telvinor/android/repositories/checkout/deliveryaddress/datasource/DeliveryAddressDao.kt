/*
 * Room DAO for the delivery address and delivery note tables, both keyed by delivery area id plus
 * country ISO code. Inserts replace any row with the same key, so each key holds at most one
 * address and one note.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.datasource

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressEntity
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteDataModel

@Dao
interface DeliveryAddressDao {
    /**
     * Returns null when no row matches the key pair.
     */
    @Query("SELECT * FROM delivery_address WHERE deliveryAreaId = :deliveryAreaId AND countryIso = :countryIso")
    fun getAddress(deliveryAreaId: String, countryIso: String): DeliveryAddressEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAddress(address: DeliveryAddressEntity)

    @Query("SELECT * FROM delivery_note WHERE deliveryAreaId = :deliveryAreaId AND countryIso = :countryIso")
    fun getNote(deliveryAreaId: String, countryIso: String): DeliveryNoteDataModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNote(note: DeliveryNoteDataModel)

    @Query("DELETE FROM delivery_note WHERE deliveryAreaId = :deliveryAreaId AND countryIso = :countryIso")
    fun deleteNote(deliveryAreaId: String, countryIso: String)

    /**
     * Clears every note whatever its key; deleteAll below empties only the address table.
     */
    @Query("DELETE FROM delivery_note")
    fun deleteAllNotes()

    @Query("DELETE FROM delivery_address")
    fun deleteAll()
}
