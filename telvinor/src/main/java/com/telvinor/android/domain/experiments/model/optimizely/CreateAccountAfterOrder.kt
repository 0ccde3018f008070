/*
 * An experiment with a fixed key, matched on the given country code as its "country" attribute.
 */
package com.telvinor.android.domain.experiments.model.optimizely

class CreateAccountAfterOrder(val countryCode: String) : Experiment<String>(
    id = "tkand-create-account-after-order",
    attributes = mutableMapOf("country" to countryCode),
)
