/*
 * Shows a Facebook sign-in button and turns its outcome into a result for the hosting activity.
 * Clicking the button starts the Facebook login. Its activity result is passed through
 * facebookCallbackManager to the callback registered in onCreate, which hands the token to
 * SocialLoginViewModel. The view model's events then decide the next step: the host finishes, the
 * user must first link an existing account, or a failure toast shows. Linking happens in
 * ConnectSocialAccountActivity, and its OK result also finishes the host.
 */
package com.telvinor.android.activity.sidebar.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.content.AnalyticsReferralConverter
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountActivity
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.user.UserSocialType
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper
import javax.inject.Inject

/**
 * "Continue with Facebook" on the sign-in and sign-up screens. A successful sign-in ends the
 * hosting screen with RESULT_OK, as the e-mail sign-in does.
 */
class SocialLoginFragment : Fragment() {

    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    @Inject
    lateinit var facebookCallbackManager: CallbackManager

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var leanplumHelper: LeanplumHelper

    @Inject
    lateinit var loginTypeMapper: AnalyticsLoginTypeMapper

    @Inject
    lateinit var analyticsReferralConverter: AnalyticsReferralConverter

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Created on first use, which comes after onCreate has injected factory. Reading it earlier
     * would throw, because factory is lateinit.
     */
    private val viewModel by lazy { ViewModelProvider(this, factory)[SocialLoginViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, before the registration below reads facebookCallbackManager. If
        // there is no feature component, nothing is injected and the first lateinit read throws.
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        LoginManager.getInstance().registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
            // Only the access token string goes to the view model. Cancelling the Facebook dialog
            // does nothing, while an error is shown as a failed sign-in.
            override fun onSuccess(result: LoginResult) = viewModel.authenticate(result.accessToken.token, UserSocialType.Facebook)
            override fun onCancel() = Unit
            override fun onError(error: FacebookException) = onLoginFailure()
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).apply {
            text = TextProviderImpl.get("takeaway", "social_login", "social_facebook_login")
            // Passing the fragment sends the Facebook result back to this fragment's
            // onActivityResult, which forwards it to the callback manager.
            setOnClickListener { LoginManager.getInstance().logInWithReadPermissions(this@SocialLoginFragment, listOf("email", "public_profile")) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observed with viewLifecycleOwner, so the observers go away with the view and are added
        // again if the view is recreated.
        viewModel.loginSuccess.observe(viewLifecycleOwner) { onLoginSuccess(it) }
        viewModel.connectAccount.observe(viewLifecycleOwner) {
            // REQUEST_CONNECT_ACCOUNT lets onActivityResult tell this result apart from the
            // Facebook one.
            startActivityForResult(ConnectSocialAccountActivity.starterIntent(requireContext(), it.user.email, UserSocialType.Facebook), REQUEST_CONNECT_ACCOUNT)
        }
        // The failure text from the view model is not shown; every failure gets the same generic
        // toast.
        viewModel.loginFailure.observe(viewLifecycleOwner) { onLoginFailure() }
    }

    private fun onLoginSuccess(data: LoginResponse.Data) {
        // The Leanplum user id is set only when the account has an e-mail.
        data.user.email?.let { leanplumHelper.setUserId(it) }
        // The referral screen comes from the host activity's "referralScreen" intent extra, which
        // may be absent.
        trackingManager.trackLogin(
            analyticsTitleManager.login, loginTypeMapper.map(data.user.socialType),
            analyticsReferralConverter.convert(requireActivity().intent.getStringExtra("referralScreen"))
        )
        // The host receives the user_email and success_message extras.
        finishHost(Intent().putExtra("user_email", data.user.email).putExtra("success_message", data.message))
    }

    private fun onLoginFailure() {
        // Signs the Google sign-in client out on every failure before showing the toast.
        googleSignInClient.signOut()
        Toast.makeText(requireContext(), TextProviderImpl.get("takeaway", "login_dialog", "login_failed"), Toast.LENGTH_LONG).show()
    }

    private fun finishHost(result: Intent) {
        requireActivity().run {
            // The result is set before finish so that it reaches the activity that started the
            // host.
            setResult(Activity.RESULT_OK, result)
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed account link leaves the host open. An OK result without data still
        // finishes it, with an empty Intent.
        if (requestCode == REQUEST_CONNECT_ACCOUNT) {
            if (resultCode == Activity.RESULT_OK) finishHost(data ?: Intent())
        } else {
            // Every other request code is treated as the Facebook login result.
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    private companion object {
        const val REQUEST_CONNECT_ACCOUNT = 8018
    }
}
