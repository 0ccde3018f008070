/*
 * Keeps LiveData values across a saved instance state through one shared registry. Every instance
 * adds itself to a companion list under its key. saveInstanceState writes each Serializable value
 * into a Bundle under a prefixed key, and restoreInstanceState maps those entries back onto the
 * instance with the same key, which must already exist.
 */
package com.telvinor.android.core.common

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import java.io.Serializable

class GlobalLiveData<T>(private val saveRestoreKey: String) : MutableLiveData<T>() {

    init {
        // Nothing in this class removes entries, so the list keeps every instance created.
        objectsToSaveAndRestore.add(this)
    }

    companion object {
        private const val PREFIX = "global_live_data_"
        private val objectsToSaveAndRestore = mutableListOf<GlobalLiveData<*>>()

        @Suppress("UNCHECKED_CAST")
        private fun get(identifier: String): GlobalLiveData<Any?>? {
            // If keys repeat, only the earliest-created instance gets restored.
            return objectsToSaveAndRestore.firstOrNull { it.saveRestoreKey == identifier }
            as? GlobalLiveData<Any?>
        }

        fun saveInstanceState(bundle: Bundle) {
            objectsToSaveAndRestore.forEach { persistableObject ->
                if (persistableObject.value is Serializable) {
                    bundle.putSerializable(
                        PREFIX + persistableObject.saveRestoreKey,
                        persistableObject.value as? Serializable
                    )
                }
            }
        }

        fun restoreInstanceState(bundle: Bundle) {
            bundle.keySet().filter { it.startsWith(PREFIX) }.forEach { containerIdentifier ->
                bundle.getSerializable(containerIdentifier)?.let { serializableValue ->
                    // strip PREFIX to get the save/restore key
                    get(containerIdentifier.substring(17))?.value = serializableValue
                }
            }
        }
    }
}
