package com.telvinor.android.support

import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.account.AccountAppTest
import com.telvinor.android.activity.support.OrderDetailsContactSupportFragment
import com.telvinor.android.analytics.AnalyticsClickedSupportLink
import com.telvinor.support.assistant.AssistantActivity
import com.telvinor.support.assistant.screen.overview.AssistantOverviewViewModel
import com.telvinor.support.assistant.screen.overview.model.AssistantOverviewUiModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class SupportJobsTest : AccountAppTest() {

    /** The order details screen shows this button under a current order; here it sits on the list. Without assistant or chat configured it offers e-mail. */
    @Test
    fun contactSupportAboutAnOrderOffersTheCountrysSupportMail() {
        val list = launch()
        logIn(list)
        val support = OrderDetailsContactSupportFragment.newInstance("RMX1A2", "Anna Schmidt", "anna@example.com", "R1", "delivery",
            AnalyticsClickedSupportLink.ReferralScreen.ORDER_DETAIL)
        list.supportFragmentManager.beginTransaction().add(android.R.id.content, support).commitNow()
        support.onSupportButtonClick()
        waitFor("the support mail") { windows().firstOrNull()?.let(::texts)?.firstOrNull { it.contains("support@de.example") } }
    }

    @Test
    fun theHelpAssistantLoadsItsContactReasons() {
        val list = launch()
        logIn(list)
        val assistant = start(Robolectric.buildActivity(AssistantActivity::class.java,
            AssistantActivity.newIntent(list, "RMX1A2", "Anna Schmidt", "anna@example.com", AnalyticsClickedSupportLink.ReferralScreen.ORDER_DETAIL.name, "R1", false)))
        val overview = ViewModelProvider(assistant)[AssistantOverviewViewModel::class.java]
        val reasons = waitFor("the contact reasons") { overview.uiModel.value }
        assertTrue(reasons is AssistantOverviewUiModel.Success && reasons.items.isNotEmpty())
    }
}
