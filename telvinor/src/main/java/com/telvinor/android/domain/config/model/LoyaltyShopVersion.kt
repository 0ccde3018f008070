/*
 * Which loyalty shop a country offers; NONE means it offers none.
 */
package com.telvinor.android.domain.config.model

enum class LoyaltyShopVersion {
    NONE,
    VERSION_1,
    VERSION_2
}
