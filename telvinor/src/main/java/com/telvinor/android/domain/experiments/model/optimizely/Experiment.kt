package com.telvinor.android.domain.experiments.model.optimizely

/**
 * An A/B test: its key and the attributes the audience is matched on.
 */
abstract class Experiment<T>(
    val id: String,
    val attributes: MutableMap<String, T>,
)
