/*
 * Wraps the variation an experiment placed the user in.
 */
package com.telvinor.android.domain.experiments.model.optimizely

data class ExperimentResult(val variation: Variation)
