package com.telvinor.android.domain.hygienerating.model

/** A restaurant's food inspections, latest first; rate 1 is the best. */
data class HygieneRatingDomainModel(val url: String, val inspections: List<Inspection>) {
    data class Inspection(val inspectionDate: String, val rate: Int)
}
