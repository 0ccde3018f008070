/*
 * Declares a Room database over five tables: cached requests, dine-in orders, delivery addresses,
 * delivery notes and order data. Four abstract DAO accessors reach them, and the delivery note
 * table has no accessor of its own.
 */
package com.telvinor.android.repositories.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressDao
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressEntity
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteDataModel
import com.telvinor.android.repositories.database.fastly_cache.RequestCache
import com.telvinor.android.repositories.database.fastly_cache.RequestCacheDao
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao
import com.telvinor.android.repositories.dinein.dao.DineInOrderEntity
import com.telvinor.android.repositories.order.dao.OrderDataDao
import com.telvinor.android.repositories.order.dao.OrderDataEntity

/**
 * Changing any listed entity changes the schema Room checks when the file opens, so the version
 * must rise with it.
 */
@Database(
    entities = [RequestCache::class, DineInOrderEntity::class, DeliveryAddressEntity::class, DeliveryNoteDataModel::class, OrderDataEntity::class],
    version = 1
)
abstract class ApplicationDatabase : RoomDatabase() {

    abstract fun requestCacheDao(): RequestCacheDao

    abstract fun dineInOrderDao(): DineInOrderDao

    abstract fun orderDataDao(): OrderDataDao

    abstract fun deliveryAddressDao(): DeliveryAddressDao

    companion object {
        /**
         * Changing this name opens a different, empty file.
         */
        const val name = "application_database"
    }
}
