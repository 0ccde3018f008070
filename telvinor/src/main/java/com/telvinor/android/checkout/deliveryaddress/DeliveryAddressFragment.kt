/*
 * Edits the delivery address and delivery note on the checkout screen and keeps them in sync with
 * two activity-scoped view models. DeliveryAddressViewModel supplies the initial address, the
 * note, the saved user addresses and the current selection, which observers write into the inputs.
 * Typing is reported back through delayed listeners: address fields go to
 * CheckoutOverviewViewModel.updateDeliveryAddress through postValues, and the note goes to
 * setDeliveryNote. Programmatic prefills first remove these listeners, and guard the note switch
 * with a flag, so that filling the form does not echo values back as user edits. Validation errors
 * flow the other way, from the checkout view model into the three required fields.
 */
package com.telvinor.android.checkout.deliveryaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.analytics.AnalyticsCheckoutFieldName
import com.telvinor.android.checkout.databinding.FragmentDeliveryAddressBinding
import com.telvinor.android.checkout.deliveryaddress.model.AddNewAddressUiModel
import com.telvinor.android.checkout.deliveryaddress.model.UserAddressListItem
import com.telvinor.android.checkout.deliveryaddress.model.UserAddressUiModel
import com.telvinor.android.checkout.deliveryaddress.model.hasAddresses
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryNote
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog
import com.telvinor.android.ui.widget.TakeawayEditText
import com.telvinor.android.ui.widget.children

/**
 * Also receives the saved-address picker result through OnDialogItemClickedListener, matching
 * dialogs by the id they were created with.
 */
open class DeliveryAddressFragment : Fragment(), TakeawayListPickerDialog.OnDialogItemClickedListener {
    companion object {
        /**
         * Bundle key under which restaurantId is saved and restored.
         */
        const val RESTAURANT_ID = "restaurant_id"
        /**
         * Fragment tag used when showing the saved-address picker.
         */
        const val USER_ADDRESSES_TAG = "user_addresses"

        /**
         * Dialog id given to the picker and checked in onDialogListItemClicked.
         */
        const val USER_ADDRESSES = 60
        /**
         * Callback id for the note's delayed listener; it differs from the id 1 used by the
         * address fields, so removing one group leaves the other in place.
         */
        const val CALLBACK_DELIVERY_NOTE = 3
    }

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var binding: FragmentDeliveryAddressBinding

    var restaurantId: String? = null

    /**
     * True only while prefillDeliveryNote sets the switch, so the switch listener can skip that
     * programmatic change.
     */
    private var isPrefillingDeliveryNote = false

