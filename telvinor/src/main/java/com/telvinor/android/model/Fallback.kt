package com.telvinor.android.model

/** How coordinates missing from the address were found. */
enum class FallbackType {
    GEOCODING
}

/** Why the coordinates had to be looked up again. */
enum class FallbackReason {
    CUSTOMER_CHANGED_ADDRESS,
    NO_COORDINATES
}
