package com.telvinor.android.domain.experiments.model

/** Parsed from the feature's JSON variable. */
data class FeatureTestCountryCodes(val countryCodes: List<String> = emptyList())
