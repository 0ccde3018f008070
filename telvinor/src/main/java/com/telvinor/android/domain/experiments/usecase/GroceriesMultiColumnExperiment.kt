/*
 * Asks the experiment repository for the variation of a fixed key, sending no audience attributes.
 */
package com.telvinor.android.domain.experiments.usecase

import com.telvinor.android.domain.experiments.model.optimizely.Experiment
import com.telvinor.android.domain.experiments.model.optimizely.ExperimentResult
import com.telvinor.android.domain.experiments.repository.ExperimentRepository
import javax.inject.Inject

/**
 * Whether the grocery menu shows its products in several columns.
 */
class GroceriesMultiColumnExperiment @Inject constructor(
    private val experimentRepository: ExperimentRepository
) {
    /**
     * Experiment is abstract, so an empty anonymous subclass is built on every call to carry the
     * key and an empty attribute map.
     */
    fun execute(): ExperimentResult? =
        experimentRepository.get(object : Experiment<String>("tkand-groceries-multi-column", mutableMapOf()) {})
}
