package com.taltedex.acid

import android.view.View
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardView
import com.taltedex.acid.presentation.screens.onboarding.OnboardingView
import com.taltedex.acid.presentation.views.activities.AcidActivity
import com.taltedex.acid.presentation.views.activities.SplashActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * J1, the launch as a user makes it (launcher, splash, AcidActivity, its first Flow screen) against the backend
 * stand-in: a fresh install lands on onboarding; once an address is stored, the next launch lands on the dashboard
 * with the categories the stand-in serves near it. Each launch prints its screen: the README's start command.
 */
class AcidStartTest : AppTest() {
    private var running: ActivityController<AcidActivity>? = null

    @Test
    fun launchLandsOnOnboardingThenOnTheDashboardOfTheStoredAddress() {
        launchFromLauncher()
        printScreen(screen<OnboardingView>())
        click(R.id.address_select_manually_button)
        enterAddress("Torstraße 10")
        screen<CategoryDashboardView>()

        launchFromLauncher()
        waitForText("Pizza") { screen<CategoryDashboardView>() }
        printScreen(screen<CategoryDashboardView>())
    }

    private fun launchFromLauncher() {
        running?.pause()?.stop()?.destroy()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = waitFor("the splash to start AcidActivity") { shadowOf(splash).nextStartedActivity }
        running = Robolectric.buildActivity(AcidActivity::class.java, next).setup()
        activity = running!!.get()
    }

    private fun printScreen(screen: View) = println("[${screen.javaClass.simpleName}] " + texts(screen).filter { it.isNotBlank() }.joinToString(" | "))
}
