package com.telvinor.android.repositories.location.model

/**
 * A place resolved by the places service; googlePlaceReference is its place id.
 */
data class GoogleNominatim(override val title: String?, val googlePlaceReference: String?) : Nominatim()
