/*
 * Drives the checkout's allowance screen. Once setRestaurantId has run, loadAllowance reads the
 * selected allowance and its stored reference and posts them as one AllowanceUiModel, or posts
 * close when nothing is selected. saveReference and removeAllowance change stored state and then
 * post close. All the work runs in coroutines launched on the view model.
 */
package com.telvinor.android.checkout.allowance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.allowance.usecase.GetAllowanceReference
import com.telvinor.android.core.allowance.usecase.GetSelectedAllowance
import com.telvinor.android.core.allowance.usecase.RemoveAllowanceReference
import com.telvinor.android.core.allowance.usecase.RemoveSelectedAllowance
import com.telvinor.android.core.allowance.usecase.SetAllowanceReference
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.GetPaymentMethod
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.android.util.successValue
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The company allowance paying (part of) the order: its amount, the reference for the company, and removing it. */
class AllowanceViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getSelectedAllowance: GetSelectedAllowance,
    private val removeSelectedAllowance: RemoveSelectedAllowance,
    private val getPaymentMethod: GetPaymentMethod,
    private val getAllowanceReference: GetAllowanceReference,
    private val setAllowanceReference: SetAllowanceReference,
    private val removeAllowanceReference: RemoveAllowanceReference,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /** The allowance as shown; a company allowance asks for a reference. */
    data class AllowanceUiModel(val id: String, val companyName: String?, val amount: String, val isReferenceRequired: Boolean, val reference: String?)

    /**
     * Must be set through setRestaurantId before loadAllowance or removeAllowance, since both pass
     * it to their use cases.
     */
    private var restaurantId = ""

    /**
     * Exposed read-only; mutable() is used internally to post new values.
     */
    val allowance: LiveData<AllowanceUiModel> = MutableLiveData()
    /**
     * Posted when the screen should go away: no selected allowance, a saved reference, or a
     * removal.
     */
    val close: LiveData<Unit> = SingleLiveEvent()

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    fun loadAllowance() {
        launch {
            // When successValue() gives null, nothing is shown and close is posted instead.
            val selected = getSelectedAllowance.execute(GetSelectedAllowance.Parameters(restaurantId)).successValue() ?: return@launch close.mutable().postValue(Unit)
            // A null reference is kept as null in the UI model.
            val reference = getAllowanceReference.execute(GetAllowanceReference.Parameters(restaurantId)).successValue()
            // isReferenceRequired is true exactly when the allowance has a company name.
            allowance.mutable().postValue(
                AllowanceUiModel(selected.id, selected.companyName, selected.amount.asCurrencyString(country, language), selected.companyName != null, reference)
            )
        }
    }

    /** Stores the reference (a blank one is removed) and goes back. */
    fun saveReference(reference: String) {
        // Reads the last value already delivered to allowance; until loadAllowance has posted one,
        // this call does nothing.
        val id = allowance.value?.id ?: return
        launch {
            if (reference.isBlank()) {
                removeAllowanceReference.execute(RemoveAllowanceReference.Parameters(id))
            } else {
                // Stored trimmed, so "  A12 " is saved as "A12".
                setAllowanceReference.execute(SetAllowanceReference.Parameters(id, reference.trim()))
            }
            // Posted only after the store call returns, in the same coroutine, so the screen
            // closes after the change.
            close.mutable().postValue(Unit)
        }
    }

    fun removeAllowance() {
        // Taken before launching; if no allowance was loaded, only the selection is removed and
        // the reference step is skipped.
        val id = allowance.value?.id
        launch {
            removeSelectedAllowance.execute(RemoveSelectedAllowance.Parameters(restaurantId))
            // Runs after the selection is removed and clears the reference kept under the
            // allowance id.
            id?.let { removeAllowanceReference.execute(RemoveAllowanceReference.Parameters(it)) }
            close.mutable().postValue(Unit)
        }
    }
}
