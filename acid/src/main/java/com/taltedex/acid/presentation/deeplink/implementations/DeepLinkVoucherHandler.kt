/*
 * Chooses the screen stack a voucher deep link opens and saves the link's voucher code along the
 * way. get maps the current address lookup to a one-screen list: the dashboard when an address is
 * found, onboarding otherwise. saveVoucherIfNecessary then reads the stored coupon and, when
 * needed, saveCode writes the new code before the same list is re-emitted. The stored coupon is
 * the only state touched, and screens are emitted only after any save completes.
 */
package com.taltedex.acid.presentation.deeplink.implementations

import com.taltedex.acid.domain.usecases.address.GetCurrentAddress
import com.taltedex.acid.domain.usecases.address.LocalAddress
import com.taltedex.acid.domain.usecases.coupons.GetLocalCoupon
import com.taltedex.acid.domain.usecases.coupons.SaveLocalCoupon
import com.taltedex.acid.presentation.deeplink.DeepLinkHandler
import com.taltedex.acid.presentation.deeplink.models.DeepLink
import com.taltedex.acid.presentation.screens.Screen
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardScreen
import com.taltedex.acid.presentation.screens.onboarding.OnboardingScreen
import com.taltedex.acid.utils.rx.v2

import io.reactivex.Single

import javax.inject.Inject

class DeepLinkVoucherHandler @Inject constructor(
    private val getCurrentAddress: GetCurrentAddress,
    internal val getLocalCoupon: GetLocalCoupon,
    private val saveLocalCoupon: SaveLocalCoupon
) : DeepLinkHandler {

    /**
     * The stack is chosen before the voucher step, and flatMap passes errors on, so a failed
     * coupon read or save fails the whole Single and no screens are emitted.
     */
    override fun get(params: Map<String, String>): Single<List<Screen>> {
        return getCurrentAddress()
            .map {
                // Any result other than Found sends the user to onboarding.
                when(it) {
                    is LocalAddress.Found ->
                        CategoryDashboardScreen.getInstance().asList()
                    else ->
                        OnboardingScreen.getInstance().asList()
                }
            }
            .saveVoucherIfNecessary(params)
    }

    // Stores the voucher from the link unless the same non-blank one is already stored
    private fun Single<List<Screen>>.saveVoucherIfNecessary(params: Map<String, String>) =
        flatMap { stack ->
            val voucher: String? = params.get(DeepLink.KEY_VOUCHER)

            // A link without the voucher parameter leaves the stored coupon untouched.
            if(voucher != null) {
                getLocalCoupon()
                    .flatMap {
                        val storedvoucher: String = it

                        // `or` evaluates both sides. For example, a blank stored code with link
                        // code ABC saves, stored ABC with link ABC skips the save, and stored ABC
                        // with link XYZ overwrites it.
                        if(storedvoucher.isBlank() or (storedvoucher != voucher))
                            saveCode(voucher, stack)
                        else
                            Single.just(stack)
                    }
            } else Single.just(stack)
        }

    private fun Screen.asList(): List<Screen> = listOf(this)

    /**
     * Turns the save into a Completable, passes it through v2, and emits thenPropagate unchanged
     * only once the save completes.
     */
    internal fun saveCode(code: String, thenPropagate: List<Screen>) =
        saveLocalCoupon
            .call(code)
            .toCompletable()

            .v2
            .andThen(Single.just(thenPropagate))

}
