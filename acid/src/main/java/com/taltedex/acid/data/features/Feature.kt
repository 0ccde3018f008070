/*
 * Names the feature switches, each bound to the key looked up in the flag service.
 */
package com.taltedex.acid.data.features

enum class Feature(val key: String) {
    PAYBACK_AD_KILL_SWITCH("kill_payback_advertising"),
    CUSTOMER_CARE_PHONE("CCPhoneNumber"),
    MCDONALDS_ALLERGENS("McDonaldsLMIV"),
    CUSTOMER_SELF_SERVICE("showCSS"),
    ESTIMATED_DELIVERY_TIME("showEDT")
}
