/*
 * Inflated onboarding screen implementing the view contract: its two buttons and its window attach
 * and detach are forwarded to the presenter, and navigation goes through Flow. The presenter is
 * field-injected when a scoped graph supplier is passed to consume. That must happen before the
 * view attaches or a button is clicked, because the lateinit property is read then.
 */
package com.taltedex.acid.presentation.screens.onboarding

import android.content.Context
import android.support.design.widget.Snackbar
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.taltedex.acid.R
import com.taltedex.acid.presentation.modules.viewgroups.OnboardingModule
import com.taltedex.acid.presentation.screens.map.MapScreen
import com.taltedex.acid.presentation.views.activities.ScopedGraphBuilder
import com.taltedex.acid.presentation.views.activities.ScopedGraphConsumer
import com.taltedex.acid.presentation.views.activities.ScopedGraphSupplier
import flow.Flow
import flow.History
import javax.inject.Inject

class OnboardingView @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), Onboarding.View, ScopedGraphConsumer {

    @Inject lateinit var presenter: Onboarding.Presenter

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Listeners are set after inflation so the child buttons can be found.
        setUpListeners()
    }

    private fun setUpListeners() {
        findViewById<Button>(R.id.address_select_automatically_button).setOnClickListener {
            presenter.onGetLocationUsingLocationServicesClicked()
        }

        findViewById<Button>(R.id.address_select_manually_button).setOnClickListener {
            presenter.onGetLocationUsingManualInputClicked()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // The presenter is notified before super, so it clears its subscriptions while the view is
        // still attached.
        presenter.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    override fun goToAddressScreen() {
        // Sets the map screen on the current Flow history instead of replacing it.
        Flow.get(context).set(MapScreen.getInstance())
    }

    override fun goToNextScreen(history: History) {
        // Replaces the whole history going forward, so onboarding is not kept beneath the new
        // screens.
        Flow.get(context).setHistory(history, Flow.Direction.FORWARD)
    }

    override fun showLocationNotFoundError() {
        Snackbar.make(this, R.string.no_location_found, Snackbar.LENGTH_LONG).show()
    }

    override fun showProgress() {
        // Showing progress hides the automatic button so it cannot be clicked again, and
        // hideProgress reverses the swap.
        findViewById<Button>(R.id.address_select_automatically_button).visibility = View.GONE
        findViewById<FrameLayout>(R.id.address_select_automatically_progress).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        findViewById<Button>(R.id.address_select_automatically_button).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.address_select_automatically_progress).visibility = View.GONE
    }

    override fun consume(scopedGraphSupplier: ScopedGraphSupplier) {
        injectModule(scopedGraphSupplier)
    }

    private fun injectModule(scopedGraphSupplier: ScopedGraphSupplier) {
        // A child graph is built from the supplier plus an OnboardingModule holding this view, and
        // inject fills the presenter field.
        ScopedGraphBuilder()
                .supplier(scopedGraphSupplier)
                .modules(OnboardingModule(this))
                .build()
                .inject(this)
    }
}
