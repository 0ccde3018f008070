/*
 * A view group that injects and binds its presenter once its XML is inflated, and unbinds it when
 * detached from the window. It implements DeepLinkScreenView with methods that each pick a
 * starting screen. Each method builds a new Flow history from an empty builder and installs it
 * with REPLACE. The old back stack is dropped and only the pushed screens remain.
 */
package com.taltedex.acid.presentation.views.viewgroups

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.taltedex.acid.AcidApplication
import com.taltedex.acid.presentation.modules.viewgroups.DeepLinkScreenViewModule
import com.taltedex.acid.presentation.presenters.DeepLinkScreenPresenter
import com.taltedex.acid.presentation.screens.Screen
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardScreen
import com.taltedex.acid.presentation.screens.map.MapScreen
import com.taltedex.acid.presentation.screens.onboarding.OnboardingScreen
import com.taltedex.acid.presentation.screens.orderconfirmation.OrderConfirmationScreen
import com.taltedex.acid.presentation.views.DeepLinkScreenView
import flow.Flow
import flow.History
import javax.inject.Inject

class DeepLinkScreenViewGroup @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), DeepLinkScreenView {

    @Inject lateinit var presenter: DeepLinkScreenPresenter

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Injection must come before bind(), because presenter is lateinit and reading it before
        // injection throws UninitializedPropertyAccessException.
        AcidApplication.getScopedGraph(DeepLinkScreenViewModule(this)).inject(this)
        presenter.bind()
    }

    override fun onDetachedFromWindow() {
        // The presenter is unbound before the view's own detach handling so it stops working with
        // this view first.
        presenter.unbind()
        super.onDetachedFromWindow()
    }

    override fun goToOnboardScreen() {
        val history = History.emptyBuilder().push(OnboardingScreen.getInstance()).build()
        setupFlowHistory(history)
    }

    private fun setupFlowHistory(history: History) {
        // REPLACE swaps the whole history for the given one, and its top entry becomes the visible
        // screen.
        Flow.get(context).setHistory(history, Flow.Direction.REPLACE)
    }

    override fun startAppFromCategoryDashboardScreen() {
        val history = History.emptyBuilder().push(CategoryDashboardScreen.getInstance()).build()
        setupFlowHistory(history)
    }

    override fun startAppFromOCPScreen(orderId: String) {
        val history = History.emptyBuilder().push(OrderConfirmationScreen.getInstance(orderId)).build()
        setupFlowHistory(history)
    }

    override fun startAppFromDeepLink(screens: List<Screen>) {
        // An empty list returns early and leaves the current history untouched.
        if (screens.isEmpty()) return

        val builder = History.emptyBuilder()
        // Screens are pushed in list order, so the last one is shown: for [A, B, C], C is on top
        // with B then A beneath it.
        for (screen in screens) {
            builder.push(screen)
        }
        val history = builder.build()
        setupFlowHistory(history)
    }

    override fun goToAddressScreen(isMapInitialScreen: Boolean) {
        val history = History.emptyBuilder().push(MapScreen.getInstance(isMapInitialScreen)).build()
        setupFlowHistory(history)
    }
}
