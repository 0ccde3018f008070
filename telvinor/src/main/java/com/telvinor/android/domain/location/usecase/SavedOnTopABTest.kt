/*
 * Turns an experiment into a yes/no answer: only VARIANT_1 counts as true, so CONTROL and
 * VARIANT_2 both give false.
 */
package com.telvinor.android.domain.location.usecase

import com.telvinor.android.domain.experiments.model.optimizely.Experiment
import com.telvinor.android.domain.experiments.model.optimizely.Variation
import com.telvinor.android.domain.experiments.repository.ExperimentRepository
import javax.inject.Inject

/**
 * Whether the address search lists the saved addresses above the others.
 */
class SavedOnTopABTest @Inject constructor(
    private val experimentRepository: ExperimentRepository
) {
    /**
     * The key is fixed and no audience attributes are sent.
     */
    fun execute(): Boolean =
        experimentRepository.get(object : Experiment<String>("tkand-saved-addresses-on-top", mutableMapOf()) {})
            .variation == Variation.VARIANT_1
}
