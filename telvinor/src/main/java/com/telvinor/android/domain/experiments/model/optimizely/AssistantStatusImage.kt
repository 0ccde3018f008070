/*
 * Defines a String-typed experiment with a fixed id, targeted by country code.
 */
package com.telvinor.android.domain.experiments.model.optimizely

class AssistantStatusImage(val countryCode: String) : Experiment<String>(
	id = "tkand-4190-assistant-illustration",
	attributes = mutableMapOf("country" to countryCode),
)
