/*
 * Backs a checkout screen by fetching a restaurant, its menu, ideal banks, and the user's info
 * with takeaway-pay allowances inside coroutines started with launch, then posting results to
 * LiveData fields. Each repository load checks its response for a success body, a request error
 * and an emergency message separately, and posts each one it finds to its own observable. The
 * restaurant and user-info loads bracket their work with showProgressDialog. The allowances
 * LiveData holds the allowances' check state, so the takeaway-pay queries return an empty
 * selection until loadUserInfo has posted a list.
 */
package com.telvinor.android.core.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.converter.TakeawayPayAllowanceModelMapper
import com.telvinor.android.core.checkout.model.TakeawayPayAllowanceModelView
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.repositories.addresses.model.TakeawayPayAllowance
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.enums.OrderFlow
import com.telvinor.android.repositories.idealbanks.IdealBank
import com.telvinor.android.repositories.idealbanks.IdealBanksRepository
import com.telvinor.android.repositories.idealbanks.IdealBanksRequestParameters
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.models.UserInfo
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetUserInfo
import com.telvinor.android.usecase.UpdateLeanplumUserId
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class CheckoutViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val menuRepository: MenuRepository,
    private val getUserInfo: GetUserInfo,
    private val userRepository: UserRepository,
    internal val restaurantRepository: RestaurantRepository,
    internal val idealBanksRepository: IdealBanksRepository,
    private val serverTimeRepository: ServerTimeRepository,
    internal val dispatchers: CoroutineContextProvider,
    private val takeawayPayAllowanceMapper: TakeawayPayAllowanceModelMapper,
    private val getOrderFlow: GetOrderFlow,
    private val updateLeanplumUserId: UpdateLeanplumUserId
) : BaseViewModel(configRepository, dispatchers) {
    /**
     * Computed once, on first read: runBlocking holds the reading thread until the use case
     * returns, and the result is cast to Result.Success before its value is taken.
     */
    val orderFlow: OrderFlow by lazy {
        runBlocking {
            (getOrderFlow.execute() as Result.Success<OrderFlow>).value
        }
    }

    val requestError: SingleLiveEvent<RequestError> = SingleLiveEvent()
    val emergencyMessage: SingleLiveEvent<EmergencyMessage> = SingleLiveEvent()
    /**
     * Typed read-only for observers; this class writes these through mutable().
     */
    val restaurant: LiveData<Restaurant> = MutableLiveData()
    val menu: LiveData<Menu> = MutableLiveData()
    val idealBanks: LiveData<List<IdealBank>> = MutableLiveData()
    val allowances: LiveData<List<TakeawayPayAllowanceModelView>> = MutableLiveData()
    val userInformation: LiveData<UserInfo> = MutableLiveData()

    val showProgressDialog: LiveData<Boolean> = MutableLiveData()

    fun loadMenu(restaurantId: String) = launch {
        // A cached menu is posted straight away, with no request and without
        // validateCategoriesOrderTime being run on it.
        val menu = menuRepository.cache?.menu
        if (menu != null) {
            this@CheckoutViewModel.menu.mutable().postValue(menu)
        } else {
            val response = menuRepository
                .get(MenuParameters(restaurantId = restaurantId, locale = getLanguage()))
            response.successBody?.let {
                // Category order times are checked against the server time for the country
                // currently held in countryLiveData, before the menu reaches observers.
                val currentTime = serverTimeRepository.getServerTime(configRepository.countryLiveData.value)
                it.menu.validateCategoriesOrderTime(currentTime)
                this@CheckoutViewModel.menu.mutable().postValue(it.menu)
            }
            // These checks do not depend on the success branch, so one response can post to
            // several observables.
            response.requestError?.let {
                requestError.postValue(it)
            }
            response.emergencyMessage?.let {
                emergencyMessage.postValue(it)
            }
        }
    }

    fun loadRestaurantData(id: String) = launch {
        // Shown before the request and hidden after the results are posted, whatever the response
        // held.
        showProgressDialog.mutable().postValue(true)
        val response = restaurantRepository.get(
            RestaurantParameters(
                restaurantId = id,
                locale = getLanguage()
            ))
        withContext(dispatchers.main) {
            response.successBody?.let {
                restaurant.mutable().postValue(it.restaurant)
            }
            response.requestError?.let {
                requestError.postValue(it)
            }
            response.emergencyMessage?.let {
                emergencyMessage.postValue(it)
            }
        }
        showProgressDialog.mutable().postValue(false)
    }

    fun loadIdealBanks(restaurantId: String) {
        launch {
            val response = idealBanksRepository.load(
                IdealBanksRequestParameters(
                    restaurantId = restaurantId
                )
            )
            withContext(dispatchers.main) {
                response.successBody?.let {
                    // mapBanks turns the response body into the list observers receive.
                    val banks = it.mapBanks()
                    idealBanks.mutable().postValue(banks)
                }
                response.requestError?.let {
                    requestError.postValue(it)
                }
                response.emergencyMessage?.let {
                    emergencyMessage.postValue(it)
                }
            }
        }
    }

    fun loadUserInfo() {
        // The dialog is shown only while no allowances exist yet, so later refreshes happen
        // without it.
        if (allowances.value == null) {
            showProgressDialog.mutable().postValue(true)
        }

        launch {
            val result = getUserInfo.execute()
            if (result is Result.Success) {
                val list =
                    takeawayPayAllowanceMapper.mapToView(result.value.takeawayPay)
                // On the first load, the check state comes from the amount, so an allowance of 5
                // is checked and one of 0 is not.
                if (allowances.value == null) {
                    list.forEach { allowance ->
                        allowance.isChecked = allowance.amount > BigDecimal.ZERO
                    }
                } else {
                    // On a reload, each allowance keeps the check state of the previous entry with
                    // the same id, and ids not seen before start unchecked.
                    list.forEach { allowance ->
                        allowance.isChecked = allowances.value?.find { it.id == allowance.id }?.isChecked ?: false
                    }
                }
                // Posts only when the new list is not equal to the current value, so observers are
                // not notified for an unchanged list.
                if (list != allowances.value) {
                    allowances.mutable().postValue(list)
                }
                if (result.value.userInfo != userInformation.value) {
                    userInformation.mutable().postValue(result.value.userInfo)
                }
            } else if (result is Result.Error) {
                // On failure, allowances and user info keep their old values, and the dialog is
                // still hidden below.
                requestError.mutable().postValue(result.cause)
            }
            showProgressDialog.mutable().postValue(false)
        }
    }

    fun getCheckedTakeawayAllowances(): List<TakeawayPayAllowance> {
        // Only allowances that are checked and have a positive amount are mapped; before the first
        // load, the mapper receives null.
        return takeawayPayAllowanceMapper.mapToDataModel(allowances.value?.filter { it.isChecked && it.amount > BigDecimal.ZERO })
    }

    /**
     * It uses the same check as isAnyTakeawayPaySelectedWithAmount: any checked allowance with a
     * positive amount.
     */
    fun isTakeawayPayActive(): Boolean {
        return getCheckedTakeawayAllowances().isNotEmpty()
    }

    fun isAnyTakeawayPaySelectedWithAmount(): Boolean {
        return getCheckedTakeawayAllowances().isNotEmpty()
    }

    fun setPassword(password: String) = userRepository.setPassword(password)

    /**
     * A null email is passed to the use case as an empty string.
     */
    fun setLeanplumUserId(userEmail: String?) = launch {
        updateLeanplumUserId.execute(userEmail ?: "")
    }
}
