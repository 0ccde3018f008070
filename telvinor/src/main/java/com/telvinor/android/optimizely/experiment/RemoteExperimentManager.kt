package com.telvinor.android.optimizely.experiment

import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.domain.experiments.model.optimizely.Experiment
import com.telvinor.android.domain.experiments.model.optimizely.ExperimentResult
import com.telvinor.android.domain.experiments.model.optimizely.Variation
import com.telvinor.android.domain.experiments.repository.ExperimentRepository
import javax.inject.Inject

/**
 * Activates experiments on the remote feature service; null while it cannot.
 */
interface ExperimentSource {
    fun <T> activateExperiment(key: String, attributes: Map<String, T>?): String?
}

/**
 * The variation each experiment got in this session, by experiment id.
 */
class ExperimentDataSource @Inject constructor() {
    private val variations = mutableMapOf<String, String>()

    fun get(experimentId: String): String? = variations[experimentId]

    fun set(experimentId: String, variation: String) {
        variations[experimentId] = variation
    }
}

/**
 * Puts the user in an experiment once per session and reports the participation; the first
 * variation stands for a user the service put in none.
 */
class RemoteExperimentManager @Inject constructor(
    private val experimentSource: ExperimentSource,
    private val experimentDataSource: ExperimentDataSource,
    private val trackingManager: TrackingManager,
    private val analyticsTitleManager: AnalyticsTitleManager
) : ExperimentRepository {

    override fun get(experiment: Experiment<*>): ExperimentResult {
        val variation = experimentDataSource.get(experiment.id)
            ?: experimentSource.activateExperiment(experiment.id, experiment.attributes)?.also {
                experimentDataSource.set(experiment.id, it)
                trackingManager.trackAbTestParticipated(analyticsTitleManager.hasParticipatedInAbTest, experiment.id, it)
            }
        return ExperimentResult(Variation.values().firstOrNull { it.value == variation } ?: Variation.values().first())
    }
}
