/*
 * Android view for the saved-addresses screen, acting as the passive side of a presenter that it
 * binds when attached to the window and unbinds when detached. Dependencies come from
 * injectWithModules in onFinishInflate, and the toolbar and list are set up there too. The
 * presenter then drives the list, the empty and progress states, dialogs, navigation and scrolling
 * through the SavedAddresses.View methods. Deletions are shown with a single undo snackbar, and
 * its dismiss callback passes control back to the presenter.
 */
package com.taltedex.acid.presentation.screens.savedaddresses

import android.content.Context
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PopupMenu
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.support.v7.widget.helper.ItemTouchHelper
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import com.afollestad.materialdialogs.MaterialDialog
import com.taltedex.acid.R
import com.taltedex.acid.presentation.events.ItemMenuClickedEvent
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardScreen
import com.taltedex.acid.presentation.screens.map.MapScreen
import com.taltedex.acid.presentation.view.injectWithModules
import com.taltedex.acid.presentation.views.adapters.SwipeItemTouchHelperCallback
import com.taltedex.acid.presentation.views.adapters.address.SavedAddressesAdapter
import com.taltedex.acid.presentation.views.components.AcidProgressBar
import com.taltedex.acid.utils.FeatureNotImplementedDialogUtil

import flow.Flow
import flow.History

import javax.inject.Inject

class SavedAddressesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        RelativeLayout(context, attrs, defStyleAttr),
        SavedAddresses.View {

    @Inject lateinit var presenter: SavedAddresses.Presenter
    @Inject lateinit var featureNotImplementedDialog: FeatureNotImplementedDialogUtil

    private lateinit var layoutManager: LinearLayoutManager
    private var undoSnackbar: Snackbar? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Injection is skipped in the layout editor, so the lateinit fields stay unset there;
        // onAttachedToWindow carries the same guard before it calls bind.
        if (!isInEditMode) injectWithModules(SavedAddressesModule(this))

        setupToolbar()
        setupRecyclerView()
    }

    private fun setupToolbar() {
        val toolbar = findViewById(R.id.address_toolbar) as Toolbar
        toolbar.setNavigationIcon(R.drawable.ic_nav_back)
        toolbar.setNavigationOnClickListener { Flow.get(toolbar).goBack() }
        toolbar.setTitle(R.string.profile_saved_address)
    }

    private fun setupRecyclerView() {
        val addressListView = findViewById(R.id.address_list_view) as RecyclerView
        addressListView.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(addressListView.context)
        addressListView.layoutManager = layoutManager
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) presenter.bind()
    }

    override fun onDetachedFromWindow() {
        presenter.unbind()
        // Dismissing the pending snackbar goes through handleDismissCallback like any other
        // non-consecutive dismissal.
        undoSnackbar?.dismiss()
        super.onDetachedFromWindow()
    }

    override fun showEmptyListView() {
        val emptyListView = findViewById(R.id.address_list_empty_view) as RelativeLayout
        emptyListView.visibility = View.VISIBLE
    }

    override fun hideEmptyListView() {
        val emptyListView = findViewById(R.id.address_list_empty_view) as RelativeLayout
        emptyListView.visibility = View.GONE
    }

    override fun setAdapter(adapter: SavedAddressesAdapter) {
        val addressListView = findViewById(R.id.address_list_view) as RecyclerView
        addressListView.adapter = adapter.recyclerViewAdapter
        // The swipe callback wraps the whole SavedAddressesAdapter, not only its RecyclerView
        // adapter, so swipe gestures reach the adapter's own logic.
        val swipeTouchHelperCallback = SwipeItemTouchHelperCallback(adapter)
        ItemTouchHelper(swipeTouchHelperCallback).attachToRecyclerView(findViewById(R.id.address_list_view) as RecyclerView)
    }

    override fun showAddressPopupMenu(event: ItemMenuClickedEvent) {
        val menu = PopupMenu(context, event.anchorView)
        menu.menuInflater.inflate(R.menu.address_menu, menu.menu)
        // The original event goes back with the chosen item so the presenter knows which row's
        // menu was used; returning true marks the click as handled.
        menu.setOnMenuItemClickListener { menuItem -> presenter.onAddressMenuOptionSelected(menuItem, event); true }
        menu.show()
    }

    override fun goToCategoryDashboard() {
        // Replaces the whole back stack with the dashboard as its only screen, so going back from
        // there leaves it.
        val history = History.emptyBuilder().push(CategoryDashboardScreen.getInstance()).build()
        Flow.get(this).setHistory(history, Flow.Direction.BACKWARD)
    }

    override fun goToPreviousContext() {
        val history = Flow.get(this).history
        // Walks the reversed history and keeps screens only up to the first map or saved-addresses
        // screen, pushing them in that order. For example, a reversed sequence A, B, MapScreen, C
        // yields a history of A then B, with B on top.
        val historyWithoutAddressScreens = history.reversed()
                .takeWhile { screen -> !(screen is MapScreen || screen is SavedAddressesScreen) }
                .fold(History.emptyBuilder()) { builder, screen ->
                    builder.push(screen)
                }.build()
        Flow.get(this).setHistory(historyWithoutAddressScreens, Flow.Direction.BACKWARD)
    }

    override fun showIncompleteFeatureDialog() {
        featureNotImplementedDialog.showDialog(context)
    }

    override fun showProgress() {
        val addressListProgressBar = findViewById(R.id.address_list_progress_bar) as AcidProgressBar
        addressListProgressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        val addressListProgressBar = findViewById(R.id.address_list_progress_bar) as AcidProgressBar
        addressListProgressBar.visibility = View.GONE
    }

    override fun showConfirmAddressChangeDialog() {
        MaterialDialog.Builder(context)
                .title(R.string.maps_change_address_title)
                .content(R.string.maps_change_address_message)
                .positiveText(R.string.maps_change_address_confirm)
                .positiveColorRes(R.color.accent_primary)
                .onPositive { _, _ -> presenter.onDeleteCartAndProceedClicked() }
                .negativeText(R.string.cancel)
                .negativeColorRes(R.color.accent_primary)
                .onNegative { _, _ -> presenter.onKeepCartClicked() }
                .canceledOnTouchOutside(false)
                .show()
    }

    override fun showUndoDeleteSnackbar() {
        // One snackbar is reused while it exists, so several quick deletions share one undo action
        // rather than stacking snackbars.
        if (undoSnackbar == null) undoSnackbar =
                Snackbar.make(this, R.string.address_deleted, Snackbar.LENGTH_LONG)
                        .setAction(R.string.undo, { presenter.undoDeleteLatestAddress() })
                        .addCallback(handleDismissCallback())
        undoSnackbar?.show()
    }

    private fun handleDismissCallback(): Snackbar.Callback = object : Snackbar.Callback() {
        override fun onDismissed(snack: Snackbar?, event: Int) {
            // A consecutive dismissal only means another snackbar replaced this one. Every other
            // dismissal, including tapping undo (the action runs first), asks the presenter to
            // delete the addresses on the backend and clears the reference so the next deletion
            // builds a new snackbar.
            if (event != DISMISS_EVENT_CONSECUTIVE) {
                presenter.deleteBackendAddresses()
                undoSnackbar = null
            }
        }
    }

    override fun scrollToPosition(position: Int) {
        // Scrolls only for the first row or the row currently last in view. For example, with rows
        // 0 to 5 visible, position 5 is scrolled into full view and position 3 is left alone.
        if (position == 0 || position == layoutManager.findLastVisibleItemPosition()) {
            layoutManager.scrollToPosition(position)
        }
    }
}
