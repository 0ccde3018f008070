package com.telvinor.android.checkout.deliveryaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsCheckoutFieldName
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.checkout.deliveryaddress.mapper.UserAddressUiMapper
import com.telvinor.android.checkout.deliveryaddress.model.AddNewAddressUiModel
import com.telvinor.android.checkout.deliveryaddress.model.UserAddressListItem
import com.telvinor.android.checkout.deliveryaddress.model.UserAddressUiModel
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryAddress
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryNote
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SaveDeliveryAddress
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryNote
import com.telvinor.android.core.partnertype.GetPartnerType
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryNote
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.usecase.GetUserAddresses
import com.telvinor.android.usecase.IsLoggedIn
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.android.util.successValue
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The delivery address form: its prefill, the saved addresses of a logged-in user (picking one
 * fills the form) and the delivery note.
 */
class DeliveryAddressViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getDeliveryAddress: GetDeliveryAddress,
    private val saveDeliveryAddress: SaveDeliveryAddress,
    private val getUserAddresses: GetUserAddresses,
    private val isLoggedIn: IsLoggedIn,
    private val formatAddress2FullAddress: AddressFormatter,
    private val userAddressUiMapper: UserAddressUiMapper,
    private val getDeliveryNote: GetDeliveryNote,
    private val setDeliveryNote: SetDeliveryNote,
    private val getPartnerType: GetPartnerType,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    // Each prefill reaches the form once, as in PersonalDetailsViewModel.
    val initialValues: LiveData<DeliveryAddress?> = SingleLiveEvent()
    val initialDeliveryNote: LiveData<DeliveryNote> = SingleLiveEvent()
    val formattedUserAddresses: LiveData<List<UserAddressListItem>> = MutableLiveData()
    val isLoadingUserAddresses: LiveData<Boolean> = MutableLiveData(false)
    val selectedUserAddress: LiveData<UserAddressListItem> = MutableLiveData()

    /** Whether the form got the stored address once; the checkout fills it from storage only until then. */
    @Volatile
    var isFilledFromStorage = false
        private set

    /** Loads the stored address and note, then the saved addresses when logged in. */
    fun loadData() {
        launch {
            val address = getDeliveryAddress.execute().successValue()
            // With nothing stored yet (the checkout has not prefilled the area's address) the form
            // stays as it is: the empty form it would show is echoed back and stored over the prefill.
            address?.let {
                isFilledFromStorage = true
                initialValues.mutable().postValue(it)
            }
            getDeliveryNote.execute().successValue()?.let { initialDeliveryNote.mutable().postValue(it) }
            if (isLoggedIn.execute().successValue() != true) {
                formattedUserAddresses.mutable().postValue(emptyList())
                return@launch
            }
            isLoadingUserAddresses.mutable().postValue(true)
            val saved = getUserAddresses.execute().successValue().orEmpty().map { userAddressUiMapper.mapToUiModel(it, country) }
            val items = if (saved.isEmpty()) emptyList() else saved + AddNewAddressUiModel
            formattedUserAddresses.mutable().postValue(items)
            isLoadingUserAddresses.mutable().postValue(false)
            if (saved.isNotEmpty()) {
                selectedUserAddress.mutable().postValue(saved.firstOrNull { it.userAddressId == address?.userAddressId } ?: AddNewAddressUiModel)
            }
        }
    }

    /** Fills the form with the picked saved address, or empties it for a new one. */
    fun selectUserAddress(item: UserAddressListItem) {
        selectedUserAddress.mutable().value = item
        initialValues.mutable().value = (item as? UserAddressUiModel)?.deliveryAddress
    }

    /** Stores the note (kept for next orders when [persistent]); [saveToggled] when the keep switch changed. */
    fun setDeliveryNote(note: String, persistent: Boolean, saveToggled: Boolean = false) {
        launch {
            setDeliveryNote.execute(SetDeliveryNote.Parameters(note, persistent))
            val partnerType = getPartnerType(null)
            if (saveToggled && persistent) {
                trackingManager.trackDeliveryNoteSaved(analyticsTitleManager.saveDeliveryNote, partnerType)
            } else if (!saveToggled && note.isNotBlank()) {
                trackingManager.trackDeliveryNoteAdded(analyticsTitleManager.addDeliveryNote, partnerType)
            }
        }
    }

    fun trackHasEditedFieldInForm(fieldName: AnalyticsCheckoutFieldName) {
        trackingManager.trackHasEditedFieldInForm(
            analyticsTitleManager.hasEditedFieldInForm, AnalyticsScreenName.CHECKOUT, fieldName,
            AnalyticsCheckoutType.V2, getPartnerType(null)
        )
    }

    /** Saved addresses are only offered for delivery. */
    fun trackHasSelectedSavedAddress(position: Int) {
        trackingManager.trackHasSelectedSavedAddress(
            analyticsTitleManager.hasSelectedSavedAddress, AnalyticsScreenName.CHECKOUT, position,
            OrderMode.DELIVERY.name.lowercase(), AnalyticsCheckoutType.V2
        )
    }
}
