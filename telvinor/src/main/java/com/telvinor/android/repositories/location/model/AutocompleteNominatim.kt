package com.telvinor.android.repositories.location.model

/**
 * A place suggested by the autocompletion for the typed text.
 */
data class AutocompleteNominatim(override val title: String?, val placeId: String) : Nominatim()
