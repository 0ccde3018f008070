/*
 * Hygiene rating from the backend: a link plus dated inspection rates.
 */
package com.telvinor.android.repositories.bff.api.v1.model

data class HygieneRatingApiModel(val url: String, val inspections: List<Inspection>) {
    data class Inspection(val inspectionDate: String, val rate: Int)
}
