/*
 * Builds the login and registration screen, a tab pager that serves as the view for
 * AuthenticationPresenter. Its dependencies arrive when a scoped graph supplier calls consume,
 * which builds this view's object graph; supplyScopedGraph then extends that graph for children.
 * On attach it applies the tab, message and login context from the screen extras, wires the
 * toolbar, pager and tabs, and hands the Flow history to the presenter. Tab, message and login
 * context are written into SavedState and reapplied through restoreState. The transition
 * animations it reports can be switched between bottom-up and right-left.
 */
package com.taltedex.acid.presentation.views.viewgroups

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.taltedex.acid.R
import com.taltedex.acid.presentation.events.authentication.RequestResetPasswordEmailEvent
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle
import com.taltedex.acid.presentation.modules.AuthenticationModule
import com.taltedex.acid.presentation.modules.SocialAuthenticationModule
import com.taltedex.acid.presentation.path.animation.ScreenAnimation
import com.taltedex.acid.presentation.path.animation.SlideInFromBottomAnimation
import com.taltedex.acid.presentation.path.animation.SlideInFromRightAnimation
import com.taltedex.acid.presentation.path.animation.SlideOutToBottomAnimation
import com.taltedex.acid.presentation.path.animation.SlideOutToRightAnimation
import com.taltedex.acid.presentation.presenters.user.AuthenticationPresenter
import com.taltedex.acid.presentation.screens.AuthenticationScreen
import com.taltedex.acid.presentation.screens.AuthenticationScreen.ExtraWrapper
import com.taltedex.acid.presentation.screens.AuthenticationScreen.Tab
import com.taltedex.acid.presentation.views.AuthenticationView
import com.taltedex.acid.presentation.views.activities.ScopedGraphBuilder
import com.taltedex.acid.presentation.views.activities.ScopedGraphConsumer
import com.taltedex.acid.presentation.views.activities.ScopedGraphSupplier
import com.taltedex.acid.presentation.views.adapters.AuthenticationPagerAdapter
import com.taltedex.acid.utils.KeyboardUtil
import com.taltedex.acid.utils.tracking.LoginContext
import dagger.ObjectGraph
import de.greenrobot.event.EventBus
import flow.Flow
import javax.inject.Inject

/**
 * Acts on both sides of scoped injection: it is injected from a parent supplier, then extends its
 * own graph for child views.
 */
class AuthenticationViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr), AuthenticationView, ScopedGraphConsumer, ScopedGraphSupplier, CustomAnimatable {
    /**
     * Returns whichever pair the last setBottomUpTransition or setRightLeftTransition call chose,
     * or the right-slide pair if neither was called.
     */
    override fun getOutAnimation(): ScreenAnimation = outTransitionAnimation
    override fun getInAnimation(): ScreenAnimation = inTransitionAnimation

    /**
     * Filled by objectGraph.inject in injectModule; until consume has run, reading any of these
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var adapter: AuthenticationPagerAdapter
    @Inject lateinit var bus: EventBus
    @Inject lateinit var keyboardUtil: KeyboardUtil
    @Inject lateinit var presenter: AuthenticationPresenter
    @Inject lateinit var screenBundle: ScreenBundle

    // Without screen extras these stay at the values ExtraWrapper falls back to.
    private var tab: Tab = Tab.LOGIN
    /**
     * A string resource id shown in the user message TextView, not text.
     */
    private var encouragementMessage: Int = R.string.authentication_encouragement
    private var loginContext: LoginContext = LoginContext.DRAWER_BUTTON
    private var inTransitionAnimation: ScreenAnimation = SlideInFromRightAnimation()
    private var outTransitionAnimation: ScreenAnimation = SlideOutToRightAnimation()

    /**
     * Assigned in injectModule; supplyScopedGraph reads it, so children can only be supplied after
     * consume.
     */
    private lateinit var objectGraph: ObjectGraph

