package com.telvinor.android.account

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.telvinor.android.AppTest
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.sidebar.LoginActivity
import com.telvinor.android.common.TextProviderImpl
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The app with its side menu, and the steps of signing in. */
abstract class AccountAppTest : AppTest() {

    /** Starts the screen [A] that was started for a result (a screen an earlier step left started for a result is passed over). */
    inline fun <reified A : Activity> nextForResult(from: Activity): A =
        start(Robolectric.buildActivity(A::class.java, waitFor("${A::class.java.simpleName} started for a result") {
            generateSequence { shadowOf(from).nextStartedActivityForResult?.intent }.firstOrNull { it.component?.className == A::class.java.name }
        }))

    /** Starts the screen [A] once it has been started. */
    inline fun <reified A : Activity> next(from: Activity): A =
        start(Robolectric.buildActivity(A::class.java, waitFor("${A::class.java.simpleName} started") {
            generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == A::class.java.name }
        }))

    /** Waits until [activity] finishes or shows a toast, hands a finished one's result to [to], and returns the toast. */
    fun answer(activity: Activity, to: Activity? = null): String? {
        ShadowToast.reset()
        waitFor("an answer on ${activity.javaClass.simpleName}") { activity.takeIf { it.isFinishing || ShadowToast.getLatestToast() != null } }
        if (activity.isFinishing && to != null) shadowOf(to).receiveResult(activity.intent.setComponent(activity.componentName), shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        return ShadowToast.getTextOfLatestToast()?.toString()
    }

    fun text(page: String, section: String, name: String) = TextProviderImpl.get(page, section, name)

    /** Waits until [activity] shows [text], and clicks it (or the nearest clickable view holding it). */
    fun clickOn(activity: Activity, text: String) {
        var view: View? = waitFor("'$text' on ${activity.javaClass.simpleName}") {
            all(activity.window.decorView) { it is TextView && it.text.toString() == text }.firstOrNull()
        }
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }

    /** Opens the login from the side menu with the e-mail and password typed in. */
    fun loginScreen(list: RestaurantListActivity, email: String, password: String): LoginActivity {
        sidebar(list).binding.sidebarSignInButton.performClick()
        val login = nextForResult<LoginActivity>(list)
        login.binding.loginEmailEditText.setText(email)
        login.binding.loginPasswordEditText.setText(password)
        return login
    }

    fun logIn(list: RestaurantListActivity, email: String = "anna@example.com", password: String = "secret123") {
        val login = loginScreen(list, email, password)
        login.binding.loginConfirmButton.performClick()
        answer(login, list)
        check(login.isFinishing) { "the login failed" }
    }
}
