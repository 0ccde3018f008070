/*
 * Hosts a checkout form made of a delivery address and a personal details child fragment, and
 * routes every way of leaving it (toolbar arrow, done button, system back) into delivery area
 * validation instead of popping directly. State lives in two view models scoped to the activity,
 * and this fragment reacts to their LiveData for loading, sign-in state, order mode, the
 * validation bottom sheet and the close event. Each validation sheet button is turned into a
 * callback code plus a bundle; the code comes back through onDialogResult, which records analytics
 * and asks the view model to continue. Observers registered in onViewCreated use the child
 * fragment fields that are assigned later in that same method; this works because LiveData
 * delivers values only once the view lifecycle has started.
 */
package com.telvinor.android.checkout.form

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telvinor.android.analytics.AnalyticsDeliveryAreaErrorMessage
import com.telvinor.android.checkout.R
import com.telvinor.android.checkout.databinding.FragmentCheckoutFormBinding
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressFragment
import com.telvinor.android.checkout.deliveryarea.model.DeliveryAreaValidationUiModel
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel
import com.telvinor.android.checkout.personaldetails.PersonalDetailsFragment
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.activity.transitionExitToScrimEnterSlideUp
import com.telvinor.android.ui.dialog.TakeawayBottomSheetDialog
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog
import com.telvinor.android.ui.dialog.callback.DialogActionData
import com.telvinor.android.ui.dialog.callback.DialogCallback
import com.telvinor.android.ui.widget.model.TakeawayBottomSheetUiModel
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Subclasses supply only the sign-in tracking; the form behaviour is shared.
 */
