/*
 * Runs the verification-code form on a LoginVerificationViewModel that is shared with the host
 * activity, because requireActivity() is its owner. create stores the login data in arguments, and
 * initView reads them, writes the info text and starts the view model. The observers set in
 * onViewCreated turn view states, login results and emergency messages into UI changes. Button
 * clicks switch on loading states, and those observers switch them off again. A successful login
 * returns RESULT_OK with the user's email and closes the host activity.
 */
package com.telvinor.android.activity.sidebar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.LegacyTools
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.dialog.EmergencyDialog
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.databinding.FragmentVerificationBinding
import com.telvinor.android.deprecateddata.EmergencyMessage
import com.telvinor.android.repositories.authentication.model.AuthenticationErrorResponse
import javax.inject.Inject

class LoginVerificationFragment : Fragment() {

    companion object {
        /**
         * These literal keys are read back by initView with the same spelling, and their values
         * equal the host activity's EMAIL, PASSWORD and DURATION constants.
         */
        fun create(email: String, password: String, duration: Int, analyticsLinkType: AnalyticsLoginVerificationLinkType): LoginVerificationFragment {
            val fragment = LoginVerificationFragment()
            val bundle = Bundle()
            bundle.putString("email", email)
            bundle.putString("password", password)
            bundle.putInt("duration", duration)
            bundle.putSerializable("analytics_link_type", analyticsLinkType)
            fragment.arguments = bundle

            return fragment
        }
    }

    lateinit var binding: FragmentVerificationBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is scoped to the activity, so the same instance outlives fragment and
     * configuration recreation. viewModelFactory must be injected before the first access, which
     * onCreate does.
     */
    private val viewModel: LoginVerificationViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[LoginVerificationViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory is ready before anything touches
        // viewModel. If featureComponent is null, nothing is injected.
        TakeawayApplication.featureComponent?.inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)

        // Any state other than the three named ones is shown as a valid code.
        viewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                ViewState.CODE_VALID -> showCodeValidView()
                ViewState.CODE_EXPIRED -> showCodeExpiredView()
                ViewState.CODE_INVALID -> showCodeInvalidView()
                else -> showCodeValidView()
            }
        }

        // Its email goes back as the user_email result extra, and then the host activity closes.
        viewModel.loginSuccess.observe(viewLifecycleOwner) {
            val activity = requireActivity()
            val intent = Intent()
            intent.putExtra("user_email", it.user.email)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }

        // Every failure stops the sign-in spinner, but only GENERIC_FAILURE re-enables the code
        // field and resend button and shows a toast.
        viewModel.loginFailure.observe(viewLifecycleOwner) {
            binding.signInButton.setLoading(false)
            if (it == AuthenticationErrorResponse.GENERIC_FAILURE) {
                binding.resendButton.setLoading(false)
                binding.verificationCode.isEnabled = true
                Toast.makeText(requireContext(), TextProviderImpl.get("takeaway", "general", "error_message"), Toast.LENGTH_SHORT).show()
            }
        }

        // The host is LoginVerificationActivity, not a BaseActivity, so the dialog is shown here
        // as BaseActivity.showEmergencyMessage shows it.
        viewModel.emergencyMessage.observe(viewLifecycleOwner) {
            LegacyTools.getInstance().showTakeawayDialog(requireActivity(),
                EmergencyDialog(requireActivity(), TextProviderImpl.get("takeaway", "dialog", "notification_title"), EmergencyMessage(it)))
        }

        setClickListener()
    }

    private fun initView(savedInstanceState: Bundle?) {
        // Without arguments no text is set and the view model is neither initialised nor timed.
        arguments?.run {
            val argumentEmail = getString("email")
            val argumentLinkType = getSerializable("analytics_link_type") as AnalyticsLoginVerificationLinkType
            val argumentDuration = getInt("duration")
            val argumentPassword = getString("password")

            argumentEmail?.let {
                val verificationCodeString = TextProviderImpl.get("takeaway", "verification_code_dialog", "code_sent")
                    .replace("{email}", it)
                    .replace("{minutes}", argumentDuration.toString())

                // Show the e-mail address in bold
                val spannableBuilder = SpannableStringBuilder(verificationCodeString)
                spannableBuilder.setSpan(StyleSpan(Typeface.BOLD), verificationCodeString.indexOf(it), verificationCodeString.indexOf(it) + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.verificationInfo.setText(spannableBuilder)
            }

            // init runs only on first creation, since the activity-scoped view model already holds
            // its state after a recreation. startTimer, by contrast, runs every time the view is
            // built.
            if (savedInstanceState == null) {
                viewModel.init(argumentDuration, argumentEmail, argumentPassword, argumentLinkType)
            }
            viewModel.startTimer()
        }
    }

    /**
     * Resets the form for a fresh code: it clears both spinners, the error and the typed text,
     * focuses the field, and shows the code-sent section instead of the resend one.
     */
    private fun showCodeValidView() {
        binding.signInButton.setLoading(false)
        binding.resendButton.setLoading(false)
        binding.verificationCode.isEnabled = true
        binding.verificationCode.isErrorEnabled = false
        binding.verificationCode.setText("")
        binding.verificationCode.focus()
        binding.verificationCodeSent.visibility = View.VISIBLE
        binding.verificationCodeResend.visibility = View.GONE
    }

    /**
     * Leaves the sign-in spinner and the field's enabled state untouched, and only hides the
     * keyboard and swaps to the resend section.
     */
    private fun showCodeExpiredView() {
        binding.resendButton.setLoading(false)
        requireContext().hideKeyboard(binding.verificationCode)
        binding.verificationCodeSent.visibility = View.GONE
        binding.verificationCodeResend.visibility = View.VISIBLE
    }

    private fun Context.hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Unlike showCodeValidView, this keeps the typed code so the user can correct it beside the
     * error.
     */
    private fun showCodeInvalidView() {
        binding.signInButton.setLoading(false)
        binding.resendButton.setLoading(false)
        binding.verificationCode.isEnabled = true
        binding.verificationCode.setErrorText("takeaway", "verification_code_dialog", "code_invalid")
        binding.verificationCode.isErrorEnabled = true
    }

    private fun setClickListener() {
        binding.signInButton.setOnClickListener {
            var hasError = false
            // An empty code gets the invalid-code error locally and never reaches the view model.
            if (binding.verificationCode.text.isEmpty()) {
                hasError = true
                binding.verificationCode.setErrorText("takeaway", "verification_code_dialog", "code_invalid")
                binding.verificationCode.isErrorEnabled = true
            } else {
                binding.verificationCode.isErrorEnabled = false
            }
            if (!hasError) {
                // The field stays disabled and the button stays loading until a view state or a
                // login failure resets them.
                binding.verificationCode.isEnabled = false
                binding.signInButton.setLoading(true)

                viewModel.login(binding.verificationCode.text)
            }
        }

        binding.resendButton.setOnClickListener {
            // This spinner is cleared by any of the three view-state handlers or by a
            // GENERIC_FAILURE.
            binding.resendButton.setLoading(true)
            viewModel.resendCode()
        }
    }
}
