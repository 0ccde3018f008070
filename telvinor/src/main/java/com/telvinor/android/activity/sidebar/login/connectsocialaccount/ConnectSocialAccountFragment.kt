/*
 * Asks for the account password so an existing account can be linked to a social login.
 * newInstance stores the email and social type in the arguments. onViewCreated reads socialType
 * before it calls setToolbar, setUI and setupObservers, because the toolbar's back handler and the
 * info text both use it. The confirm button sends the password to a view model scoped to the
 * activity. Its loginSuccess and loginFailure streams clear the button's loading state, and a
 * success finishes the activity with RESULT_OK.
 */
package com.telvinor.android.activity.sidebar.login.connectsocialaccount

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.databinding.FragmentReenterPasswordBinding
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.domain.user.User
import com.telvinor.android.domain.user.UserSocialType
import javax.inject.Inject

class ConnectSocialAccountFragment : Fragment() {

  companion object {
    const val TAG = "TAG_CONNECT_SOCIAL_ACCOUNT_FRAGMENT"

    fun newInstance(
      email: String?,
      socialType: UserSocialType
    ) = ConnectSocialAccountFragment().apply {
      arguments = Bundle().apply {
        // These literal keys must match the activity's EXTRA_ constants, because onViewCreated and
        // setUI read the arguments back through those constants.
        putString("extra_reenter_password_email", email)
        putSerializable(
          "extra_reenter_password_social_type",
          socialType
        )
      }
    }
  }

  @Inject
  lateinit var viewModelFactory: ViewModelInjectionFactory
  /**
   * Scoped to the activity, so the fragment and its host share one instance. It relies on
   * viewModelFactory, so it can't be read before onAttach.
   */
  private val viewModel: ConnectSocialAccountViewModel by lazy {
    ViewModelProvider(
      requireActivity(),
      viewModelFactory
    ).get(ConnectSocialAccountViewModel::class.java)
  }

  lateinit var binding: FragmentReenterPasswordBinding
  private lateinit var socialType: UserSocialType

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // viewModelFactory is set only here, so featureComponent has to be non-null by the time
    // viewModel is first read.
    TakeawayApplication.featureComponent?.inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentReenterPasswordBinding.inflate(
      inflater,
      container,
      false
    )
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(
      view,
      savedInstanceState
    )
    // Reading this before the setup calls gives setToolbar and setUI an initialized socialType.
    socialType = arguments?.getSerializable(ConnectSocialAccountActivity.EXTRA_REENTER_PASSWORD_SOCIAL_TYPE) as UserSocialType

    setToolbar()
    setUI()
    setupObservers()
  }

  private fun setToolbar() {
    val activity = requireActivity() as AppCompatActivity
    activity.apply {
      setSupportActionBar(binding.reenterPasswordToolbar)
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
      // The title is the brand name, a space, then the localized password label.
      title = getString(R.string.brand_name) + " " + TextProviderImpl.get(
        "takeaway",
        "login_dialog",
        "password"
      )

      // Leaving the screen drops the pending social login
      binding.reenterPasswordToolbar.setNavigationOnClickListener {
        viewModel.logout(socialType)
        finish()
      }
    }
  }

  private fun setUI() {
    // A missing email becomes "", which then goes into both the info text and reenterPassword.
    val email = arguments?.getString(ConnectSocialAccountActivity.EXTRA_REENTER_PASSWORD_EMAIL) ?: ""

    binding.reenterPasswordInfo.text = getInfo(
      email,
      socialType.name,
      viewModel.country.platformName
    )

    val passwordText = TextProviderImpl.get(
      "takeaway",
      "login_dialog",
      "password"
    )
    binding.reenterPasswordEditText.setLabel(passwordText)
    // The placeholder repeats the label only when accessibility is enabled.
    if (viewModel.isAccessibilityEnabled()) binding.reenterPasswordEditText.setPlaceholder(passwordText)
    binding.reenterPasswordConfirmButton.contentDescription =
      "${TextProviderImpl.get(
        "accessibility",
        "sidebar",
        "reset_button"
      )}. ${TextProviderImpl.get(
        "accessibility",
        "sidebar",
        "reset_hint"
      )}"
    binding.reenterPasswordConfirmButton.setOnClickListener {
      // An empty field only shows the error and never calls the view model. Otherwise the button
      // stays loading until one of the observers resets it.
      if (binding.reenterPasswordEditText.text.isNotEmpty()) {
        binding.reenterPasswordConfirmButton.loading = true
        viewModel.reenterPassword(
          binding.reenterPasswordEditText.text,
          email
        )
        binding.reenterPasswordEditText.errorEnabled = false

      } else {
        binding.reenterPasswordEditText.errorEnabled = true
      }
    }
    // The forgot-password screen gets the same email this screen was opened with.
    binding.reenterPasswordEditText.setOnLinkClickListener {
      ForgotPasswordActivity.starterIntent(
        requireContext(),
        email
      ).also {
        startActivity(it)
      }
    }
  }

  private fun setupObservers() {
    // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so a
    // recreated view doesn't observe twice.
    viewModel.loginSuccess.observe(viewLifecycleOwner) {
      onLoginSuccess(
        it.message,
        it.user
      )
    }

    viewModel.loginFailure.observe(viewLifecycleOwner) {
      binding.reenterPasswordConfirmButton.loading = false
    }
  }

  private fun onLoginSuccess(
    message: String? = null,
    user: User
  ) {
    binding.reenterPasswordConfirmButton.loading = false
    requireActivity()
        .apply {
          setResult(
            Activity.RESULT_OK,
            Intent().apply {
              // The caller reads these two extras from the activity result.
              putExtra("user_email", user.email)
              putExtra("success_message", message)
            }
          )
          finish()
        }
  }

  private fun getInfo(
    email: String,
    socialType: String,
    platformName: String
  ): String {
    // Fills the "$social", "$countryname" and "$email" tokens in the localized template, where
    // "\$" keeps Kotlin from treating them as string templates. socialType is the enum constant's
    // name, not a localized label.
    return TextProviderImpl.get(
      "takeaway",
      "social_login",
      "social_existing_account_generic"
    ).replace(
      "\$social",
      socialType
    )
        .replace(
          "\$countryname",
          platformName
        )
        .replace(
          "\$email",
          email
        )
  }
}
