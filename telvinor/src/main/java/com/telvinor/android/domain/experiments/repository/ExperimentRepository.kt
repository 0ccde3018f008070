package com.telvinor.android.domain.experiments.repository

import com.telvinor.android.domain.experiments.model.optimizely.Experiment
import com.telvinor.android.domain.experiments.model.optimizely.ExperimentResult

interface ExperimentRepository {
    /** Activates the experiment for this user and returns the variation they are in. */
    fun get(experiment: Experiment<*>): ExperimentResult
}
