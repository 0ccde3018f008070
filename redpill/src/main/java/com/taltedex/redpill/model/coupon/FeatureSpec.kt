/*
 * Mutable holder of an optional description, identifier and Discount, each null by default.
 */
package com.taltedex.redpill.model.coupon

import com.taltedex.redpill.backend.model.dowant.restaurant.Discount

data class FeatureSpec(
        var description: String? = null,
        var discount: Discount? = null,
        var identifier: String? = null
)
