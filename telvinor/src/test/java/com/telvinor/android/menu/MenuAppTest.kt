package com.telvinor.android.menu

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.AppTest
import com.telvinor.android.R
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.basket.BasketActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Opens a restaurant's menu from the launched app. */
abstract class MenuAppTest : AppTest() {

    /** Launches the app, picks the address in Berlin 10115 from the suggestions, and opens the restaurant [name] of the list. */
    fun openMenu(name: String, firstProduct: String): MenuCardActivity {
        val list = launch()
        chooseAddress("Invalidenstraße 117")
        restaurantRows()
        click(list, name)
        val menu = start(Robolectric.buildActivity(MenuCardActivity::class.java, waitFor("the menu to open") { shadowOf(list).nextStartedActivity }))
        waitOn(menu, "the menu of $name") { find(menu, firstProduct) }
        return menu
    }

    fun menuViewModel(menu: MenuCardActivity) = ViewModelProvider(menu, menu.factory)[MenuViewModel::class.java]

    fun find(activity: Activity, text: String) = find(activity.window.decorView, text)

    fun find(root: View, text: String): View? = all(root) { it is TextView && it.text.toString() == text }.firstOrNull()

    /** Clicks the view showing [text], or the nearest clickable view holding it. */
    fun click(activity: Activity, text: String) {
        var view: View? = waitOn(activity, "'$text'") { find(activity, text) }
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }

    /** Waits for [value] on [screen], telling what that screen shows when it times out. */
    fun <T : Any> waitOn(screen: Activity, what: String, value: () -> T?): T = try {
        waitFor(what, value = value)
    } catch (e: AssertionError) {
        throw AssertionError("timed out waiting for $what; ${screen.javaClass.simpleName} shows ${texts(screen.window.decorView)}")
    }

    /** Scrolls the menu list until it shows [text]. */
    fun scrollTo(menu: MenuCardActivity, text: String) {
        val list = menu.findViewById<RecyclerView>(R.id.menuListView)
        for (position in 0 until list.adapter!!.itemCount) {
            if (find(menu, text) != null) return
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Opens the basket the way the menu's basket button does. */
    fun openBasket(menu: MenuCardActivity): BasketActivity {
        waitFor("the basket button") { menu.findViewById<View>(R.id.menuBasketButton).takeIf { it.translationY == 0f } }
        menu.findViewById<View>(R.id.menuBasketButton).performClick()
        val basket = start(Robolectric.buildActivity(BasketActivity::class.java, shadowOf(menu).nextStartedActivity))
        waitFor("the basket") { basket.findViewById<View>(R.id.basketOrderButton).takeIf { it.isShown } }
        return basket
    }
}
