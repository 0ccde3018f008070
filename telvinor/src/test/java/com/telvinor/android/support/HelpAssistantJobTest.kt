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

/** The remote help assistant serves pickup orders: the support button of a pickup order opens it with the order's contact reasons. */
class HelpAssistantJobTest : AccountAppTest() {
    @Test
    fun theSupportButtonOfAPickupOrderOpensTheHelpAssistant() {
        val list = launch()
        logIn(list)
        // the order details screen shows this button under the order; here it sits on the list, for Anna's order as if picked up
        val support = OrderDetailsContactSupportFragment.newInstance("RMX1A2", "Anna Schmidt", "anna@example.com", "R1", "pickup",
            AnalyticsClickedSupportLink.ReferralScreen.ORDER_DETAIL)
        list.supportFragmentManager.beginTransaction().add(android.R.id.content, support).commitNow()
        support.onSupportButtonClick()
        val assistant = next<AssistantActivity>(list)
        val reasons = waitFor("the contact reasons") { ViewModelProvider(assistant)[AssistantOverviewViewModel::class.java].uiModel.value }
        assertTrue(reasons is AssistantOverviewUiModel.Success && reasons.items.isNotEmpty())
    }
}
