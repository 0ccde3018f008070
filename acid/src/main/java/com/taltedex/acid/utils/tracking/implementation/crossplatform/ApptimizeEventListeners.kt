/*
 * Adapts experiment callbacks into two caller-supplied blocks, each of which receives a test id as
 * a string and a variant name. onExperimentRun reports participation only on a first run with a
 * variant, and finds the experiment's id by searching the current test info by name.
 * invokeSelectedEvents reports the enrolled variant of every test currently known.
 */
package com.taltedex.acid.utils.tracking.implementation.crossplatform

import com.apptimize.Apptimize
import com.apptimize.ApptimizeTestInfo

internal class ApptimizeEventListeners : ExperimentsTracker.OnEventListener, Apptimize.OnExperimentRunListener {

    private var onParticipatedAction: ((String, String) -> Unit)? = null
    private var onSelectedAction: ((String, String) -> Unit)? = null

    override fun onParticipated(block: (String, String) -> Unit) {
        onParticipatedAction = block
    }

    override fun onSelected(block: (String, String) -> Unit) {
        onSelectedAction = block
    }

    fun invokeSelectedEvents() {
        // Entries with a null test id are skipped, and nothing happens if the test info is null.
        Apptimize.getTestInfo()?.values?.forEach { testInfo ->
            testInfo?.testId?.let { testId ->
                onSelectedAction?.invoke(testId.toString(), testInfo.enrolledVariantName)
            }
        }
    }

    override fun onExperimentRun(experimentName: String?, variantName: String?, isFirstRun: Boolean) {
        if (isFirstRun && variantName != null) {
            // An experiment name that matches no test, or test info that is null, produces no
            // event.
            experimentName.toExperimentId()?.let {
                onParticipatedAction?.invoke(it.toString(), variantName)
            }
        }
    }

    private fun String?.toExperimentId(): Long? {
        val testInfo = Apptimize.getTestInfo() ?: return null
        return testInfo.values?.firstOrNull { it.testName == this }?.testId
    }
}
