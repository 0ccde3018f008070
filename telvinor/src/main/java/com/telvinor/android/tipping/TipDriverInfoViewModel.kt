/*
 * Holds the state of the tipping info sheet and turns its footer action into a support-email
 * request. setArguments must run before openEmail, because tracking reads the two lateinit fields.
 * init maps the country into uiState and passes openEmail as the callback. openEmail records an
 * analytics event, emits the customer-service details on openEmail, and emits close so the sheet
 * is dismissed.
 */
package com.telvinor.android.tipping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.telvinor.android.analytics.AnalyticsClickedSupportLink
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.partnertype.GetPartnerType
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.tipping.presentation.TipDriverInfoUiMapper
import com.telvinor.android.tipping.presentation.TipDriverInfoUiModel
import com.telvinor.android.util.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class TipDriverInfoViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val uiMapper: TipDriverInfoUiMapper,
    private val getPartnerType: GetPartnerType,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Reading either field before setArguments has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderNumber: String
    private lateinit var referralScreen: OrderDetailsReferralScreen

    val uiState: LiveData<TipDriverInfoUiModel> = MutableLiveData()
    val openEmail: LiveData<TipDriverInfoUiModel.CustomerService> = SingleLiveEvent()
    val close: LiveData<Unit> = SingleLiveEvent()

    fun setArguments(orderNumber: String, referralScreen: OrderDetailsReferralScreen) {
        this.orderNumber = orderNumber
        this.referralScreen = referralScreen
    }

    fun init() {
        viewModelScope.launch {
            // uiState is exposed as read-only LiveData, so writes go through mutable.
            mutable(uiState).value = uiMapper.map(country) { openEmail() }
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    internal fun openEmail() {
        viewModelScope.launch {
            trackHasClickedCustomerSupportLinkInTippingInfo()
            mutable(openEmail).value = uiMapper.mapCustomerService(country)
        }
        // close is called outside the coroutine, so it is requested without waiting for the
        // launched tracking and mapping to finish.
        close()
    }

    fun trackScreenName() {
        trackingManager.trackScreenName(analyticsScreenNameManager.tippingInfo)
    }

    private fun trackHasClickedCustomerSupportLinkInTippingInfo() {
        // CHECKOUT maps to CONFIRMATION, and every other referral screen maps to ORDER_DETAIL.
        val referralScreenAnalytics = if (referralScreen == OrderDetailsReferralScreen.CHECKOUT) {
            AnalyticsClickedSupportLink.ReferralScreen.CONFIRMATION
        } else {
            AnalyticsClickedSupportLink.ReferralScreen.ORDER_DETAIL
        }
        trackingManager.trackHasClickedCustomerSupportLink(
            analyticsTitleManager.hasClickedCustomerSupportLink,
            orderNumber,
            referralScreenAnalytics,
            AnalyticsClickedSupportLink.SupportType.EMAIL,
            partnerType = getPartnerType(null)
        )
    }

    private fun close() {
        // This uses postValue, which hands the value to the main thread, unlike the direct value
        // writes above.
        mutable(close).postValue(Unit)
    }
}
