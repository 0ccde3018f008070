/*
 * Holds the state of the checkout payment section. update() loads the payment composition and the
 * order subtotal for the set restaurant, then posts one model each for the payment method card,
 * the allowance card, the voucher card and the add-voucher button. The composition from the last
 * load is cached, so the recurring-payment switch and the sub-payment selector can act on the
 * selected method without reloading. Each user action stores its choice through a use case and
 * then calls update() to rebuild all the cards. The track methods send analytics events.
 */
package com.telvinor.android.checkout.paymentmethod.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsCheckoutCardName
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper
import com.telvinor.android.checkout.paymentmethod.uimapper.AddVoucherButtonUiMapper
import com.telvinor.android.checkout.paymentmethod.uimapper.AllowanceCardUiMapper
import com.telvinor.android.checkout.paymentmethod.uimapper.PaymentMethodCardUiMapper
import com.telvinor.android.checkout.paymentmethod.uimapper.VoucherCardUiMapper
import com.telvinor.android.checkout.paymentmethod.uimodel.AddVoucherButtonUiModel
import com.telvinor.android.checkout.paymentmethod.uimodel.AllowanceCardUiModel
import com.telvinor.android.checkout.paymentmethod.uimodel.PaymentMethodCardUiModel
import com.telvinor.android.checkout.paymentmethod.uimodel.VoucherCardUiModel
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.SubPaymentMethodSelectorUiMapper
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.SubPaymentMethodSelectorUiModel
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.allowance.usecase.GetAllowanceReference
import com.telvinor.android.core.cart.GetOrderSubtotal
import com.telvinor.android.core.partnertype.GetPartnerType
import com.telvinor.android.core.payment.GetPaymentComposition
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod
import com.telvinor.android.core.payment.SetSelectedSubPaymentMethod
import com.telvinor.android.domain.paymentmethod.model.PaymentComposition
import com.telvinor.android.optimizely.usecase.IsSodexoChainedEnabled
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.GetRecurringPaymentsStatus
import com.telvinor.android.usecase.GetRestaurantPaymentMethods
import com.telvinor.android.usecase.GetSavedRecurringPaymentMethodId
import com.telvinor.android.usecase.IsLoggedIn
import com.telvinor.android.usecase.SetSavedRecurringPaymentMethodId
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.android.util.successValue
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The payment part of checkout: the cards of the payment method, allowance and voucher. */
class PaymentMethodViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getPaymentComposition: GetPaymentComposition,
    private val getRecurringPaymentsStatus: GetRecurringPaymentsStatus,
    private val getAllowanceReference: GetAllowanceReference,
    private val getOrderMode: GetOrderMode,
    private val getOrderFlow: GetOrderFlow,
    private val getOrderSubtotal: GetOrderSubtotal,
    private val isLoggedIn: IsLoggedIn,
    private val getSavedRecurringPaymentMethodId: GetSavedRecurringPaymentMethodId,
    private val setSavedRecurringPaymentMethodId: SetSavedRecurringPaymentMethodId,
    private val isSodexoChainedEnabled: IsSodexoChainedEnabled,
    private val getRestaurantPaymentMethods: GetRestaurantPaymentMethods,
    private val setSelectedSubPaymentMethod: SetSelectedSubPaymentMethod,
    private val getSelectedSubPaymentMethod: GetSelectedSubPaymentMethod,
    private val paymentMethodCardUiMapper: PaymentMethodCardUiMapper,
    private val allowanceCardUiMapper: AllowanceCardUiMapper,
    private val voucherCardUiMapper: VoucherCardUiMapper,
    private val addVoucherButtonUiMapper: AddVoucherButtonUiMapper,
    private val subPaymentMethodSelectorUiMapper: SubPaymentMethodSelectorUiMapper,
    private val deliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    private val analyticsPaymentMethodMapper: AnalyticsPaymentMethodMapper,
    private val getPartnerType: GetPartnerType,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    // Must be set through setRestaurantId before update() runs; as a lateinit, reading it earlier
    // throws UninitializedPropertyAccessException.
    private lateinit var restaurantId: String
    // The composition from the last update(), stored even when the subtotal fails afterwards. It
    // is null before the first load, or after a failed one, and the switch and selector handlers
    // then return without acting.
    private var composition: PaymentComposition? = null

    // Read-only for the view; this class writes them through mutable(). The allowance and voucher
    // cards get null when the composition has no such selection.
    val paymentMethodCard: LiveData<PaymentMethodCardUiModel?> = MutableLiveData()
    val allowanceCard: LiveData<AllowanceCardUiModel?> = MutableLiveData()
    val voucherCard: LiveData<VoucherCardUiModel?> = MutableLiveData()
    val addVoucherButton: LiveData<AddVoucherButtonUiModel?> = MutableLiveData()
    val showSubPaymentSelector: LiveData<SubPaymentMethodSelectorUiModel> = SingleLiveEvent()

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    /** Reloads the payment composition and rebuilds the cards. */
    fun update() {
        // Loading runs in a coroutine, so values go out with postValue. If several updates post
        // before the main thread runs, observers get only the latest value of each.
        launch {
            val composition = getPaymentComposition.execute(GetPaymentComposition.Parameters(restaurantId)).successValue()
            // Stored before the subtotal check, so later actions see the newest composition even
            // when the cards below are not rebuilt.
            this@PaymentMethodViewModel.composition = composition
            // Without a subtotal, no card is posted, and each card keeps its previous value.
            val subtotal = getOrderSubtotal.execute(GetOrderSubtotal.Parameters(restaurantId)).successValue() ?: return@launch
            val allowance = composition?.selectedAllowance
            val voucher = composition?.selectedVoucher
            // A missing recurring-payment status becomes empty. A missing login or experiment
            // result counts as false because of the == true checks.
            paymentMethodCard.mutable().postValue(
                paymentMethodCardUiMapper.mapToUiModel(
                    composition?.selectedPaymentMethod, subtotal,
                    getRecurringPaymentsStatus.execute().successValue().orEmpty(),
                    getSavedRecurringPaymentMethodId.execute().successValue(),
                    voucher != null, allowance != null,
                    isLoggedIn.execute().successValue() == true, country, language,
                    isSodexoChainedEnabled.execute().successValue() == true
                )
            )
            // The allowance reference is fetched only when an allowance is selected.
            allowanceCard.mutable().postValue(allowance?.let {
                allowanceCardUiMapper.mapToUiModel(it, getAllowanceReference.execute(GetAllowanceReference.Parameters(restaurantId)).successValue(), country, language)
            })
            voucherCard.mutable().postValue(voucher?.let { voucherCardUiMapper.mapToUiModel(it, country, language) })
            // Posted on every run that gets past the subtotal check, with the voucher's inner
            // voucher field, or null when there is no voucher.
            addVoucherButton.mutable().postValue(addVoucherButtonUiMapper.mapToUiModel(voucher?.voucher))
        }
    }

    // The login state feeds the payment card mapper, so a change rebuilds every card.
    fun onAuthenticationChanged() = update()

    /** The user asked to save (or forget) the selected online payment method for next orders. */
    fun onRecurringPaymentStateChanged(remember: Boolean) {
        // The id is read from the cached composition before launching; with no selected method,
        // the call does nothing.
        val paymentMethodId = composition?.selectedPaymentMethod?.paymentMethod?.id ?: return
        launch {
            // true saves this method's id and false passes null instead; update() then rebuilds
            // the switch state.
            setSavedRecurringPaymentMethodId.execute(SetSavedRecurringPaymentMethodId.Parameters(paymentMethodId.takeIf { remember }))
            update()
        }
    }

    fun onSubPaymentMethodSelectorClicked() {
        // Runs on the caller's thread without a coroutine and sets the event with value, which
        // LiveData allows only on the main thread.
        val paymentMethod = composition?.selectedPaymentMethod?.paymentMethod ?: return
        val selected = getSelectedSubPaymentMethod.execute(GetSelectedSubPaymentMethod.Parameters(paymentMethod.id)).successValueOrNull
        // When the mapper returns null, no event is sent.
        subPaymentMethodSelectorUiMapper.mapToUiModel(paymentMethod, selected)?.let { showSubPaymentSelector.mutable().value = it }
    }

    /** Stores the option picked in the selector, then [onSelected] and the cards are refreshed. */
    fun selectSubPaymentMethod(index: Int, onSelected: () -> Unit) {
        val paymentMethod = composition?.selectedPaymentMethod?.paymentMethod ?: return
        // The option is chosen by its position in the method's sub-payment list. An index outside
        // that list, such as 3 when there are three options, ends the call with nothing stored.
        val option = paymentMethod.subPayment?.methods?.getOrNull(index) ?: return
        setSelectedSubPaymentMethod.execute(SetSelectedSubPaymentMethod.Parameters(paymentMethod.id, option.name))
        // The option is stored by name. onSelected runs before any reload finishes, because
        // update() only launches a coroutine.
        onSelected()
        update()
    }

    fun trackHasExpandedPaymentCard() = trackExpandedCard(AnalyticsCheckoutCardName.PAYMENT_METHOD)

    fun trackHasExpandedTakeawayPayCard() = trackExpandedCard(AnalyticsCheckoutCardName.TAKEAWAY_PAY)

    fun trackHasExpandedVoucherCard() = trackExpandedCard(AnalyticsCheckoutCardName.VOUCHER)

    // This event is sent at once, without looking up the order mode.
    fun trackHasClickedAddVoucher() {
        trackingManager.trackHasClickedAddVoucher(analyticsTitleManager.hasClickedAddVoucher, AnalyticsCheckoutType.V2, getPartnerType(null))
    }

    // Shared by the three expand trackers, which differ only in the card name. The order mode is
    // loaded for the event's delivery type; if it can't be read, no event is sent.
    private fun trackExpandedCard(card: AnalyticsCheckoutCardName) {
        launch {
            val orderMode = getOrderMode.execute().successValue() ?: return@launch
            trackingManager.trackHasExpandedCard(
                analyticsTitleManager.hasExpandedCard, card, deliveryTypeMapper.map(orderMode), AnalyticsCheckoutType.V2, getPartnerType(null)
            )
        }
    }
}