    /**
     * Must be set before the first use of either view model, at the latest before onViewCreated,
     * or the lazy lookups below throw.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so every fragment in that activity that asks for this class gets the
     * same instance and state.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[DeliveryAddressViewModel::class.java]
    }

    private val checkoutViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[CheckoutOverviewViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeliveryAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Local copy so the lambdas below capture this view's binding rather than reading the
        // property later.
        val binding = binding

        binding.deliveryAddressNoteSaveSwitch.setOnCheckedChangeListener { _, checked ->
            if (isPrefillingDeliveryNote) return@setOnCheckedChangeListener
            // Sends the current note text with the new switch state; the delayed note listener
            // calls the same method without the third argument.
            viewModel.setDeliveryNote(
                binding.deliveryAddressNote.text,
                checked,
                true
            )
        }

        viewModel.initialValues.observe(viewLifecycleOwner, ::prefillDeliveryAddress)

        viewModel.initialDeliveryNote.observe(viewLifecycleOwner, ::prefillDeliveryNote)

        viewModel.formattedUserAddresses.observe(viewLifecycleOwner, ::initUserAddresses)

        // While loading, the skeleton is shown and the picker kept INVISIBLE so it keeps its
        // space; when loading ends only the skeleton is hidden, and the label, picker and divider
        // are set again by initUserAddresses.
        viewModel.isLoadingUserAddresses.observe(viewLifecycleOwner) { isLoadingAddresses ->
            binding.deliveryAddressUserAddressSkeleton.visibility =
                if (isLoadingAddresses) View.VISIBLE else View.GONE

            if (isLoadingAddresses) {
                binding.deliveryAddressUserAddressLabel.visibility = View.VISIBLE
                binding.deliveryAddressDivider.visibility = View.VISIBLE
                binding.deliveryAddressUserAddressPicker.visibility = View.INVISIBLE
            }
        }

        // A saved address shows its formatted text, while the add-new entry shows the localized
        // add-address label.
        viewModel.selectedUserAddress.observe(viewLifecycleOwner) { selectedUserAddress ->
            binding.deliveryAddressUserAddressPicker.text = when (selectedUserAddress) {
                is UserAddressUiModel -> selectedUserAddress.formattedAddress
                is AddNewAddressUiModel -> TextProviderImpl.get("checkout", "address", "add_address")
            }
        }

        // Tapping the row toggles the switch, which goes through the same checked-change listener
        // as tapping the switch itself.
        binding.deliveryAddressNoteSaveContainer.setOnClickListener {
            binding.deliveryAddressNoteSaveSwitch.toggle()
        }

        // The error text is replaced only for a non-null error, but the error flag follows null
        // too, so a null result clears the error state.
        checkoutViewModel.streetAndHouseNumberValidation.observe(viewLifecycleOwner) { streetAndHouseNumberValidationError ->
            if (streetAndHouseNumberValidationError != null) {
                binding.deliveryAddressStreetAndHouseNumber.setErrorText(
                    streetAndHouseNumberValidationError
                )
            }
            binding.deliveryAddressStreetAndHouseNumber.isErrorEnabled =
                streetAndHouseNumberValidationError != null
        }

        checkoutViewModel.postcodeValidation.observe(viewLifecycleOwner) { postCodeValidationError ->
            if (postCodeValidationError != null) {
                binding.deliveryAddressPostcode.setErrorText(postCodeValidationError)
            }
            binding.deliveryAddressPostcode.isErrorEnabled = postCodeValidationError != null
        }

        checkoutViewModel.cityValidation.observe(viewLifecycleOwner) { cityValidationError ->
            if (cityValidationError != null) {
                binding.deliveryAddressCity.setErrorText(cityValidationError)
            }
            binding.deliveryAddressCity.isErrorEnabled = cityValidationError != null
        }

        setInputFocusListeners()
    }

    /**
     * Covers every input, including the note switch and its row, so the whole form can be locked
     * at once.
     */
    fun setInputsEnabled(enabled: Boolean) {
        val binding = binding
        binding.deliveryAddressUserAddressPicker.isEnabled = enabled
        binding.deliveryAddressStreetAndHouseNumber.isEnabled = enabled
        binding.deliveryAddressPostcode.isEnabled = enabled
        binding.deliveryAddressCity.isEnabled = enabled
        binding.deliveryAddressFloor.isEnabled = enabled
        binding.deliveryAddressEntrance.isEnabled = enabled
        binding.deliveryAddressStock.isEnabled = enabled
        binding.deliveryAddressDoor.isEnabled = enabled
        binding.deliveryAddressFlatNumber.isEnabled = enabled
        binding.deliveryAddressAccessCode.isEnabled = enabled
        binding.deliveryAddressApartmentName.isEnabled = enabled
        binding.deliveryAddressIntercom.isEnabled = enabled
        binding.deliveryAddressCompany.isEnabled = enabled
        binding.deliveryAddressNote.isEnabled = enabled
        binding.deliveryAddressNoteSaveSwitch.isEnabled = enabled
        binding.deliveryAddressNoteSaveContainer.isEnabled = enabled
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen reloads addresses and initial values.
        viewModel.loadData()
    }

    override fun onPause() {
        // Runs before super with all validation flags false, so leaving the screen stores the
        // current text without showing new errors.
        postValues()
        super.onPause()
    }

