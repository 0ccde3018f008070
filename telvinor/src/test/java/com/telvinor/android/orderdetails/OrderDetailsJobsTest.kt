package com.telvinor.android.orderdetails

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.account.AccountAppTest
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class OrderDetailsJobsTest : AccountAppTest() {

    @Test
    fun openAnOrderOfTheHistoryWithItsReceiptAndTipTheDriver() {
        val list = launch()
        logIn(list)
        sidebar(list).binding.sidebarOrderHistory.performClick()
        val history = nextForResult<OrderHistoryActivityImpl>(list)
        val row = waitFor("Anna's order in the history") {
            all(history.window.decorView) { it is RecyclerView }.firstOrNull()?.let { (it as RecyclerView).getChildAt(0) as TextView? }
        }
        assertTrue(row.text.toString(), row.text.startsWith("Pizzeria Roma\n10 Jun 2024, 19:02") && row.text.contains("13,70"))
        row.performClick()
        val details = next<RevampedOrderDetailsActivityImpl>(history)
        val receipt = waitFor("the receipt") { texts(details.window.decorView).firstOrNull { it.contains("Pizza Margherita (26 cm)") } }
        assertTrue(receipt, receipt.contains("Lemonade 0.33 l") && receipt.contains("13,70"))
        // Pizzeria Roma takes tips: the tip options are percentages of the order
        waitFor("the tip options") { texts(details.window.decorView).takeIf { it.containsAll(listOf("5%", "10%", "15%", "Credit card")) } }
        all(details.window.decorView) { it is TextView && it.text.toString() == "10%" }.first().performClick()
        // the payment methods of the tip load in the background
        runCatching { waitFor("nothing", 2000) { null as Any? } }
        details.findViewById<TextView>(R.id.payTipButton).performClick()
        // the tip is paid on the payment page the stand-in gives, opened in a browser
        val chooser = waitFor("the payment page") { generateSequence { shadowOf(details).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER } }
        val page = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data.toString()
        assertTrue(page, page.startsWith("http://127.0.0.1:8090/pay/"))
        waitFor("the processing state") { texts(details.window.decorView).takeIf { "Processing payment" in it } }
    }
}
