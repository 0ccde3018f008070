/*
 * Hosts the payback card screen as a custom LinearLayout. Dependencies are injected through
 * consume. On attach it reads its slide direction and payback context from the screen bundle and
 * binds the presenter with that context. The presenter drives the view through the
 * UserProfilePayback.View methods, which swap the set-card or show-card subview into a container
 * and toggle the toolbar login item. User actions go back to the presenter as one Event stream.
 * Slide direction and context survive state saves through SavedState, and detaching clears
 * disposables and unbinds the presenter.
 */
package com.taltedex.acid.presentation.screens.payback

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.support.v7.widget.Toolbar
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle
import com.taltedex.acid.presentation.path.animation.ScreenAnimation
import com.taltedex.acid.presentation.path.animation.SlideInFromBottomAnimation
import com.taltedex.acid.presentation.path.animation.SlideInFromRightAnimation
import com.taltedex.acid.presentation.path.animation.SlideOutToBottomAnimation
import com.taltedex.acid.presentation.path.animation.SlideOutToRightAnimation
import com.taltedex.acid.presentation.screens.AuthenticationScreen
import com.taltedex.acid.presentation.screens.payback.UserProfilePayback.Event
import com.taltedex.acid.presentation.screens.payback.views.setpayback.SetPaybackCardView
import com.taltedex.acid.presentation.screens.payback.views.showpayback.ShowPaybackView
import com.taltedex.acid.presentation.views.activities.ScopedGraphBuilder
import com.taltedex.acid.presentation.views.activities.ScopedGraphConsumer
import com.taltedex.acid.presentation.views.activities.ScopedGraphSupplier
import com.taltedex.acid.presentation.views.viewgroups.CustomAnimatable
import com.taltedex.acid.utils.KeyboardUtil
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.tracking.LoginContext
import com.taltedex.acid.utils.tracking.PaybackContext

