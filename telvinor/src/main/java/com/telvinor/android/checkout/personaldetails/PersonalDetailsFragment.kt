/*
 * Shows the checkout's name, email and phone inputs and keeps them in sync with two
 * activity-scoped view models. Loaded details arrive through initialValues and fill the fields,
 * which posts all three values with validation. Later, a pause in typing in one field posts all
 * three trimmed values again but validates only that field. Validation messages from the checkout
 * view model come back as error text on each field. viewModelFactory must be set before the view
 * is created, because both view models are resolved lazily through it.
 */
package com.telvinor.android.checkout.personaldetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.analytics.AnalyticsCheckoutFieldName
import com.telvinor.android.checkout.databinding.FragmentPersonalDetailsBinding
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel
import com.telvinor.android.domain.checkoutform.personaldetails.PersonalDetails

/**
 * PersonalDetailsFragment that shows the personal details form in the checkout page
 */
open class PersonalDetailsFragment : Fragment() {

    /**
     * Assigned in onCreateView, so setInputsEnabled throws if it is called before the view exists.
     */
    private lateinit var binding: FragmentPersonalDetailsBinding

    /**
     * Must be assigned before onViewCreated, because the first read of either view model uses it.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity rather than the fragment, so the same instance is returned to
     * anything else in the activity that requests this class with the same factory.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(PersonalDetailsViewModel::class.java) }
    private val checkoutViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(CheckoutOverviewViewModel::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attachToParent because the fragment manager attaches the returned root
        // itself.
        binding = FragmentPersonalDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each emission overwrites all three fields, and a null emission clears them.
        viewModel.initialValues.observe(viewLifecycleOwner) {
            prefillPersonalDetails(it)
        }

        // A null message hides the error, while a non-null one sets the text before the error is
        // enabled; the same pattern repeats for email and phone.
        checkoutViewModel.fullNameValidation.observe(viewLifecycleOwner) {
            it?.let { binding.personalDetailsName.setErrorText(it) }
            binding.personalDetailsName.setErrorEnabled(it != null)
        }

        checkoutViewModel.emailAddressValidation.observe(viewLifecycleOwner) {
            it?.let { binding.personalDetailsEmail.setErrorText(it) }
            binding.personalDetailsEmail.setErrorEnabled(it != null)
        }

        checkoutViewModel.phoneNumberValidation.observe(viewLifecycleOwner) {
            it?.let { binding.personalDetailsPhone.setErrorText(it) }
            binding.personalDetailsPhone.setErrorEnabled(it != null)
        }

        // The emitted Boolean goes straight to setEnabled, and setInputsEnabled reads the same
        // value back later.
        viewModel.emailInputEnabled.observe(viewLifecycleOwner, binding.personalDetailsEmail::setEnabled)

        setInputFocusListeners()

        viewModel.loadData()
    }

    fun setInputsEnabled(enabled: Boolean) {
        binding.personalDetailsName.isEnabled = enabled
        // Email is enabled only when both flags allow it; an unset emailInputEnabled (null) keeps
        // it disabled even when enabled is true.
        binding.personalDetailsEmail.isEnabled = enabled && viewModel.emailInputEnabled.value == true
        binding.personalDetailsPhone.isEnabled = enabled
    }

    /**
     * Register listeners on focus change to track an edit event whenever a field gains focus.
     */
    private fun setInputFocusListeners() {
        binding.personalDetailsName.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.NAME)
            }
        }
        binding.personalDetailsEmail.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.EMAIL)
            }
        }
        binding.personalDetailsPhone.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.PHONE)
            }
        }
    }

    /**
     * Fills the fields with the given personal details.
     * The text listeners are detached while the fields are filled, so the prefill is not
     * reported as typing; afterwards all values are posted with validation.
     */
    private fun prefillPersonalDetails(personalDetails: PersonalDetails?) {
        unregisterTextListeners()

        // A null PersonalDetails or a null field writes an empty string.
        binding.personalDetailsName.setText(personalDetails?.fullName?.text ?: "")
        binding.personalDetailsEmail.setText(personalDetails?.emailAddress?.text ?: "")
        binding.personalDetailsPhone.setText(personalDetails?.phoneNumber?.text ?: "")

        registerTextListeners()
        // All flags are true, so every prefilled value is validated once, even though no typing
        // happened.
        postValues(true,true,true)
    }

    /**
     * The defaults are false, so a caller names only the field to validate, while all three
     * current values are still sent.
     */
    private fun postValues(fullNameValidation: Boolean = false, emailValidation: Boolean = false, phoneValidation: Boolean = false) {
        checkoutViewModel.updatePersonalDetails(
            binding.personalDetailsName.text.trim(),
            binding.personalDetailsEmail.text.trim(),
            binding.personalDetailsPhone.text.trim(),
            fullNameValidation,
            emailValidation,
            phoneValidation
        )
    }

    private fun registerTextListeners() {
        // Each field gets its own listener; the first argument 1 is the same key that
        // unregisterTextListeners passes to remove it.
        binding.personalDetailsName.addAfterStopTypingListener(1, 500L, { _, _ ->  postValues(fullNameValidation = true) })
        binding.personalDetailsEmail.addAfterStopTypingListener(1, 500L, { _, _ -> postValues(emailValidation = true) })
        binding.personalDetailsPhone.addAfterStopTypingListener(1, 500L, { _, _ -> postValues(phoneValidation = true) })
    }

    private fun unregisterTextListeners() {
        binding.personalDetailsName.removeAfterStopTypingListener(1)
        binding.personalDetailsEmail.removeAfterStopTypingListener(1)
        binding.personalDetailsPhone.removeAfterStopTypingListener(1)
    }

    /**
     * Forwards the notification to the personal details view model.
     */
    fun onAuthenticationChanged() {
        viewModel.onAuthenticationChanged()
    }

    /**
     * Detaches the text listeners together with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, while binding still refers to the destroyed view, so
        // that view keeps no listener that posts values.
        unregisterTextListeners()
    }
}
