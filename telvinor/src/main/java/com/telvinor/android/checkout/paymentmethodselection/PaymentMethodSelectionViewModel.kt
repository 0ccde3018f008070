/*
 * Drives the payment method list. loadPaymentMethods fetches the restaurant's methods and keeps
 * the available ones. It builds a row for each, and only the selected method gets its options:
 * cash amounts or sub-payment choices. It also posts the user's first allowance as a switch.
 * Methods and cash options are kept in fields so selectOption can later resolve a tapped index. A
 * method or option choice is stored and then signalled through paymentMethodSelected, a method
 * only when storing completes. An allowance change reloads the list.
 */
package com.telvinor.android.checkout.paymentmethodselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.CashPaymentOptionSelectorUiMapper
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.PaymentMethodUiMapper
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.PaymentMethodUiModel
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.PaymentOptionUiModel
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.SubPaymentMethodSelectorUiMapper
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.allowance.usecase.SelectAllowance
import com.telvinor.android.core.cart.GetOrderSubtotal
import com.telvinor.android.core.partnertype.GetPartnerType
import com.telvinor.android.core.payment.GetCashPaymentOptions
import com.telvinor.android.core.payment.GetPaymentComposition
import com.telvinor.android.core.payment.GetSelectedCashPaymentOption
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod
import com.telvinor.android.core.payment.SetSelectedCashPaymentOption
import com.telvinor.android.core.payment.SetSelectedPaymentMethod
import com.telvinor.android.core.payment.SetSelectedSubPaymentMethod
import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.paymentmethod.model.CashPaymentOption
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.GetRecurringPaymentsStatus
import com.telvinor.android.usecase.GetRestaurantPaymentMethods
import com.telvinor.android.usecase.GetUserInfo
import com.telvinor.android.util.CompletableResult
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.android.util.successValue
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The list of the restaurant's payment methods; picking one makes it the order's payment method.
 * The chosen method offers its banks, or for cash the amount paid with; a method whose details the
 * user saved tells of them; a signed-in user's allowance can pay (part of) the order.
 */
class PaymentMethodSelectionViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getRestaurantPaymentMethods: GetRestaurantPaymentMethods,
    private val getUserInfo: GetUserInfo,
    private val getRecurringPaymentsStatus: GetRecurringPaymentsStatus,
    private val getPaymentComposition: GetPaymentComposition,
    private val setSelectedPaymentMethod: SetSelectedPaymentMethod,
    private val getSelectedSubPaymentMethod: GetSelectedSubPaymentMethod,
    private val setSelectedSubPaymentMethod: SetSelectedSubPaymentMethod,
    private val getCashPaymentOptions: GetCashPaymentOptions,
    private val getSelectedCashPaymentOption: GetSelectedCashPaymentOption,
    private val setSelectedCashPaymentOption: SetSelectedCashPaymentOption,
    private val selectAllowance: SelectAllowance,
    private val getOrderSubtotal: GetOrderSubtotal,
    private val paymentMethodUiMapper: PaymentMethodUiMapper,
    private val subPaymentMethodSelectorUiMapper: SubPaymentMethodSelectorUiMapper,
    private val cashPaymentOptionSelectorUiMapper: CashPaymentOptionSelectorUiMapper,
    private val getPartnerType: GetPartnerType,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /** The allowance switch: its text and whether the allowance pays. */
    data class AllowanceUiModel(val text: String, val isSelected: Boolean)

    /**
     * Set through setRestaurantId before loadPaymentMethods; passed to every restaurant-scoped use
     * case here.
     */
    private var restaurantId = ""
    /**
     * Filled by the last load, and only when the selected method is cash. selectOption resolves a
     * cash index against this list.
     */
    private var cashOptions = emptyList<CashPaymentOption>()
    /**
     * The available methods from the last load; selectOption finds a method's sub-payment options
     * here.
     */
    private var methods = emptyList<PaymentMethod>()

    val paymentMethods: LiveData<List<PaymentMethodUiModel>> = MutableLiveData()
    val allowance: LiveData<AllowanceUiModel?> = MutableLiveData()
    val paymentMethodSelected: LiveData<Unit> = SingleLiveEvent()

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    /** The restaurant's available methods for the order mode, the current one marked with its options. */
    fun loadPaymentMethods() {
        launch {
            // A failed fetch gives an empty list, and unavailable methods are dropped before
            // anything is shown.
            methods = getRestaurantPaymentMethods.execute(GetRestaurantPaymentMethods.Parameters(restaurantId)).successValueOrNull.orEmpty()
                .filter { it.isAvailable }
            val composition = getPaymentComposition.execute(GetPaymentComposition.Parameters(restaurantId)).successValue()
            val selected = composition?.selectedPaymentMethod?.paymentMethod
            // Method ids with saved details; only the keys are checked below.
            val saved = getRecurringPaymentsStatus.execute().successValue().orEmpty()
            // Fetched only when cash is the current method; otherwise the field is emptied, so
            // selectOption can't resolve an old cash index.
            cashOptions = if (selected?.id == DomainConstants.PAYMENT_CASH) {
                getCashPaymentOptions.execute(GetCashPaymentOptions.Parameters(restaurantId)).successValue().orEmpty()
            } else emptyList()
            paymentMethods.mutable().postValue(methods.map { method ->
                val options = when {
                    method.id != selected?.id -> emptyList()
                    cashOptions.isNotEmpty() -> cashPaymentOptionSelectorUiMapper.mapToUiModel(
                        cashOptions, getSelectedCashPaymentOption.execute(GetSelectedCashPaymentOption.Parameters(restaurantId)).successValue(),
                        country, language
                    )
                    else -> subPaymentMethodSelectorUiMapper.mapToUiModel(
                        method, getSelectedSubPaymentMethod.execute(GetSelectedSubPaymentMethod.Parameters(method.id)).successValueOrNull
                    )?.let { selector -> selector.options.mapIndexed { index, it -> PaymentOptionUiModel(it.text, index == selector.selectedIndex) } }.orEmpty()
                }
                // The last argument marks methods whose details the user has saved.
                paymentMethodUiMapper.mapToUiModel(method, selected?.id, country.isoCode, options, saved.containsKey(method.id))
            })
            // Only the user's first allowance is shown. Its amount, formatted for the country and
            // language, replaces the $amount placeholder. The switch is on when the composition
            // already has an allowance selected. With no user info or no allowance, null is
            // posted.
            allowance.mutable().postValue(getUserInfo.execute().successValue()?.allowances?.firstOrNull()?.let {
                AllowanceUiModel(
                    TextProviderImpl.get("checkout2", "pay_with", "card_name_takeaway_pay").replace("\$amount", it.amount.asCurrencyString(country, language)),
                    composition?.selectedAllowance != null
                )
            })
        }
    }

    fun selectPaymentMethod(paymentMethodId: String) {
        launch {
            // The event fires only when the use case returns Completed; any other result posts
            // nothing.
            if (setSelectedPaymentMethod.execute(SetSelectedPaymentMethod.Parameters(restaurantId, paymentMethodId)) is CompletableResult.Completed) {
                paymentMethodSelected.mutable().postValue(Unit)
            }
        }
    }

    /** Picks an option of the chosen method: what cash is paid with, or the bank. */
    fun selectOption(paymentMethodId: String, index: Int) {
        launch {
            // An index outside the stored cash options, or outside the method's sub-payment list,
            // ends the call without storing or signalling.
            if (paymentMethodId == DomainConstants.PAYMENT_CASH) {
                setSelectedCashPaymentOption.execute(SetSelectedCashPaymentOption.Parameters(restaurantId, cashOptions.getOrNull(index) ?: return@launch))
            } else {
                val option = methods.firstOrNull { it.id == paymentMethodId }?.subPayment?.methods?.getOrNull(index) ?: return@launch
                setSelectedSubPaymentMethod.execute(SetSelectedSubPaymentMethod.Parameters(paymentMethodId, option.name))
            }
            // Reached only after an option was stored in either branch.
            paymentMethodSelected.mutable().postValue(Unit)
        }
    }

    /** The allowance pays (part of) the order, or no longer does. */
    fun selectAllowance(isSelected: Boolean) {
        launch {
            // selectAllowance here is the injected use case, not this function. The reload
            // afterwards refreshes the switch and rows, and loadPaymentMethods launches its own
            // coroutine.
            selectAllowance.execute(SelectAllowance.Parameters(restaurantId, isSelected))
            loadPaymentMethods()
        }
    }
}
