/*
 * Loads the applied voucher and order subtotal for a restaurant and turns them into page texts, or
 * asks the page to close. Removing the voucher also closes the page once done. Work runs in
 * coroutines of the BaseViewModel scope and posts to LiveData.
 */
package com.telvinor.android.checkout.voucher.voucherinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.checkout.voucher.voucherinfo.uimapper.VoucherInformationUiMapper
import com.telvinor.android.checkout.voucher.voucherinfo.uimapper.VoucherInformationUiModel
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.cart.GetOrderSubtotal
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.checkout.voucher.GetVoucher
import com.telvinor.android.usecase.checkout.voucher.RemoveVoucher
import com.telvinor.android.util.CompletableResult
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.android.util.successValue
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The voucher applied to the order, and removing it. */
class VoucherDetailsViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getVoucher: GetVoucher,
    private val removeVoucher: RemoveVoucher,
    private val getOrderSubtotal: GetOrderSubtotal,
    private val voucherInformationUiMapper: VoucherInformationUiMapper,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    val voucher: LiveData<VoucherInformationUiModel> = MutableLiveData()
    val close: LiveData<Unit> = SingleLiveEvent()

    /** Without a voucher there is nothing to show, so the page closes. */
    fun load(restaurantId: String) {
        launch {
            val voucher = getVoucher.execute(GetVoucher.Parameters(restaurantId)).successValue()
            // The subtotal is needed because a credit voucher shows at most the subtotal.
            val subtotal = getOrderSubtotal.execute(GetOrderSubtotal.Parameters(restaurantId)).successValue()
            // Either lookup yielding null, such as no voucher on the order, closes the page
            // instead of showing it.
            if (voucher == null || subtotal == null) {
                close.mutable().postValue(Unit)
            } else {
                // The qualifier is needed because the local voucher shadows the LiveData property.
                this@VoucherDetailsViewModel.voucher.mutable().postValue(voucherInformationUiMapper.mapToUiModel(voucher, subtotal, country, language))
            }
        }
    }

    fun removeVoucher(restaurantId: String) {
        launch {
            // Only a Completed result closes the page; any other result leaves it open with no
            // message.
            if (removeVoucher.execute(RemoveVoucher.Parameters(restaurantId)) is CompletableResult.Completed) {
                close.mutable().postValue(Unit)
            }
        }
    }
}