import flow.Flow

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class PaybackScreenView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(ctx, attrs, defStyleAttr), ScopedGraphConsumer, UserProfilePayback.View, CustomAnimatable {

    /**
     * The result depends on shouldSlideFromBottom at call time; with its default of false, both
     * animations use the right side.
     */
    override fun getInAnimation(): ScreenAnimation = if (shouldSlideFromBottom) SlideInFromBottomAnimation() else SlideInFromRightAnimation()

    override fun getOutAnimation(): ScreenAnimation = if (shouldSlideFromBottom) SlideOutToBottomAnimation() else SlideOutToRightAnimation()

    @Inject
    lateinit var presenter: UserProfilePayback.Presenter

    @Inject
    lateinit var setPaybackCardView: SetPaybackCardView

    @Inject
    lateinit var showPaybackCardView: ShowPaybackView

    @Inject
    lateinit var disposables: Disposables

    @Inject
    lateinit var screenBundle: ScreenBundle

    @Inject
    lateinit var keyboardUtil: KeyboardUtil

    /**
     * Source of toolbar events (back navigation and login click), merged into events() so the
     * presenter sees a single stream.
     */
    private val _events = PublishSubject.create<Event>()
    private var loginMenuItem: MenuItem? = null
    /**
     * Must be set by getExtras or onRestoreInstanceState before the presenter is bound or state is
     * saved; otherwise reading it throws UninitializedPropertyAccessException.
     */
    lateinit var paybackContext: PaybackContext
    var shouldSlideFromBottom: Boolean = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupToolbar()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in the layout editor preview, since it needs the injected screen bundle and
        // presenter.
        if (!isInEditMode) {
            // Extras are read first so that paybackContext holds a value before bind receives it.
            getExtras()
            presenter.bind(paybackContext)
        }
    }

    /**
     * If the bundle has no ExtraWrapper under PaybackScreen's simple name, nothing changes, and
     * earlier or restored values stay in place.
     */
    fun getExtras() {
        (screenBundle.getExtras(PaybackScreen::class.java.simpleName) as? PaybackScreen.ExtraWrapper)
            ?.let {
                shouldSlideFromBottom = it.shouldSlideFromBottom
                paybackContext = it.paybackContext
            }
    }

    override fun events(): Observable<Event> {
        val cardSavedEvents = setPaybackCardView.cardSavedEvents
        val cardDeletedEvents = showPaybackCardView.cardDeletedEvents

        // Each call builds a new merged stream from the current subviews' sources; the map below
        // translates subview events into this screen's Event types, so the presenter handles only
        // those.
        return Observable.merge(
            _events,
            cardSavedEvents,
            cardDeletedEvents
        ).map {
            // Any item that is neither a recognized subview event nor an Event ends the stream
            // with IllegalArgumentException.
            when (it) {
                is SetPaybackCardView.Event.CardSaved -> Event.PaybackCardSaved
                is ShowPaybackView.Event.CardDeleted -> Event.PaybackCardDeleted
                is Event -> it
                else -> throw IllegalArgumentException("Unexpected event type received")
            }
        }
    }

    override fun consume(scopedGraphSupplier: ScopedGraphSupplier) {
        ScopedGraphBuilder()
            .supplier(scopedGraphSupplier)
            .modules(
                PaybackScreenModule(
                    this
                )
            )
            .build()
            .inject(this)
    }

    /**
     * Runs from onFinishInflate, so the inflated toolbar exists; loginMenuItem is cached here for
     * the show and hide methods.
     */
    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.payback_toolbar).inflateMenu(R.menu.checkout_user_menu)
        loginMenuItem = findViewById<Toolbar>(R.id.payback_toolbar).menu.findItem(R.id.checkout_user_login)
        findViewById<Toolbar>(R.id.payback_toolbar).setOnMenuItemClickListener { handleMenuItemClick(it) }
        findViewById<Toolbar>(R.id.payback_toolbar).setNavigationIcon(R.drawable.ic_nav_back)
        findViewById<Toolbar>(R.id.payback_toolbar).setNavigationOnClickListener { _events.onNext(Event.GoBack) }
    }

    override fun showSetCardView() = show(setPaybackCardView)

    override fun showPaybackView() = show(showPaybackCardView)

    override fun hideKeyboard() {
        keyboardUtil.hideKeyboard(findViewById<Toolbar>(R.id.payback_toolbar))
    }

    override fun showLoginMenuItem() {
        loginMenuItem?.isVisible = true
    }

    override fun hideLoginMenuItem() {
        loginMenuItem?.isVisible = false
    }

    override fun goBack() { Flow.get(context).goBack() }

    override fun openAuthenticationLogin() {
        val bundle = AuthenticationScreen.Tab.LOGIN.asScreen(LoginContext.CHECKOUT_PAYBACK_CARD)
        Flow.get(context).set(bundle)
    }

    /**
     * Returns true only for the login item, marking it handled; any other item is reported as
     * unhandled.
     */
    private fun handleMenuItemClick(menuItem: MenuItem) = when (menuItem.itemId) {
        R.id.checkout_user_login -> {
            _events.onNext(Event.LoginMenuClicked)
            true
        }
        else -> false
    }

    /**
     * Removing all children first means only one card view is shown at a time, and a view already
     * in the container is detached before it is added again.
     */
    private fun show(view: View) {
        val layout = findViewById<FrameLayout>(R.id.payback_view_container)
        layout.removeAllViews()
        layout.addView(view)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the subscriptions held in the injected Disposables, then unbinds the presenter,
        // reversing the bind done on attach.
        disposables.clear()
        presenter.unbind()
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // paybackContext must be initialized by this point, or building the saved state throws.
        return SavedState(superState, shouldSlideFromBottom, paybackContext)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            shouldSlideFromBottom = state.shouldAnimateFromBottom
            paybackContext = state.paybackContext
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Parcel layout is a byte flag (1 for true, 0 for false) followed by the PaybackContext enum
     * name; the parcel constructor must read in the same order writeToParcel writes.
     */
    private class SavedState : View.BaseSavedState {
        val shouldAnimateFromBottom: Boolean
        val paybackContext: PaybackContext

        constructor(superState: Parcelable?, shouldAnimateFromBottom: Boolean, paybackContext: PaybackContext) : super(superState) {
            this.shouldAnimateFromBottom = shouldAnimateFromBottom
            this.paybackContext = paybackContext
        }

        constructor(parcel: Parcel) : super(parcel) {
            shouldAnimateFromBottom = parcel.readByte() != 0.toByte()
            // valueOf throws IllegalArgumentException if the stored name matches no PaybackContext
            // constant.
            paybackContext = PaybackContext.valueOf(parcel.readString())
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeByte(if (shouldAnimateFromBottom) 1.toByte() else 0.toByte())
            out.writeString(paybackContext.name)
        }

        /**
         * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
         * mechanism looks up.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
