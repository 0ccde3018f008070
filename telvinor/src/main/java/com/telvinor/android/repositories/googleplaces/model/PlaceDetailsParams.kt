package com.telvinor.android.repositories.googleplaces.model

import com.telvinor.android.repositories.service.IRequestParameters

/**
 * reference is the place id of an autocompletion suggestion.
 */
data class PlaceDetailsParams(val key: String, val reference: String, val languageCode: String) : IRequestParameters
