/*
 * Defines a String-typed experiment with a fixed id and the country as its only attribute.
 */
package com.telvinor.android.domain.experiments.model.optimizely

class TippingSelection(val countryCode: String) : Experiment<String>(
	id = "tkand-4345-tipping-selection",
	attributes = mutableMapOf("country" to countryCode),
)
