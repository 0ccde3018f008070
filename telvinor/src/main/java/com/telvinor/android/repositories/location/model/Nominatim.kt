package com.telvinor.android.repositories.location.model

import java.io.Serializable

/**
 * A row of the address search: a suggestion, a saved address, the device location or an earlier search.
 */
abstract class Nominatim : Serializable {
    abstract val title: String?
}
