/*
 * Runs a fixed sequence of repository calls that end the session and wipe per-account data, then
 * tells analytics the user is signed out. The suspend execute does the work, and javaExecute wraps
 * it for blocking callers. No step's outcome is checked, so execute either returns Success after
 * every step or throws from the first failing one.
 */
package com.telvinor.android.usecase

import com.telvinor.android.analytics.AnalyticsAuthMethod
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.dinein.repository.UserFlagRepository
import com.telvinor.android.domain.promotions.repository.DismissedPromotionsRepository
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository
import com.telvinor.android.domain.user.User
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.repositories.authentication.AuthenticationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Logs the user out and forgets what belongs to the account on this device: the stored user and
 * session, inbox, checkout details (delivery notes and form modes too), allowance choices, dismissed
 * promotions, recent searches and the test restaurants switch.
 */
class Logout @Inject constructor(
    private val userRepository: UserRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val inboxRepository: InboxRepository,
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val deliveryNoteRepository: DeliveryNoteRepository,
    private val checkoutFormModeRepository: CheckoutFormModeRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val allowanceRepository: AllowanceRepository,
    private val dismissedPromotionsRepository: DismissedPromotionsRepository,
    private val userFlagRepository: UserFlagRepository,
    private val recentSearchRepository: RecentSearchRepository,
    private val trackingManager: TrackingManager
) : ResultUseCase<Logout.Parameters, Unit>() {

    /**
     * Carries no data; it exists only to fit the ResultUseCase parameter type.
     */
    class Parameters

    override suspend fun execute(params: Parameters): Result<Unit> {
        // Nothing here is wrapped in try. If any call from here down throws, the later clears do
        // not run and the exception reaches the caller instead of an Error result.
        authenticationRepository.logout()
        // The stored user is replaced by a default-constructed User rather than edited in place.
        userRepository.update(User())
        userRepository.clearOldOrdersMaxCount()
        inboxRepository.deleteAll()
        personalDetailsRepository.clearPersonalDetails()
        deliveryNoteRepository.clearDeliveryNotes()
        checkoutFormModeRepository.clear()
        deliveryAddressRepository.clearAddresses()
        allowanceRepository.clearSelectedAllowances()
        dismissedPromotionsRepository.clearDismissedPromotions()
        recentSearchRepository.setRecentSearches(emptyList())
        userFlagRepository.setHasTestRestaurantsEnabled(false)
        // Analytics is updated last, so it reports signed out only after every store above has
        // been reached.
        trackingManager.setLoginStatus(AnalyticsAuthMethod.SIGNED_OUT)
        return Result.Success(Unit)
    }

    // For the Java screens: logs out before returning (the stores are written off the main thread).
    fun javaExecute() {
        // runBlocking holds the calling thread until execute finishes on the IO dispatcher. Any
        // exception from a step is rethrown to the Java caller, and the Success result is dropped.
        runBlocking(Dispatchers.IO) { execute(Parameters()) }
    }
}