abstract class CheckoutFormDetailsFragment : Fragment(),
    DialogCallback,
    TakeawayListPickerDialog.OnDialogItemClickedListener {

    /**
     * Must be injected before any lazy view model below is first read, which happens as early as
     * onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Read from the arguments built by createExtras; missing arguments throw on first access
     * instead of yielding null.
     */
    val params: CheckoutFormParams by lazy {
        requireArguments().getParcelable<CheckoutFormParams>(ARG_PARAM_KEY) ?: error("arguments are required")
    }

    /**
     * Scoped to the activity rather than this fragment, so other fragments of the same activity
     * get the same instance, and it survives recreation of this fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[CheckoutFormDetailsViewModel::class.java]
    }

    private val checkoutOverviewViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[CheckoutOverviewViewModel::class.java]
    }

    /**
     * Assigned in onCreateView, so it must not be touched before the view exists.
     */
    private lateinit var binding: FragmentCheckoutFormBinding
    /**
     * Both child fragments come from the layout and are looked up in onViewCreated, not created
     * here.
     */
    private lateinit var deliveryAddressFragment: DeliveryAddressFragment
    private lateinit var personalDetailsFragment: PersonalDetailsFragment

    protected abstract fun trackSignIn()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on first creation, so a restore after recreation keeps the values already held by
        // the activity-scoped view model instead of capturing them again.
        if (savedInstanceState == null) {
            viewModel.saveInitialValues()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCheckoutFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The up arrow triggers validation rather than navigation; actual leaving goes through the
        // close event.
        binding.checkoutToolbar.setNavigationIcon(R.drawable.ic_action_up_white)
        binding.checkoutToolbar.setNavigationOnClickListener {
            updateDeliveryArea()
        }

        // The restaurant id is set before the sign-in and order mode checks, which run against the
        // same view model.
        viewModel.setRestaurantId(params.restaurantId)
        viewModel.checkIsUserSignedIn()
        viewModel.checkOrderMode()

        // The keyboard is dismissed before popping so it does not stay open over the previous
        // screen.
        viewModel.close.observe(viewLifecycleOwner) {
            dismissKeyboard(requireActivity())
            findNavController().popBackStack()
        }

        // While loading, both children's inputs and the sign-in button are disabled and the done
        // button shows its loading state.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            deliveryAddressFragment.setInputsEnabled(!isLoading)
            personalDetailsFragment.setInputsEnabled(!isLoading)

            binding.signInLayout.signinButton.isEnabled = !isLoading
            binding.doneButton.setLoading(isLoading)
        }

        // On sign-in, the children refresh for the new account and the sign-in prompt hides; when
        // signed out only the prompt is shown.
        viewModel.isUserLoggedIn.observe(viewLifecycleOwner) { isUserLoggedIn ->
            if (isUserLoggedIn) {
                deliveryAddressFragment.onAuthenticationChanged()
                personalDetailsFragment.onAuthenticationChanged()
                binding.signInLayout.signInContainer.isVisible = false
            } else {
                binding.signInLayout.signInContainer.isVisible = true
            }
        }

        // A button whose action is null produces a null callback, so that button has no result
        // sent back to onDialogResult.
        viewModel.showDeliveryAreaValidationDialog.observe(viewLifecycleOwner) { deliveryAreaUiModel ->
            val takeawayBottomSheetUiModel = TakeawayBottomSheetUiModel(
                illustration = deliveryAreaUiModel.illustration,
                title = deliveryAreaUiModel.title,
                description = deliveryAreaUiModel.description,
                primaryButtonText = deliveryAreaUiModel.positiveButton?.text,
                secondaryButtonText = deliveryAreaUiModel.negativeButton?.text
            )

            val actionButtonCallback = deliveryAreaUiModel.positiveButton?.action?.let {
                getDialogAction(deliveryAreaUiModel, it)
            }
            val secondaryActionButtonCallback = deliveryAreaUiModel.negativeButton?.action?.let {
                getDialogAction(deliveryAreaUiModel, it)
            }
            // Dismissing the sheet always maps to the Cancel action, whatever buttons the model
            // defines.
            val onCancel = deliveryAreaUiModel.let {
                getDialogAction(
                    deliveryAreaUiModel,
                    DeliveryAreaValidationUiModel.Button.Action.Cancel
                )
            }

            TakeawayBottomSheetDialog.newInstance(
                takeawayBottomSheetUiModel,
                actionButtonCallback,
                secondaryActionButtonCallback,
                onCancel
            ).show(childFragmentManager, TAG_DELIVERY_AREA_VALIDATION_DIALOG)

            // Tracked each time the sheet is shown, using the error message from the same model.
            checkoutOverviewViewModel.trackSeenDeliveryAreaErrorPopup(
                analyticsDeliveryAreaErrorMessage = deliveryAreaUiModel.analyticsErrorMessage
            )
        }

        // Any mode other than DELIVERY hides the address fields and uses the personal-details-only
        // title.
        viewModel.orderMode.observe(viewLifecycleOwner) { orderMode ->
            val isDeliveryMode = orderMode == OrderMode.DELIVERY

            // Address fields visibility
            binding.deliveryAddressFragment.isVisible = isDeliveryMode

            // Toolbar title
            binding.checkoutToolbar.title = if (isDeliveryMode) {
                TextProviderImpl.get("checkout2", "address_and_personal_details", "header")
            } else {
                TextProviderImpl.get("checkout2", "personal_details", "title")
            }
        }

        // The cast throws if the layout has no fragment with this id or it is another type.
        deliveryAddressFragment =
            childFragmentManager.findFragmentById(R.id.deliveryAddressFragment) as DeliveryAddressFragment
        // The address fragment gets the same restaurant id as the view model.
        deliveryAddressFragment.restaurantId = params.restaurantId

        personalDetailsFragment =
            childFragmentManager.findFragmentById(R.id.personalDetailsFragment) as PersonalDetailsFragment

        // The login result returns to onActivityResult under REQUEST_CODE_LOGIN.
        binding.signInLayout.signinButton.setOnClickListener {
            TakeawayLog.log("Checkout Overview - Sign in button clicked.")
            trackSignIn()
            startActivityForResult(params.loginActivityIntent, REQUEST_CODE_LOGIN)
            transitionExitToScrimEnterSlideUp(requireActivity())
        }

        binding.doneButton.setOnClickListener {
            updateDeliveryArea()
        }

        // Tied to this fragment's view lifecycle. Back, like the toolbar and done button, goes through
        // delivery area validation instead of popping directly; leaving happens through the close
        // event.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            updateDeliveryArea()
        }
    }

    /**
     * Maps a sheet action to the callback code and bundle that onDialogResult later receives.
     * Every bundle carries the analytics error message; only GoToRestaurantList also carries its
     * location. For example, a Continue action yields code 10001 with a bundle holding just the
     * error message.
     */
    private fun getDialogAction(
        deliveryAreaUiModel: DeliveryAreaValidationUiModel,
        action: DeliveryAreaValidationUiModel.Button.Action
    ): DialogActionData =
        when (action) {
            is DeliveryAreaValidationUiModel.Button.Action.GoToBasket ->
                DialogActionData(
                    DELIVERY_AREA_VALIDATION_CALLBACK_GO_TO_BASKET,
                    bundleOf(
                        ANALYTICS_ERROR_MESSAGE to deliveryAreaUiModel.analyticsErrorMessage
                    )
                )

            is DeliveryAreaValidationUiModel.Button.Action.GoToRestaurantList ->
                DialogActionData(
                    DELIVERY_AREA_VALIDATION_CALLBACK_GO_TO_RESTAURANT_LIST,
                    bundleOf(
                        DELIVERY_AREA_RESTAURANT_LIST_LOCATION to action.restaurantListLocation,
                        ANALYTICS_ERROR_MESSAGE to deliveryAreaUiModel.analyticsErrorMessage
                    )
                )

            is DeliveryAreaValidationUiModel.Button.Action.Continue ->
                DialogActionData(
                    DELIVERY_AREA_VALIDATION_CALLBACK_CONTINUE,
                    bundleOf(
                        ANALYTICS_ERROR_MESSAGE to deliveryAreaUiModel.analyticsErrorMessage
                    )
                )

            is DeliveryAreaValidationUiModel.Button.Action.Cancel ->
                DialogActionData(
                    DELIVERY_AREA_VALIDATION_CALLBACK_CANCEL,
                    bundleOf(
                        ANALYTICS_ERROR_MESSAGE to deliveryAreaUiModel.analyticsErrorMessage
                    )
                )
        }

    /**
     * Taps are ignored while loading, so repeated presses do not start parallel updates; a null
     * loading value counts as not loading. Passes true, while dialog results pass false.
     */
    private fun updateDeliveryArea() {
        if (viewModel.isLoading.value != true) {
            dismissKeyboard(requireActivity())
            viewModel.updateDeliveryArea(true)
        }
    }

    /**
     * Only a successful login rechecks sign-in state; a cancelled login leaves the form unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_LOGIN && resultCode == Activity.RESULT_OK) {
            viewModel.checkIsUserSignedIn()
        }
    }

    /**
     * List picker choices belong to the address fragment, so they are forwarded to it unchanged.
     */
    override fun onDialogListItemClicked(optionIndex: Int, dialogType: Int) {
        deliveryAddressFragment.onDialogListItemClicked(optionIndex, dialogType)
    }

    /**
     * Receives the codes built by getDialogAction. The three accepting actions record an
     * accepted-popup event and then update the delivery area; Cancel only records a closed event.
     * Unknown codes are ignored.
     */
    override fun onDialogResult(callbackCode: Int, data: Bundle?) {
        when (callbackCode) {
            DELIVERY_AREA_VALIDATION_CALLBACK_GO_TO_RESTAURANT_LIST -> {
                // With no data or no error message, tracking is skipped but the update still runs.
                data?.getSerializable(ANALYTICS_ERROR_MESSAGE)?.let {
                    checkoutOverviewViewModel.trackAcceptedDeliveryAreaErrorPopup(
                        analyticsDeliveryAreaErrorMessage = it as AnalyticsDeliveryAreaErrorMessage
                    )
                }

                // The navigation lambda is handed to the view model, which decides when to run it.
                viewModel.updateDeliveryArea(false) {
                    val restaurantListLocation =
                        data?.getParcelable<RestaurantListLocation>(DELIVERY_AREA_RESTAURANT_LIST_LOCATION)
                    // With no location the screen does not navigate; an exception is logged
                    // instead.
                    if (restaurantListLocation != null) {
                        checkoutOverviewViewModel.openRestaurantList(restaurantListLocation)
                    } else {
                        TakeawayLog.log(
                            IllegalStateException(
                                "Trying to launch restaurant list from checkout, but there is no location"
                            )
                        )
                    }
                }
            }

            DELIVERY_AREA_VALIDATION_CALLBACK_GO_TO_BASKET -> {
                data?.getSerializable(ANALYTICS_ERROR_MESSAGE)?.let {
                    checkoutOverviewViewModel.trackAcceptedDeliveryAreaErrorPopup(
                        analyticsDeliveryAreaErrorMessage = it as AnalyticsDeliveryAreaErrorMessage
                    )
                }

                // Same flow as the restaurant list case, but the follow-up opens the basket.
                viewModel.updateDeliveryArea(false) {
                    checkoutOverviewViewModel.openBasket()
                }
            }

            DELIVERY_AREA_VALIDATION_CALLBACK_CONTINUE -> {
                data?.getSerializable(ANALYTICS_ERROR_MESSAGE)?.let {
                    checkoutOverviewViewModel.trackAcceptedDeliveryAreaErrorPopup(
                        analyticsDeliveryAreaErrorMessage = it as AnalyticsDeliveryAreaErrorMessage
                    )
                }

                // No follow-up action is passed; the update alone continues the flow.
                viewModel.updateDeliveryArea(false)
            }

            // Cancel does not call updateDeliveryArea, so the user stays on the form.
            DELIVERY_AREA_VALIDATION_CALLBACK_CANCEL -> {
                data?.getSerializable(ANALYTICS_ERROR_MESSAGE)?.let {
                    checkoutOverviewViewModel.trackClosedDeliveryAreaErrorPopup(
                        analyticsDeliveryAreaErrorMessage = it as AnalyticsDeliveryAreaErrorMessage
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Shared by createExtras and the params reader so both use the same bundle key.
         */
        const val ARG_PARAM_KEY = "paramsKey"
        /**
         * Matched in onActivityResult to tell the login result apart from other results.
         */
        const val REQUEST_CODE_LOGIN = 431
        private const val ANALYTICS_ERROR_MESSAGE = "analyticsErrorMessage"
        /**
         * The four callback codes must stay distinct, since onDialogResult chooses its branch by
         * code alone.
         */
        private const val DELIVERY_AREA_VALIDATION_CALLBACK_GO_TO_RESTAURANT_LIST = 10003
        private const val DELIVERY_AREA_RESTAURANT_LIST_LOCATION = "restaurantListLocation"

        private const val DELIVERY_AREA_VALIDATION_CALLBACK_GO_TO_BASKET = 10002
        const val TAG_DELIVERY_AREA_VALIDATION_DIALOG = "deliveryAreaValidationDialogFormDetails"
        private const val DELIVERY_AREA_VALIDATION_CALLBACK_CONTINUE = 10001

        private const val DELIVERY_AREA_VALIDATION_CALLBACK_CANCEL = 10004

        /**
         * Builds the arguments this fragment expects; the params property reads them back under
         * ARG_PARAM_KEY.
         */
        fun createExtras(restaurantId: String, loginIntent: Intent): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(ARG_PARAM_KEY, CheckoutFormParams(restaurantId, loginIntent))
            return bundle
        }

        /**
         * Parcelize generates the Parcelable code, letting the params, including the login Intent,
         * travel in the arguments bundle.
         */
        @Parcelize
        data class CheckoutFormParams(
            val restaurantId: String,
            val loginActivityIntent: Intent
        ) : Parcelable
    }
}
