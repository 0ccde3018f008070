package com.telvinor.android.repositories.config.country

/**
 * PREFETCHED: the menu carries the additives and allergens; ON_DEMAND: they are fetched per product.
 */
enum class AdditivesAllergensMode {
    PREFETCHED,
    ON_DEMAND
}
