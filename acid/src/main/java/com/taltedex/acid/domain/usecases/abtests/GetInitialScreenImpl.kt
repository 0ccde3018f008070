/*
 * Picks the initial screen from an A/B test through apptimizeTests.
 */
package com.taltedex.acid.domain.usecases.abtests

import com.taltedex.acid.utils.abtest.apptimizeTests

import io.reactivex.Single

import javax.inject.Inject

class GetInitialScreenImpl @Inject constructor() : GetInitialScreen {

    override fun invoke(): Single<InitialScreen> = apptimizeTests(
        "trigger_location_dialog_automatically",
        InitialScreen.ONBOARDING
    ) {
        // Both the baseline and the second argument give ONBOARDING, and variation1 gives MAP.
        baseline = InitialScreen.ONBOARDING
        variation1 = InitialScreen.MAP
    }
}
