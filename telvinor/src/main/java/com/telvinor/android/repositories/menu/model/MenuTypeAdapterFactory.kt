/*
 * Gives Gson an adapter only for OrderMode, which maps the numbers 1, 2 and 3 of the API to order
 * modes and back. Gson falls back to its other adapters for every other type.
 */
package com.telvinor.android.repositories.menu.model

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.telvinor.android.domain.ordermode.OrderMode

/**
 * Reads order modes as the API sends them: the numbers 1 (delivery), 2 (both) and 3 (pickup).
 */
class MenuTypeAdapterFactory : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Returning null tells Gson that this factory does not handle the type.
        if (type.rawType != OrderMode::class.java) return null
        return object : TypeAdapter<OrderMode>() {
            override fun write(out: JsonWriter, value: OrderMode?) {
                // Writing looks up the number by reverse search, so PICKUP becomes 3 and null
                // writes JSON null. A mode missing from CODES makes first throw
                // NoSuchElementException.
                out.value(value?.let { CODES.entries.first { entry -> entry.value == it }.key })
            }

            /**
             * A number missing from CODES, such as 7, reads as DELIVERY_AND_PICKUP.
             */
            override fun read(reader: JsonReader): OrderMode = CODES[reader.nextInt()] ?: OrderMode.DELIVERY_AND_PICKUP
        } as TypeAdapter<T>
    }

    companion object {
        private val CODES = mapOf(1 to OrderMode.DELIVERY, 2 to OrderMode.DELIVERY_AND_PICKUP, 3 to OrderMode.PICKUP)
    }
}
