/*
 * Partner kinds, each holding a lowercase string in type.
 */
package com.telvinor.android.domain.config.model

enum class PartnerType(val type: String) {
    RESTAURANT("restaurant"),
    GROCERY("grocery")
}
