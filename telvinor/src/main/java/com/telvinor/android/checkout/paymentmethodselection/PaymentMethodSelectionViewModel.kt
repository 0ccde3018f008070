package com.telvinor.android.checkout.paymentmethodselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.CashPaymentOptionSelectorUiMapper
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.PaymentMethodUiMapper
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.PaymentMethodUiModel
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.SubPaymentMethodSelectorUiMapper
import com.telvinor.android.common.CoroutineContextProvider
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
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.GetRecurringPaymentsStatus
import com.telvinor.android.usecase.GetRestaurantPaymentMethods
import com.telvinor.android.usecase.GetUserInfo
import com.telvinor.android.util.CompletableResult
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.android.util.successValue
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The list of the restaurant's payment methods; picking one makes it the order's payment method. */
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

    private var restaurantId = ""

    val paymentMethods: LiveData<List<PaymentMethodUiModel>> = MutableLiveData()
    val paymentMethodSelected: LiveData<Unit> = SingleLiveEvent()

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    /** The restaurant's available methods for the order mode, the current one marked. */
    fun loadPaymentMethods() {
        launch {
            val methods = getRestaurantPaymentMethods.execute(GetRestaurantPaymentMethods.Parameters(restaurantId)).successValueOrNull.orEmpty()
            val selectedId = getPaymentComposition.execute(GetPaymentComposition.Parameters(restaurantId)).successValue()
                ?.selectedPaymentMethod?.paymentMethod?.id
            paymentMethods.mutable().postValue(
                methods.filter { it.isAvailable }.map { paymentMethodUiMapper.mapToUiModel(it, selectedId, country.isoCode) }
            )
        }
    }

    fun selectPaymentMethod(paymentMethodId: String) {
        launch {
            if (setSelectedPaymentMethod.execute(SetSelectedPaymentMethod.Parameters(restaurantId, paymentMethodId)) is CompletableResult.Completed) {
                paymentMethodSelected.mutable().postValue(Unit)
            }
        }
    }
}
