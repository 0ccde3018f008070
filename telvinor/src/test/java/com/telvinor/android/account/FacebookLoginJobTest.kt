/*
 * Drives the Facebook sign-in end to end under Robolectric, with no real Facebook app. A helper
 * plays the Facebook screen's part by returning a token result for the request it was given. The
 * test then hands each screen's result back by hand. The first sign-in goes through the password
 * screen that links the social account. After a logout, a second sign-in with the same token goes
 * straight back to the list, which shows that the link was kept.
 */
package com.telvinor.android.account

import android.app.Activity
import android.content.Intent
import android.widget.Button
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.telvinor.android.R
import com.telvinor.android.activity.sidebar.LoginActivity
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountActivity
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** "Continue with Facebook" (jobs 43, 44): the first time it links the account of the profile's e-mail, which the password confirms. */
class FacebookLoginJobTest : AccountAppTest() {

    /** Taps the Facebook button and answers the Facebook screen it opens as Facebook does for the user of [token]. */
    private fun continueWithFacebook(login: LoginActivity, token: String) {
        (login.supportFragmentManager.findFragmentById(R.id.socialLoginView)!!.view as Button).performClick()
        // Started activities are drained from the shadow's queue up to the Facebook one, because
        // other starts may be recorded before it; if none matches, first throws.
        val facebook = generateSequence { shadowOf(login).nextStartedActivityForResult }.first { it.intent.component?.className == FacebookActivity::class.java.name }.intent
        val request = facebook.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        // The token carries the request's own permissions, so the result grants what was asked
        // for; the user id is fixed and the other optional fields stay null.
        val accessToken = AccessToken(token, FacebookSdk.getApplicationId(), "facebook-user-anna", request.permissions, null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        // receiveResult delivers the token result to the login activity as if the Facebook
        // activity had finished with RESULT_OK.
        shadowOf(login).receiveResult(facebook, Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, accessToken)))
    }

    @Test
    fun aFacebookLoginLinksTheAccountOnceItsPasswordIsEnteredAndThenSignsInAtOnce() {
        val list = launch()
        val login = loginScreen(list, "", "")
        continueWithFacebook(login, "facebook-token-anna")
        val password = nextForResult<ConnectSocialAccountActivity>(login)
        val fragment = password.supportFragmentManager.fragments.filterIsInstance<ConnectSocialAccountFragment>().single()
        assertTrue(fragment.binding.reenterPasswordInfo.text.contains("anna@example.com"))
        assertEquals(listOf("Password", "Forgot your password?", "Confirm"),
            with(fragment.binding) { listOf(reenterPasswordEditText.hint, reenterPasswordEditText.helperText, reenterPasswordConfirmButton.text) }.map { it.toString() })
        fragment.binding.reenterPasswordEditText.text = "secret123"
        fragment.binding.reenterPasswordConfirmButton.performClick()
        // The password screen is answered to the login screen first, and the login screen to the
        // list after that, which is the order in which they were started.
        answer(password, login)
        answer(login, list)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(sidebar(list).binding.sidebarUserName.text.contains("Anna"))

        sidebar(list).binding.sidebarLogout.performClick()
        // The second attempt starts only once the sign-in button is enabled again, so it does not
        // overlap the logout.
        waitFor("the log out") { sidebar(list).binding.sidebarSignInButton.takeIf { it.isEnabled } }
        // linked now: Facebook alone signs in
        val again = loginScreen(list, "", "")
        // The token is the same as before, and this time no password screen comes between: the
        // login answers the list directly.
        continueWithFacebook(again, "facebook-token-anna")
        answer(again, list)
        assertEquals(Activity.RESULT_OK, shadowOf(again).resultCode)
        assertTrue(sidebar(list).binding.sidebarUserName.text.contains("Anna"))
    }
}
