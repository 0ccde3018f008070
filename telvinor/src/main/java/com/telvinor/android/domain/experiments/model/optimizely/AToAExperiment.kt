/*
 * An experiment with a fixed key whose audience attribute is the given country code.
 */
package com.telvinor.android.domain.experiments.model.optimizely

class AToAExperiment(val countryCode: String) : Experiment<String>(
    id = "tkand-a-to-a-experiment",
    attributes = mutableMapOf("country" to countryCode),
)
