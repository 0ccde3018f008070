package com.telvinor.android.account

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import com.telvinor.android.R
import android.view.View
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.content.favorite.FavoriteActivity
import com.telvinor.android.activity.personalinformation.PersonalInformationActivity
import com.telvinor.android.activity.sidebar.CreateAccountActivity
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity
import com.telvinor.android.activity.sidebar.LoginActivity
import com.telvinor.android.activity.sidebar.LoginVerificationActivity
import com.telvinor.android.activity.sidebar.LoginVerificationFragment
import com.telvinor.android.activity.sidebar.VerifyAccountActivity
import com.telvinor.android.core.verifyaccount.VerifyAccountViewModel
import com.telvinor.android.domain.config.model.Language
import androidx.lifecycle.ViewModelProvider
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AccountJobsTest : AccountAppTest() {

    @Test
    fun logInWithEmailAndPasswordThenLogOut() {
        val list = launch()
        val failed = loginScreen(list, "anna@example.com", "wrong-password")
        failed.binding.loginConfirmButton.performClick()
        // answer clears earlier toasts before it waits, so the text compared here must be the
        // toast shown while answer runs the looper after this click.
        assertEquals(text("takeaway", "login_dialog", "login_failed"), answer(failed))
        assertFalse(failed.isFinishing)

        // The refused screen stays open, and a second login screen is opened from the same list;
        // nextForResult skips the earlier screen's intent because it only takes one for
        // LoginActivity.
        val login = loginScreen(list, "anna@example.com", "secret123")
        assertEquals(listOf("E-mail address", "Password", "Forgot your password?", "Log in", "Create account"), loginTexts(login))
        // "Continue with Facebook" opens Facebook's sign-in; the user comes back and signs in with the e-mail instead
        val facebook = login.supportFragmentManager.findFragmentById(R.id.socialLoginView)!!.view as Button
        assertEquals(text("takeaway", "social_login", "social_facebook_login"), facebook.text.toString())
        facebook.performClick()
        assertEquals("com.facebook.FacebookActivity", shadowOf(login).nextStartedActivityForResult.intent.component!!.className)
        // The Facebook screen is never started, so the click only leaves its intent queued, and
        // the login goes on with the correct e-mail and password already typed in.
        login.binding.loginConfirmButton.performClick()
        // Passing the list as the receiver hands it the login's result, which is what the
        // sidebar's greeting is checked against next.
        answer(login, list)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(sidebar(list).binding.sidebarUserName.text.contains("Anna"))

        sidebar(list).binding.sidebarLogout.performClick()
        // The sign-in button being enabled again is taken as the sign that the log out has
        // finished.
        waitFor("the log out") { sidebar(list).binding.sidebarSignInButton.takeIf { it.isEnabled } }
    }

    @Test
    fun twoStepLoginAsksForTheMailedCode() {
        val list = launch()
        val login = loginScreen(list, "pieter@example.nl", "geheim123")
        // System.out is redirected because the mailed code is only read from printed output; the
        // PrintStream flushes on every line, so the regex sees each line as soon as it is printed.
        val out = System.out
        val mails = ByteArrayOutputStream()
        System.setOut(PrintStream(mails, true))
        try {
            login.binding.loginConfirmButton.performClick()
            waitFor("the mailed code") { Regex("verification code for pieter@example.nl: (\\d+)").find(mails.toString()) }
        } finally {
            // Restored in finally, so a timeout in waitFor does not leave later output captured.
            System.setOut(out)
        }
        // The match is run again outside the try; group 1 holds only the digits after the colon.
        val code = Regex("verification code for pieter@example.nl: (\\d+)").find(mails.toString())!!.groupValues[1]
        val verification = nextForResult<LoginVerificationActivity>(login)
        val fragment = verification.supportFragmentManager.findFragmentByTag(LoginVerificationActivity.TAG_VERIFICATION_FRAGMENT) as LoginVerificationFragment
        // the labels, then every shown line that names the e-mail: the code-sent sentence, once
        val lines = { shown: LoginVerificationFragment -> with(shown.binding) { listOf(verificationCode.hint, signInButton.text, resendButton.text).map { it.toString() } + texts(root).filter { it.contains("pieter@example.nl") } } }
        assertEquals(listOf("Verification code", "Sign in", "Resend", "We sent a code to pieter@example.nl. It is valid for 10 minutes."), lines(fragment))
        // the same screen once German is chosen
        chooseLanguage(list, Language.DE)
        // A second verification screen is built from the same intent after German is chosen. The
        // first fragment stays in use below, so the code check runs on the English screen.
        val german = start(Robolectric.buildActivity(LoginVerificationActivity::class.java, verification.intent))
        assertEquals(listOf("Bestätigungscode", "Anmelden", "Erneut senden", "Wir haben einen Code an pieter@example.nl geschickt. Er ist 10 Minuten gültig."),
            lines(german.supportFragmentManager.findFragmentByTag(LoginVerificationActivity.TAG_VERIFICATION_FRAGMENT) as LoginVerificationFragment))
        // Guarantees a wrong code: if the mailed code happens to be 000000, takeIf yields null and
        // the Elvis operator picks 111111 instead.
        fragment.binding.verificationCode.setText("000000".takeIf { it != code } ?: "111111")
        fragment.binding.signInButton.performClick()
        waitFor("the wrong code to be refused") { fragment.binding.verificationCode.takeIf { it.isErrorEnabled } }
        assertFalse(verification.isFinishing)

        fragment.binding.verificationCode.setText(code)
        fragment.binding.signInButton.performClick()
        // The verification's result goes to the login screen, which must then finish with
        // RESULT_OK itself; that is asserted below.
        answer(verification, login)
        assertEquals("pieter@example.nl", shadowOf(verification).resultIntent.getStringExtra(LoginActivity.USER_EMAIL))
        assertTrue(login.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
    }

    @Test
    fun createAnAccountAndResendTheVerificationMail() {
        val list = launch()
        // German is chosen before sign-up, so every label and message checked in this test is in
        // German.
        chooseLanguage(list, Language.DE)
        sidebar(list).binding.sidebarCreateAccountButton.performClick()
        val signup = nextForResult<CreateAccountActivity>(list)
        with(signup.binding) {
            assertEquals(listOf("Name", "E-Mail-Adresse", "Passwort", "Passwort wiederholen", "Konto erstellen", "Anmelden"),
                listOf(signupName.hint, signupEmail.hint, signupPassword.hint, signupPasswordConfirmation.hint, signupConfirmButton.text, signupLoginButton.text).map { it.toString() })
            signupName.setText("Lea Lang")
            signupEmail.setText("anna@example.com")
            signupPassword.setText("short")
            signupPasswordConfirmation.setText("short")
            signupConfirmButton.performClick()
            // Asserted right after the click with no waiting, so the short password has to be
            // refused at once, before any answer could come back from the backend.
            assertTrue(signupPassword.isErrorEnabled)
            signupPassword.setText("longenough1")
            signupPasswordConfirmation.setText("longenough1")
            signupConfirmButton.performClick()
            waitFor("the used e-mail to be refused") { signupEmail.takeIf { it.isErrorEnabled } }
            signupEmail.setText("lea@example.com")
            signupConfirmButton.performClick()
        }
        waitFor("the verify account screen") { signup.takeIf { it.isFinishing } }
        // The verify screen is taken with next, not nextForResult, because sign-up starts it
        // without asking for a result before finishing.
        val verify = next<VerifyAccountActivity>(signup)
        assertEquals("lea@example.com", verify.email)
        assertEquals("Fast geschafft! Wir haben eine E-Mail an lea@example.com geschickt. Tippe auf den Link darin, um dein Lieferdienst-Konto zu bestätigen.",
            verify.binding.verifyAccountInfo.text.toString())
        assertEquals("E-Mail erneut senden", verify.binding.verifyAccountResendButton.text.toString())
        verify.binding.verifyAccountResendButton.performClick()
        // ViewModelProvider on the activity returns the instance its store already holds, so this
        // reads the same status the resend button updated.
        val status = ViewModelProvider(verify)[VerifyAccountViewModel::class.java].verificationMailStatus
        // waitFor stops at the first non-null value, so a false status fails the assertion instead
        // of being waited out.
        assertTrue(waitFor("the mail to be sent again") { status.value })

        val unverified = loginScreen(list, "lea@example.com", "longenough1")
        assertEquals(listOf("E-Mail-Adresse", "Passwort", "Passwort vergessen?", "Anmelden", "Konto erstellen"), loginTexts(unverified))
        unverified.binding.loginConfirmButton.performClick()
        // The account exists but is not yet verified, so the login answers with the unverified
        // toast and stays open.
        assertEquals(text("takeaway", "create_account", "verification_login_email_unverified"), answer(unverified))
    }

    @Test
    fun forgotPasswordMailsAResetOrAsksForVerification() {
        val list = launch()
        val login = loginScreen(list, "nobody@example.com", "")
        // The helper text under the password field is the forgot-password link (loginTexts reads
        // it as helperText), so clicking that view opens the reset screen.
        login.binding.loginPasswordEditText.findViewById<TextView>(com.google.android.material.R.id.textinput_helper_text).performClick()
        val forgot = next<ForgotPasswordActivity>(login)
        assertEquals("nobody@example.com", forgot.binding.forgotPasswordEmailAddress.text)
        assertEquals(listOf("E-mail address", "Reset password"), listOf(forgot.binding.forgotPasswordEmailAddress.hint, forgot.binding.forgotPasswordConfirmButton.text).map { it.toString() })
        forgot.binding.forgotPasswordConfirmButton.performClick()
        // It waits for the field to be enabled as well as flagged, so the check only passes once
        // the refusal is shown and the field can be edited again.
        waitFor("the unknown e-mail to be refused") { forgot.binding.forgotPasswordEmailAddress.takeIf { it.isErrorEnabled && it.isEnabled } }

        forgot.binding.forgotPasswordEmailAddress.setText("anna@example.com")
        forgot.binding.forgotPasswordConfirmButton.performClick()
        assertEquals(text("takeaway", "login_dialog", "reset_password_success"), answer(forgot))

        // Built from starterIntent with an address the backend treats as unverified, so instead of
        // a toast the screen finishes and starts the verify account screen.
        val again = start(Robolectric.buildActivity(ForgotPasswordActivity::class.java, ForgotPasswordActivity.starterIntent(list, "new@example.com")))
        again.binding.forgotPasswordConfirmButton.performClick()
        waitFor("the unverified account") { again.takeIf { it.isFinishing } }
        assertEquals(VerifyAccountActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun personalInformationSubscribesToTheNewsletter() {
        val list = launch()
        logIn(list)
        sidebar(list).binding.sidebarUserPersonalInfoButton.performClick()
        val info = next<PersonalInformationActivity>(list)
        val switch = info.binding.newsletterSwitchPreference
        // inProgress turning false marks the subscription as loaded; it starts unchecked for this
        // user.
        waitFor("the subscription") { switch.takeIf { !it.inProgress } }
        assertEquals("anna@example.com", info.binding.newsletterEditTextPreference.text)
        assertFalse(switch.checked)
        switch.binding.root.performClick()
        waitFor("the saved subscription") { switch.takeIf { !it.inProgress && it.checked } }

        // A freshly opened screen must read the subscription back as checked, not keep the toggled
        // state of the first screen.
        sidebar(list).binding.sidebarUserPersonalInfoButton.performClick()
        val reopened = next<PersonalInformationActivity>(list).binding.newsletterSwitchPreference
        assertTrue(waitFor("the stored subscription") { reopened.takeIf { !it.inProgress } }.checked)
    }

    @Test
    fun aFavouriteMadeWithTheMenusHeartIsListedOpensItsMenuAndIsRemovedThere() {
        val list = launch()
        chooseAddress("Invalidenstraße 117")
        restaurantRows()
        // clickOn climbs from the restaurant's name to the nearest clickable parent, so this taps
        // the whole row and the list starts the menu.
        clickOn(list, "Pizzeria Roma")
        val menu = start(Robolectric.buildActivity(MenuCardActivity::class.java, waitFor("the menu") { shadowOf(list).nextStartedActivity }))
        // After adding, the heart's description offers deletion; after removing, below, it offers
        // adding again.
        tapHeart(menu, text("takeaway", "favorite_dialog", "favorite_added"), text("accessibility", "favorite", "delete_button"))

        sidebar(list).binding.sidebarFavorites.performClick()
        val favorites = nextForResult<FavoriteActivity>(list)
        clickOn(favorites, "Pizzeria Roma")
        // the favourite opens the list again, which opens the menu by the restaurant's id alone
        val fromFavorite = start(Robolectric.buildActivity(RestaurantListActivity::class.java, shadowOf(favorites).nextStartedActivity))
        val favoriteMenu = start(Robolectric.buildActivity(MenuCardActivity::class.java, waitFor("the favourite's menu") { shadowOf(fromFavorite).nextStartedActivity }))
        tapHeart(favoriteMenu, text("takeaway", "favorite_dialog", "favorite_removed"), text("accessibility", "favorite", "add_button"))

        sidebar(fromFavorite).binding.sidebarFavorites.performClick()
        val none = nextForResult<FavoriteActivity>(fromFavorite)
        // With the only favourite removed, the list shows its empty state.
        waitFor("no favourites") { none.binding.favoriteEmptyState.takeIf { it.isShown } }
    }

    /** The login's field labels, the link under its password and its buttons' texts, which the language files give. */
    private fun loginTexts(login: LoginActivity) = with(login.binding) {
        // Each hint, helper text and button text is turned into a String, so the list compares as
        // plain strings against the expected texts.
        listOf(loginEmailEditText.hint, loginPasswordEditText.hint, loginPasswordEditText.helperText, loginConfirmButton.text, loginSignupButton.text).map { it.toString() }
    }

    /** Taps the heart of the loaded [menu]; it answers with [toast] and then reads [heart]. */
    private fun tapHeart(menu: MenuCardActivity, toast: String, heart: String) {
        val button = waitFor("the menu's heart") {
            // A shown heart with a content description counts as a loaded menu; before that the
            // click would not yet reflect the favourite state.
            menu.findViewById<View>(R.id.menuHeaderRestaurantFavoriteButton).takeIf { it.isShown && it.contentDescription != null }
        }
        // Earlier toasts are cleared so that the latest toast can only come from this click.
        ShadowToast.reset()
        button.performClick()
        // Both checks run right after the click with no waitFor, so the toast and the new
        // description have to be in place as soon as performClick returns.
        assertEquals(toast, ShadowToast.getTextOfLatestToast())
        assertEquals(heart, button.contentDescription)
    }
}
