package com.telvinor.android.core.restaurants

/** The restaurants screen of the newarch code. */
interface IRestaurantsViewModel {

    // What the list shows instead of restaurants.
    enum class EmptyState {
        NONE,
        NO_LOCATION,
        NO_FILTER_RESULTS,
        NO_REQUEST_RESULTS
    }
}
