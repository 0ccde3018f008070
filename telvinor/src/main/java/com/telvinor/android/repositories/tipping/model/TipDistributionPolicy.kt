package com.telvinor.android.repositories.tipping.model

/** Who gets the tip: the restaurant shares it out, or it goes straight to the courier. */
enum class TipDistributionPolicy {
    DISTRIBUTED_BY_RESTAURANT,
    DIRECTLY_TO_COURIER
}
