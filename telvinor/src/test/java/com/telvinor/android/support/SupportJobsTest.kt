package com.telvinor.android.support

import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.account.AccountAppTest
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.support.OrderDetailsContactSupportFragment
import com.telvinor.android.analytics.AnalyticsClickedSupportLink
import com.telvinor.support.assistant.AssistantActivity
import com.telvinor.support.assistant.screen.overview.AssistantOverviewViewModel
import com.telvinor.support.assistant.screen.overview.model.AssistantOverviewUiModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SupportJobsTest : AccountAppTest() {

    /** The order details screen shows this button under a current order; here it sits on the list. */
    private fun supportButton(list: RestaurantListActivity, orderMode: String) {
        val support = OrderDetailsContactSupportFragment.newInstance("RMX1A2", "Anna Schmidt", "anna@example.com", "R1", orderMode,
            AnalyticsClickedSupportLink.ReferralScreen.ORDER_DETAIL)
        list.supportFragmentManager.beginTransaction().add(android.R.id.content, support).commitNow()
        support.onSupportButtonClick()
    }

    /** The remote help assistant serves delivery orders, and no chat is configured: a pickup order gets the e-mail. */
    @Test
    fun contactSupportAboutAnOrderOffersTheCountrysSupportMail() {
        val list = launch()
        logIn(list)
        supportButton(list, "pickup")
        waitFor("the support mail") { windows().firstOrNull()?.let(::texts)?.firstOrNull { it.contains("support@de.example") } }
    }

    @Test
    fun theHelpAssistantLoadsItsContactReasons() {
        val list = launch()
        logIn(list)
        supportButton(list, "delivery")
        val assistant = start(Robolectric.buildActivity(AssistantActivity::class.java, waitFor("the help assistant") {
            shadowOf(list).nextStartedActivity?.takeIf { it.component?.className == AssistantActivity::class.java.name }
        }))
        val overview = ViewModelProvider(assistant)[AssistantOverviewViewModel::class.java]
        val reasons = waitFor("the contact reasons") { overview.uiModel.value }
        assertTrue(reasons is AssistantOverviewUiModel.Success && reasons.items.isNotEmpty())
    }
}
