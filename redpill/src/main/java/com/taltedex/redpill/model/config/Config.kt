/*
 * Bundles the four config sections, each defaulting to its own new instance when not supplied.
 */
package com.taltedex.redpill.model.config

data class Config(
    var deprecation: DeprecationConfig = DeprecationConfig(),
    var tracking: Tracking = Tracking(),
    var payback: PaybackConfig = PaybackConfig(),
    var customerSelfServiceConfig: CustomerSelfServiceConfig = CustomerSelfServiceConfig()
)
