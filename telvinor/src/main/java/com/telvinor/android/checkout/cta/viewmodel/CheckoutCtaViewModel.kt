/*
 * Produces the text of the checkout's main button from the order total. setRestaurantId must come
 * first. Each update call launches a coroutine that fetches the total, formats it for the current
 * country and language, passes it through CheckoutCtaUiMapper and posts the result to ctaText.
 */
package com.telvinor.android.checkout.cta.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.asCurrencyString
import com.telvinor.android.checkout.overview.uimapper.CheckoutCtaUiMapper
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.cart.GetOrderTotal
import com.telvinor.android.core.payment.GetPaymentComposition
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.util.successValue
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The text of the checkout's main button: the order total to pay. */
class CheckoutCtaViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getOrderTotal: GetOrderTotal,
    private val getPaymentComposition: GetPaymentComposition,
    private val ctaMapper: CheckoutCtaUiMapper,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * lateinit: if update runs before setRestaurantId, reading this field inside the coroutine
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var restaurantId: String

    val ctaText: LiveData<String> = MutableLiveData()

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    /** Recomputes the total, e.g. after the basket, a voucher or the payment method changed. */
    fun update() {
        launch {
            // Without a success value the coroutine returns early, so the button keeps its
            // previous text.
            val total = getOrderTotal.execute(GetOrderTotal.Parameters(restaurantId)).successValue() ?: return@launch
            ctaText.mutable().postValue(ctaMapper.mapToUiModel(total.asCurrencyString(country, language)))
        }
    }
}