    /**
     * Records only focus gains, and only for these five fields; the other address inputs are not
     * tracked.
     */
    private fun setInputFocusListeners() {
        binding.run {
            deliveryAddressStreetAndHouseNumber.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.ADDRESS)
                }
            }
            deliveryAddressPostcode.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.POST_CODE)
                }
            }
            deliveryAddressCity.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.CITY)
                }
            }
            deliveryAddressCompany.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.COMPANY_NAME)
                }
            }
            deliveryAddressNote.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.DELIVERY_NOTE)
                }
            }
        }
    }

    /**
     * Runs on each emission of formattedUserAddresses and replaces the click listener, so the
     * picker always shows the list from the latest emission.
     */
    private fun initUserAddresses(addresses: List<UserAddressListItem>) {
        val hasAddresses = addresses.hasAddresses()

        with(binding) {
            deliveryAddressUserAddressLabel.visibility = if (hasAddresses) View.VISIBLE else View.GONE
            deliveryAddressUserAddressPicker.visibility = if (hasAddresses) View.VISIBLE else View.GONE
            deliveryAddressDivider.visibility = if (hasAddresses) View.VISIBLE else View.GONE

            deliveryAddressUserAddressPicker.setOnClickListener {
                // Items are mapped in list order, so a dialog position equals the index into
                // formattedUserAddresses used by onDialogListItemClicked.
                val addressesStrings = addresses.map {
                    when (it) {
                        is UserAddressUiModel -> it.formattedAddress
                        is AddNewAddressUiModel -> TextProviderImpl.get(
                            "checkout",
                            "address",
                            "add_address"
                        )
                    }
                }.toList()

                val dialog = TakeawayListPickerDialog.newInstance(
                    dialogId = USER_ADDRESSES,
                    title = TextProviderImpl.get("checkout2", "delivery_address", "user_address_picker_title"),
                    items = addressesStrings,
                    cancelButton = TextProviderImpl.get("takeaway", "dialog", "cancel_dialog"),
                    confirmButton = TextProviderImpl.get("takeaway", "dialog", "select_dialog"),
                    selectedItemIndex = addresses.indexOf(viewModel.selectedUserAddress.value).takeIf { it != -1 } ?: 0
                )
                dialog.show(childFragmentManager, USER_ADDRESSES_TAG)
            }
        }
    }

    private fun prefillDeliveryAddress(deliveryAddress: DeliveryAddress?) {
        // Because every time we call setText it triggers afterTextChanged listener of the TextInputEditText
        unregisterAddressChangeListeners()

        if (deliveryAddress != null) {
            binding.deliveryAddressStreetAndHouseNumber.text = deliveryAddress.streetAndHouseNumber.text
            binding.deliveryAddressPostcode.text = deliveryAddress.postcode?.text ?: ""
            // Visibility matters later: postValues sends null for any hidden field, so a null
            // postcode here becomes a null postcode in the checkout model rather than an empty
            // string.
            binding.deliveryAddressPostcode.visibility = if (deliveryAddress.postcode == null) { View.GONE } else { View.VISIBLE }
            binding.deliveryAddressCity.text = deliveryAddress.city.text
            binding.deliveryAddressFloor.text = deliveryAddress.floor ?: ""
            binding.deliveryAddressFloor.visibility = if (deliveryAddress.floor == null) { View.GONE } else { View.VISIBLE }
            binding.deliveryAddressEntrance.text = deliveryAddress.entrance ?: ""
            binding.deliveryAddressEntrance.visibility = if (deliveryAddress.entrance == null) { View.GONE } else { View.VISIBLE }
            binding.deliveryAddressStock.text = deliveryAddress.stock ?: ""
            binding.deliveryAddressStock.visibility = if (deliveryAddress.stock == null) { View.GONE } else { View.VISIBLE }
            binding.deliveryAddressDoor.text = deliveryAddress.door ?: ""
            binding.deliveryAddressDoor.visibility = if (deliveryAddress.door == null) { View.GONE } else { View.VISIBLE }
            binding.deliveryAddressFlatNumber.text = deliveryAddress.flatNumber ?: ""
            binding.deliveryAddressFlatNumber.visibility = if (deliveryAddress.flatNumber == null) { View.GONE } else { View.VISIBLE }
            binding.deliveryAddressAccessCode.text = deliveryAddress.accessCode ?: ""
            binding.deliveryAddressAccessCode.visibility = if (deliveryAddress.accessCode == null) { View.GONE } else { View.VISIBLE }
            binding.deliveryAddressApartmentName.text = deliveryAddress.apartmentName ?: ""
            binding.deliveryAddressApartmentName.visibility = if (deliveryAddress.apartmentName == null) { View.GONE } else { View.VISIBLE }
            binding.deliveryAddressIntercom.text = deliveryAddress.intercom ?: ""
            binding.deliveryAddressIntercom.visibility = if (deliveryAddress.intercom == null) { View.GONE } else { View.VISIBLE }
            // Company text is filled, but its visibility is left as it is, unlike the optional
            // fields above.
            binding.deliveryAddressCompany.text = deliveryAddress.companyName ?: ""
        } else {
            (view as? ViewGroup)?.children?.forEach { view ->
                if (view != null && view is TakeawayEditText) {
                    view.text = ""
                }
            }
        }

        // Re-registered only after all text is set, so the prefill itself does not start any
        // delayed update.
        registerAddressChangeListeners()
        registerDeliveryNoteChangeListener()

        // in case fields are left empty to trigger the validation
        postValues(true, true, true)
    }

    /**
     * Chooses the note placeholder, then swaps the note text and switch state without triggering
     * either listener.
     */
    private fun prefillDeliveryNote(deliveryNote: DeliveryNote) {
        if (deliveryNote.showPlaceholder) {
            binding.deliveryAddressNote.setPlaceholder(
                TextProviderImpl.get("checkout2", "personal_details", "placeholder_fr")
            )
        } else {
            binding.deliveryAddressNote.setPlaceholder("")
        }
        // Removed first so setting the text below is not reported as typing; it is added again at
        // the end.
        unregisterDeliveryNoteChangeListener()
        binding.deliveryAddressNote.text = deliveryNote.note
        // Raised only around the isChecked assignment, which is the one step that fires the switch
        // listener synchronously.
        isPrefillingDeliveryNote = true
        binding.deliveryAddressNoteSaveSwitch.isChecked = deliveryNote.persistent
        isPrefillingDeliveryNote = false
        registerDeliveryNoteChangeListener()
    }

    private fun registerDeliveryNoteChangeListener() {
        // After the user stops typing for 500 ms, sends the note with the switch state read at
        // that moment rather than when typing began.
        binding.deliveryAddressNote.addAfterStopTypingListener(
            CALLBACK_DELIVERY_NOTE,
            500L
        ) { _, value ->
            viewModel.setDeliveryNote(
                value.toString(),
                binding.deliveryAddressNoteSaveSwitch.isChecked
            )
        }
    }

    /**
     * Gives all twelve address inputs the same callback id 1, which
     * unregisterAddressChangeListeners removes; the two lists must name the same fields.
     */
    private fun registerAddressChangeListeners() {
        val binding = binding
        listOf(
            binding.deliveryAddressStreetAndHouseNumber,
            binding.deliveryAddressPostcode,
            binding.deliveryAddressCity,
            binding.deliveryAddressAccessCode,
            binding.deliveryAddressApartmentName,
            binding.deliveryAddressDoor,
            binding.deliveryAddressEntrance,
            binding.deliveryAddressFlatNumber,
            binding.deliveryAddressFloor,
            binding.deliveryAddressIntercom,
            binding.deliveryAddressStock,
            binding.deliveryAddressCompany
        ).forEach {
            // Only the field that fired is validated, and only if it is one of the three required
            // ones; for example, editing the postcode calls postValues(false, true, false), and
            // editing the floor validates nothing.
            it.addAfterStopTypingListener(
                callbackValue = 1,
                delayMillis = 500L
            ) { view, _ ->
                postValues(
                    view == binding.deliveryAddressStreetAndHouseNumber,
                    view == binding.deliveryAddressPostcode,
                    view == binding.deliveryAddressCity
                )
            }
        }
    }

    /**
     * Removes only the id 1 listeners, leaving the note listener registered under
     * CALLBACK_DELIVERY_NOTE.
     */
    private fun unregisterAddressChangeListeners() {
        listOf(
            binding.deliveryAddressStreetAndHouseNumber,
            binding.deliveryAddressPostcode,
            binding.deliveryAddressCity,
            binding.deliveryAddressAccessCode,
            binding.deliveryAddressApartmentName,
            binding.deliveryAddressDoor,
            binding.deliveryAddressEntrance,
            binding.deliveryAddressFlatNumber,
            binding.deliveryAddressFloor,
            binding.deliveryAddressIntercom,
            binding.deliveryAddressStock,
            binding.deliveryAddressCompany
        ).forEach {
            it.removeAfterStopTypingListener(1)
        }
    }

    private fun unregisterDeliveryNoteChangeListener() {
        binding.deliveryAddressNote.removeAfterStopTypingListener(CALLBACK_DELIVERY_NOTE)
    }

    override fun onDialogListItemClicked(checkedItemPosition: Int, dialogId: Int) {
        when (dialogId) {
            // Other dialog ids are ignored.
            USER_ADDRESSES -> {
                // Tracking runs before the bounds check, so it records the position even when no
                // address matches it.
                viewModel.trackHasSelectedSavedAddress(checkedItemPosition)
                // getOrNull yields null for a position outside the current list, and in that case
                // no selection is made.
                viewModel.formattedUserAddresses.value
                    ?.getOrNull(checkedItemPosition)
                    ?.let(viewModel::selectUserAddress)
            }
        }
    }

    /**
     * Gathers and trims every input and sends one full snapshot to the checkout view model, and
     * the flags say which required fields to validate.
     */
    private fun postValues(
        validateStreetAndHouseNumber: Boolean = false,
        validatePostcode: Boolean = false,
        validateCity: Boolean = false
    ) {
        val binding = binding

        val checkoutViewModel = checkoutViewModel
        val selectedUserAddress = viewModel.selectedUserAddress.value
        // Null when the selection is the add-new entry or nothing is selected, so only a saved
        // address sends an id.
        val userAddressId = (selectedUserAddress as? UserAddressUiModel)?.userAddressId

        // Street and city are always sent, trimmed, whatever their visibility.
        val streetAndHouseNumber = binding.deliveryAddressStreetAndHouseNumber.text.trim()
        // Optional fields are sent only when VISIBLE; GONE or INVISIBLE gives null. For example, a
        // visible floor holding "  3 " is sent as "3", while a hidden floor is sent as null.
        val postcode = (
            if (binding.deliveryAddressPostcode.visibility ==
                View.VISIBLE
            ) {
                binding.deliveryAddressPostcode.text
            } else {
                null
            }
            )?.trim()
        val city = (binding.deliveryAddressCity.text).trim()
        val accessCode = (
            if (binding.deliveryAddressAccessCode.visibility ==
                View.VISIBLE
            ) {
                binding.deliveryAddressAccessCode.text
            } else {
                null
            }
            )?.trim()
        val apartmentName = (
            if (binding.deliveryAddressApartmentName.visibility ==
                View.VISIBLE
            ) {
                binding.deliveryAddressApartmentName.text
            } else {
                null
            }
            )?.trim()
        val door = (
            if (binding.deliveryAddressDoor.visibility ==
                View.VISIBLE
            ) {
                binding.deliveryAddressDoor.text
            } else {
                null
            }
            )?.trim()
        val entrance = (
            if (binding.deliveryAddressEntrance.visibility ==
                View.VISIBLE
            ) {
                binding.deliveryAddressEntrance.text
            } else {
                null
            }
            )?.trim()
        val flatNumber = (
            if (binding.deliveryAddressFlatNumber.visibility ==
                View.VISIBLE
            ) {
                binding.deliveryAddressFlatNumber.text
            } else {
                null
            }
            )?.trim()
        val floor = (
            if (binding.deliveryAddressFloor.visibility ==
                View.VISIBLE
            ) {
                binding.deliveryAddressFloor.text
            } else {
                null
            }
            )?.trim()
        val intercom = (
            if (binding.deliveryAddressIntercom.visibility ==
                View.VISIBLE
            ) {
                binding.deliveryAddressIntercom.text
            } else {
                null
            }
            )?.trim()
        val stock = (
            if (binding.deliveryAddressStock.visibility ==
                View.VISIBLE
            ) {
                binding.deliveryAddressStock.text
            } else {
                null
            }
            )?.trim()
        val companyName = (
            if (binding.deliveryAddressCompany.visibility ==
                View.VISIBLE
            ) {
                binding.deliveryAddressCompany.text
            } else {
                null
            }
            )?.trim()

        checkoutViewModel.updateDeliveryAddress(
            userAddressId,
            streetAndHouseNumber,
            postcode,
            city,
            accessCode,
            apartmentName,
            door,
            entrance,
            flatNumber,
            floor,
            intercom,
            stock,
            companyName,
            validateStreetAndHouseNumber,
            validatePostcode,
            validateCity
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Stored so a recreated fragment can get the id back in onViewStateRestored.
        outState.putString(RESTAURANT_ID, restaurantId)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A value set before restore wins; with no saved state the id becomes an empty string, so
        // it is never null after this point.
        if (restaurantId == null) {
            restaurantId = savedInstanceState?.getString(RESTAURANT_ID) ?: ""
        }
    }

    fun onAuthenticationChanged() {
        // Reloads the same data as onStart, so the saved addresses match the newly signed-in user.
        viewModel.loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the address listeners with the old view; prefillDeliveryAddress registers them
        // again on the next view.
        unregisterAddressChangeListeners()
    }

    /**
     * Same visibility rule as postValues: returns the text only while VISIBLE, and null otherwise.
     */
    private fun TakeawayEditText.getTextIfVisible(): String? {
        return if (visibility == View.VISIBLE) {
            text
        } else {
            null
        }
    }
}
