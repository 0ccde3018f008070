/*
 * Decides which screen the app opens on, driven by a sticky AppFlowDispatcherEvent received
 * between bind and unbind. onEvent picks one of three paths: a deep link becomes a screen stack,
 * order confirmation data opens the order confirmation screen directly, and otherwise the current
 * address and then an initial-screen lookup choose between dashboard, address and onboarding
 * screens. Every asynchronous lookup runs through the shared thread transformer and is added to
 * the disposables that unbind clears.
 */
package com.taltedex.acid.presentation.presenters.implementations

import android.net.Uri

import com.taltedex.acid.domain.usecases.abtests.GetInitialScreen
import com.taltedex.acid.domain.usecases.abtests.InitialScreen
import com.taltedex.acid.domain.usecases.address.GetCurrentAddress
import com.taltedex.acid.domain.usecases.address.LocalAddress
import com.taltedex.acid.presentation.deeplink.DeepLinkDelegate
import com.taltedex.acid.presentation.events.AppFlowDispatcherEvent
import com.taltedex.acid.presentation.helpers.DisplayOrderConfirmationData
import com.taltedex.acid.presentation.presenters.DeepLinkScreenPresenter
import com.taltedex.acid.presentation.screens.Screen
import com.taltedex.acid.presentation.views.DeepLinkScreenView
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer

import de.greenrobot.event.EventBus

import javax.inject.Inject

import timber.log.Timber

class DeepLinkScreenPresenterImpl @Inject constructor(
    private val view: DeepLinkScreenView,
    private val bus: EventBus,
    private val deepLinkDelegate: DeepLinkDelegate,
    private val getCurrentAddress: GetCurrentAddress,
    private val getInitialScreen: GetInitialScreen,
    private val threadTransformer: ThreadTransformer,
    private val disposables: Disposables
) : DeepLinkScreenPresenter {

  override fun bind() {
    // Sticky registration hands over the last posted sticky event at once, so a dispatch event
    // posted before bind still reaches onEvent.
    bus.registerSticky(this)
  }

  override fun unbind() {
    // Unregister first so no new lookup can start while the pending ones are being cleared.
    bus.unregister(this)
    disposables.clear()
  }

  /**
   * Order of checks matters: a non-null uri wins even if confirmation data is also present, and
   * only when both are null does the address-based start run.
   */
  fun onEvent(event: AppFlowDispatcherEvent) = when {
    event.uri != null -> handleDeepLink(event.uri)
    event.displayOrderConfirmationData == null -> getAddressToStartApp()
    else -> getOrderToDisplayOrderConfirmation(event.displayOrderConfirmationData)
  }

  private fun getOrderToDisplayOrderConfirmation(displayOrderConfirmationData: DisplayOrderConfirmationData) {
    // Only the order id is passed on; the rest of the confirmation data is not used here.
    displayOrderConfirmationData.orderId.let(view::startAppFromOCPScreen)
  }

  private fun getAddressToStartApp() {
    disposables += getCurrentAddress()
        .compose(threadTransformer.applySingleSchedulers())
        .subscribe(
            { address ->
              when (address) {
                is LocalAddress.NotFound -> handleNoAddressInitialScreen()
                else -> view.startAppFromCategoryDashboardScreen()
              }
            },
            {
              Timber.e(it, it.toString())
              // A failed address lookup falls back to onboarding rather than leaving the user
              // without a screen.
              view.goToOnboardScreen()
            }
        )
  }

  private fun handleNoAddressInitialScreen() {
    disposables += getInitialScreen()
        .compose(threadTransformer.applySingleSchedulers())
        .subscribe(
            { initialScreen -> handleInitialScreenState(initialScreen) },
            {
              Timber.e(it, "Error getting location dialog ab test state")
              view.goToOnboardScreen()
            }
        )
  }

  private fun handleInitialScreenState(initialScreen: InitialScreen) {
    when (initialScreen) {
      // Only MAP opens the address screen (with true); every other initial screen value, and a
      // failed lookup, leads to onboarding.
      InitialScreen.MAP -> view.goToAddressScreen(true)
      else -> view.goToOnboardScreen()
    }
  }

  private fun handleDeepLink(uri: Uri) {
    disposables += deepLinkDelegate.screenStackFrom(uri)
        .compose(threadTransformer.applySingleSchedulers())
        .subscribe(
            { view.startAppFromDeepLink(it) },
            { Timber.e(it, "Unable to process deep link") }
        )
  }

}
