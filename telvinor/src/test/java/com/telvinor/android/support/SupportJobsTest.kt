package com.telvinor.android.support

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.account.AccountAppTest
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl
import com.telvinor.android.activity.support.OrderDetailsContactSupportFragment
import com.telvinor.android.analytics.AnalyticsClickedSupportLink
import com.telvinor.android.domain.config.model.Language
import com.telvinor.support.assistant.AssistantActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SupportJobsTest : AccountAppTest() {

    /** Without the assistant or a chat configured for the country, the order's support button (in German here) offers the support e-mail. */
    @Test
    fun contactSupportAboutAnOrderOffersTheCountrysSupportMail() {
        val list = launch()
        chooseLanguage(list, Language.DE)
        logIn(list)
        sidebar(list).binding.sidebarOrderHistory.performClick()
        val history = nextForResult<OrderHistoryActivityImpl>(list)
        waitFor("Anna's order in the history") { all(history.window.decorView) { it is RecyclerView }.firstOrNull()?.let { (it as RecyclerView).getChildAt(0) } }.performClick()
        val details = next<RevampedOrderDetailsActivityImpl>(history)
        val support = waitFor("the support button") { details.findViewById<TextView>(R.id.supportButton)?.takeIf { it.isShown } }
        assertEquals("Kontakt", support.text.toString())
        support.performClick()
        waitFor("the support mail") { windows().firstOrNull()?.let(::texts)?.firstOrNull { it.contains("support@de.example") } }
    }

    /** With a mail app on the device, the support mail about a delivered order names its case in the subject and the order in the body. */
    @Test
    fun theSupportMailNamesTheCaseAndTheOrder() {
        val list = launch()
        logIn(list)
        val mailApp = ComponentName("com.example.mail", "com.example.mail.Compose")
        shadowOf(list.packageManager).apply {
            addActivityIfNotPresent(mailApp)
            addIntentFilterForActivity(mailApp, IntentFilter(Intent.ACTION_SENDTO).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("mailto")
            })
        }
        val support = OrderDetailsContactSupportFragment.newInstance("RMX1A2", "Anna Schmidt", "anna@example.com", "R1", "delivery",
            AnalyticsClickedSupportLink.ReferralScreen.ORDER_DETAIL)
        list.supportFragmentManager.beginTransaction().add(android.R.id.content, support).commitNow()
        support.onSupportButtonClick()
        val mail = waitFor("the support mail") { generateSequence { shadowOf(list).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_SENDTO } }.data!!
        assertEquals(null, mail.fragment)
        assertTrue(mail.schemeSpecificPart, Regex("""\?subject=.*\[Case #\w{8}]&body=.*Order number: RMX1A2""", RegexOption.DOT_MATCHES_ALL).containsMatchIn(mail.schemeSpecificPart))
    }

    /** The remote help assistant serves pickup orders: the support button of a pickup order opens it with the order's contact reasons. */
    @Test
    fun theHelpAssistantShowsTheOrdersContactReasonsAndHowToReachUsAboutOne() {
        val list = launch()
        logIn(list)
        // the order details screen shows this button under the order; here it sits on the list, for Anna's order as if picked up
        val support = OrderDetailsContactSupportFragment.newInstance("RMX1A2", "Anna Schmidt", "anna@example.com", "R1", "pickup",
            AnalyticsClickedSupportLink.ReferralScreen.ORDER_DETAIL)
        list.supportFragmentManager.beginTransaction().add(android.R.id.content, support).commitNow()
        support.onSupportButtonClick()
        val assistant = next<AssistantActivity>(list)
        shows(assistant, "How can we help with your order from Pizzeria Roma?", "I am not happy with the food", "It is something else")
        composeClick(assistant, "I am not happy with the food")
        shows(assistant, "Call the restaurant")
    }

    /** Waits until the composed screen of [activity] shows each of [texts]. */
    private fun shows(activity: Activity, vararg texts: String) = try {
        waitFor("the assistant to show ${texts.toList()}") { composeTexts(activity).takeIf { it.containsAll(texts.toList()) } }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; the assistant shows ${composeTexts(activity)}")
    }

    private fun semantics(activity: Activity): List<SemanticsNode> {
        val root = all(activity.window.decorView) { it is RootForTest }.firstOrNull() as RootForTest? ?: return emptyList()
        return generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }
            .flatten().toList()
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun composeTexts(activity: Activity) = semantics(activity).mapNotNull { it.text() }

    /** Clicks the composed text [text], or the nearest clickable node holding it. */
    private fun composeClick(activity: Activity, text: String) {
        var node: SemanticsNode? = semantics(activity).first { it.text() == text }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