    companion object {
        /**
         * Pager positions; onPageSelected maps a position to Tab.values()[position], so position 0
         * gets the first Tab constant and position 1 the second.
         */
        private const val LOGIN_TAB_INDEX = 0
        private const val REGISTER_TAB_INDEX = 1
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In the layout editor nothing is injected, so all injection-dependent setup is skipped
        // there.
        if (!isInEditMode) {
            // Must run before initializeViewComponents, which reads the loginContext that this
            // sets.
            extractScreenData()
            initializeViewComponents()
            presenter.onAttachToWindow(Flow.get(context).history)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        // Saving reads tab and loginContext: those of the screen extras or an earlier restore, else
        // the defaults.
        return SavedState(super.onSaveInstanceState(), tab, encouragementMessage, loginContext)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // Goes through restoreState rather than plain assignment, so the presenter's tab and
            // the message TextView are updated as well.
            restoreState(state.tab, state.encouragementMessage, state.loginContext)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    private fun initializeViewComponents() {
        setupToolbar()
        val pager = findViewById(R.id.authentication_viewpager) as ViewPager
        // By this point extractScreenData has run, so this is the extras value, else a restored or
        // default one.
        adapter.loginContext = loginContext
        pager.adapter = adapter
        pager.addOnPageChangeListener(OnPageChangeListener())
        val tabLayout = findViewById(R.id.authentication_tablayout) as TabLayout
        // Builds the tabs from the adapter's pages and keeps tab selection and pager position in
        // step.
        tabLayout.setupWithViewPager(pager)
    }

    /**
     * Navigation starts as the back icon; the presenter can swap it with
     * setToolbarNavigationIconToClose or setToolbarNavigationIconToGoBack.
     */
    private fun setupToolbar() {
        (findViewById(R.id.toolbar) as Toolbar).setTitle(R.string.toolbar_title_authentication)
        (findViewById(R.id.toolbar) as Toolbar).setNavigationIcon(R.drawable.ic_nav_back)
        (findViewById(R.id.toolbar) as Toolbar).setNavigationOnClickListener {
            // The keyboard is hidden while this view is still shown, before Flow leaves the
            // screen.
            dismissKeyboard()
            Flow.get(context).goBack()
        }
    }

    override fun dismissKeyboard() {
        keyboardUtil.hideKeyboard(findViewById(R.id.authentication_viewpager) as ViewPager)
    }

    private fun extractScreenData() {
        // Extras are keyed by the screen class's simple name. When none are found, tab, message
        // and loginContext keep their defaults or restored values.
        val extras = screenBundle.getExtras(AuthenticationScreen::class.java.simpleName) as ExtraWrapper?

        if (extras != null) {
            restoreState(extras.tab, extras.encouragementMessage, extras.loginContext)
        }
    }

    /**
     * Shared by the screen extras and saved-state paths, so both update the presenter, the
     * TextView and the fields alike. It calls the presenter and findViewById, so injection must be
     * done and the layout inflated.
     */
    private fun restoreState(tab: Tab, encouragementMessage: Int, loginContext: LoginContext) {
        presenter.setCurrentTab(tab)
        // Swiping pages changes only the presenter's tab, not this field, so onSaveInstanceState
        // saves the tab last set here.
        this.tab = tab

        val tvAuthenticationUserMessage = findViewById(R.id.authentication_user_message) as TextView
        // The message is a string resource id. 0 is not a valid id, so a real id must always be
        // passed.
        tvAuthenticationUserMessage.setText(encouragementMessage)
        this.encouragementMessage = encouragementMessage

        this.loginContext = loginContext
    }

    override fun showResetPasswordConfirmationDialog(email: String) {
        // The positive button posts RequestResetPasswordEmailEvent carrying the given email on the
        // bus; the negative button posts nothing.
        MaterialDialog.Builder(context)
                .title(R.string.reset_password_confirmation_dialog_title)
                .content(R.string.reset_password_confirmation_dialog_content)
                .positiveText(R.string.reset_password_confirmation_dialog_positive_button)
                .positiveColorRes(R.color.accent_primary)
                .onPositive { dialog, which -> bus.post(RequestResetPasswordEmailEvent(email)) }
                .negativeText(R.string.cancel)
                .negativeColorRes(R.color.accent_primary)
                .show()
    }

    override fun setBottomUpTransition() {
        // Only changes what getInAnimation and getOutAnimation return later; no animation runs
        // here.
        inTransitionAnimation = SlideInFromBottomAnimation()
        outTransitionAnimation = SlideOutToBottomAnimation()
    }

    override fun setRightLeftTransition() {
        inTransitionAnimation = SlideInFromRightAnimation()
        outTransitionAnimation = SlideOutToRightAnimation()
    }

    override fun onDetachedFromWindow() {
        // The presenter is told before the superclass detaches.
        presenter.onDetachedFromWindow()

        super.onDetachedFromWindow()
    }

    /**
     * Unlike the toolbar's navigation click, this leaves without hiding the keyboard.
     */
    override fun close() {
        Flow.get(context).goBack()
    }

    override fun openLoginTab() {
        val pager = findViewById(R.id.authentication_viewpager) as ViewPager
        // If the page actually changes, ViewPager calls onPageSelected, which hides the keyboard
        // and updates the presenter's tab.
        pager.currentItem = LOGIN_TAB_INDEX
    }

    override fun openRegisterTab() {
        val pager = findViewById(R.id.authentication_viewpager) as ViewPager
        pager.currentItem = REGISTER_TAB_INDEX
    }

    override fun setToolbarNavigationIconToClose() {
        (findViewById(R.id.toolbar) as Toolbar).setNavigationIcon(R.drawable.ic_close)
    }

    override fun setToolbarNavigationIconToGoBack() {
        (findViewById(R.id.toolbar) as Toolbar).setNavigationIcon(R.drawable.ic_nav_back)
    }

    override fun consume(scopedGraphSupplier: ScopedGraphSupplier) {
        // Must be called before the view is attached, since onAttachedToWindow reads the injected
        // fields.
        injectModule(scopedGraphSupplier)
    }

    private fun injectModule(scopedGraphSupplier: ScopedGraphSupplier) {
        // Combines the supplier's graph with the two authentication modules; this view and its
        // context are passed to AuthenticationModule.
        objectGraph = ScopedGraphBuilder()
                .supplier(scopedGraphSupplier)
                .modules(
                        AuthenticationModule(this, context, this),
                        SocialAuthenticationModule()
                )
                .build()
        objectGraph.inject(this)
    }

    override fun supplyScopedGraph(vararg modules: Any): ObjectGraph {
        // Dagger's plus returns a new child graph with the extra modules; objectGraph itself stays
        // as built.
        return objectGraph.plus(*modules)
    }

    private inner class OnPageChangeListener : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // nothing to do.
        }

        override fun onPageSelected(position: Int) {
            dismissKeyboard()
            // For example position 1 becomes Tab.values()[1]; a position past the last Tab
            // constant would throw ArrayIndexOutOfBoundsException.
            presenter.setCurrentTab(Tab.values()[position])
        }

        override fun onPageScrollStateChanged(state: Int) {
            // nothing to do.
        }
    }

    /**
     * Enums are stored by name and read back with valueOf; the read order (string, int, string)
     * must match writeToParcel.
     */
    private class SavedState : View.BaseSavedState {
        val tab: Tab
        val encouragementMessage: Int
        val loginContext: LoginContext

        constructor(superState: Parcelable, tab: Tab, encouragementMessage: Int, loginContext: LoginContext) : super(superState) {
            this.tab = tab
            this.encouragementMessage = encouragementMessage
            this.loginContext = loginContext
        }

        constructor(parcel: Parcel) : super(parcel) {
            // valueOf throws IllegalArgumentException if the stored name matches no Tab constant.
            this.tab = Tab.valueOf(parcel.readString())
            this.encouragementMessage = parcel.readInt()
            this.loginContext = LoginContext.valueOf(parcel.readString())
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeString(tab.name)
            parcel.writeInt(encouragementMessage)
            parcel.writeString(loginContext.name)
        }

        override fun describeContents(): Int {
            // No file descriptors are written, so no content flags are reported.
            return 0
        }

        /**
         * Naming the companion CREATOR gives SavedState the static CREATOR field that Parcel looks
         * up to rebuild instances.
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
