/*
 * Lists the three ways a user can be offered to get in touch.
 */
package com.taltedex.acid.domain.usecases.features

enum class ContactOption {
    CUSTOMER_CARE_PHONE,
    RESTAURANT_PHONE,
    SELF_SERVICE,
}
