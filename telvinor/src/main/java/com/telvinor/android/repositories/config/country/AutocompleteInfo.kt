package com.telvinor.android.repositories.config.country

import java.io.Serializable

/**
 * How the address search of a country completes addresses; without googleAutocomplete it only
 * accepts postcodes.
 */
data class AutocompleteInfo(val googleAutocomplete: GoogleAutocomplete?) : Serializable {
    data class GoogleAutocomplete(val key: String) : Serializable
}
