/*
 * Turns a deep link into the stack of screens the app should show. It gets a DeepLink from
 * DeepLinkStatus and routes it by its screen key to one of seven injected DeepLinkHandler
 * instances. screenStackFrom first passes the incoming Uri to newDeepLink.
 * currentDeepLinkScreenStack instead reuses the link the status already holds. Either way the
 * chosen handler's Single<List<Screen>> is returned unchanged.
 */
package com.taltedex.acid.presentation.deeplink.implementations

import android.net.Uri
import com.taltedex.acid.presentation.deeplink.DeepLinkDelegate
import com.taltedex.acid.presentation.deeplink.DeepLinkHandler
import com.taltedex.acid.presentation.deeplink.DeepLinkStatus
import com.taltedex.acid.presentation.deeplink.annotations.DeepLinkCartPref
import com.taltedex.acid.presentation.deeplink.annotations.DeepLinkDefaultPref
import com.taltedex.acid.presentation.deeplink.annotations.DeepLinkEmailPref
import com.taltedex.acid.presentation.deeplink.annotations.DeepLinkOrdersPref
import com.taltedex.acid.presentation.deeplink.annotations.DeepLinkRestaurantListPref
import com.taltedex.acid.presentation.deeplink.annotations.DeepLinkRestaurantMenuPref
import com.taltedex.acid.presentation.deeplink.annotations.DeepLinkVoucherPref
import com.taltedex.acid.presentation.deeplink.models.DeepLink
import com.taltedex.acid.presentation.screens.Screen
import io.reactivex.Single
import javax.inject.Inject

/**
 * All handlers share one interface type, so only the qualifier annotations decide which binding
 * fills each parameter; a swapped qualifier would send a key to the wrong screens without any
 * error.
 */
class DeepLinkDelegateImpl @Inject constructor(
    private val deepLinkStatus: DeepLinkStatus,
    @DeepLinkRestaurantListPref private val restaurantListHandler: DeepLinkHandler,
    @DeepLinkRestaurantMenuPref private val restaurantMenuHandler: DeepLinkHandler,
    @DeepLinkDefaultPref private val defaultHandler: DeepLinkHandler,
    @DeepLinkCartPref private val cartHandler: DeepLinkHandler,
    @DeepLinkVoucherPref private val voucherHandler: DeepLinkHandler,
    @DeepLinkOrdersPref private val pastOrdersHandler: DeepLinkHandler,
    @DeepLinkEmailPref private val emailHandler: DeepLinkHandler
) : DeepLinkDelegate {

    /**
     * The Uri is not parsed here; deepLinkStatus.newDeepLink produces the DeepLink that is
     * dispatched.
     */
    override fun screenStackFrom(uri: Uri): Single<List<Screen>> =
        deepLinkStatus.newDeepLink(uri).delegateToHandler()

    override fun currentDeepLinkScreenStack(): Single<List<Screen>> = deepLinkStatus.currentDeepLink
        .delegateToHandler()

    // Screen keys are the single-letter prefixes of the deep link; unknown keys fall back to the default handler
    private fun DeepLink.delegateToHandler(): Single<List<Screen>> {
        return when (screenKey) {
            "l" -> restaurantListHandler.get(params)
            "s" -> restaurantMenuHandler.get(params)
            "b" -> cartHandler.get(params)
            "h" -> pastOrdersHandler.get(params)
            "f" -> emailHandler.get(params)
            "k" -> voucherHandler.get(params)
            "" -> {
                // An empty key can still mean a voucher link: params {voucher=...} with key "" go
                // to voucherHandler, while any other params with an empty key fall to
                // defaultHandler.
                if (params.containsKey("voucher")) {
                    voucherHandler.get(params).also {
                        // also runs on the returned Single itself, so reset happens as soon as the
                        // voucher Single is built, before anything subscribes to it or it emits.
                        deepLinkStatus.reset()
                    }
                } else {
                    defaultHandler.get(params)
                }
            }
            else -> defaultHandler.get(params)
        }
    }
}
