/*
 * Implements the restaurant search screen as a custom LinearLayout that serves as the view side of
 * RestaurantSearchContract and forwards user input to an injected presenter. Outside edit mode,
 * onFinishInflate injects dependencies, configures the toolbar, list, empty state and click
 * listeners, and then notifies the presenter. Attaching to the window binds the presenter and
 * detaching unbinds it. Text typed into the search field is debounced and passed to the presenter
 * on the main thread, and dialog button clicks are mapped into contract events. The remaining
 * overrides toggle widget visibility or navigate with Flow.
 */
package com.taltedex.acid.presentation.screens.search

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.LoadableContentView
import com.taltedex.acid.presentation.models.listing.ListingContent
import com.taltedex.acid.presentation.screens.restaurantlist.OrderingNowNotPossibleDialog
import com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenuScreen
import com.taltedex.acid.utils.FeatureNotImplementedDialogUtil
import com.taltedex.acid.utils.KeyboardUtil
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.redpill.model.restaurant.Restaurant
import com.jakewharton.rxbinding2.widget.RxTextView

import flow.Flow

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * JvmOverloads generates the (Context, AttributeSet) constructor that XML inflation uses.
 */
class RestaurantSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), RestaurantSearchContract.View {

    /**
     * These lateinit fields are only set by the injection in onFinishInflate, so they stay unset
     * in edit mode, and any access before inflation finishes throws.
     */
    @Inject lateinit var presenter: RestaurantSearchContract.Presenter
    @Inject lateinit var disposables: Disposables
    @Inject lateinit var keyboardUtil: KeyboardUtil
    @Inject lateinit var orderingNowNotPossibleDialog: OrderingNowNotPossibleDialog
    @Inject lateinit var notImplementedDialogUtil: FeatureNotImplementedDialogUtil

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (!isInEditMode) {
            // The scoped graph receives a module built with this view, then injects into this
            // view.
            AcidApplication.getScopedGraph(RestaurantSearchModule(this)).inject(this)
            setUpToolbar()
            setUpListView()
            setUpEmptyState()
            setUpClickListeners()
            // Runs last so every widget and listener is ready before the presenter starts using
            // the view.
            presenter.onFinishInflate()
        }
    }

    private fun setUpClickListeners() {
        findViewById<ImageView>(R.id.remove_search_icon).setOnClickListener {
            presenter.onClearSearchTextClicked()
        }

        // The recommend button calls the same presenter handler as the clear icon.
        findViewById<TextView>(R.id.restaurant_recommend_button).setOnClickListener {
            presenter.onClearSearchTextClicked()
        }
    }

    private fun setUpToolbar() {
        with(findViewById<Toolbar>(R.id.toolbar)) {
            setNavigationIcon(R.drawable.ic_nav_back)
            setNavigationOnClickListener {
                // The keyboard is hidden before Flow leaves the screen so it does not remain open.
                dismissKeyboard()
                Flow.get(context).goBack()
            }
        }
    }

    override fun dismissKeyboard() {
        keyboardUtil.hideKeyboard(findViewById<EditText>(R.id.search_field))
    }

    private fun setUpListView() {
        val searchedRestaurantList = findViewById<RecyclerView>(R.id.searched_restaurant_list)
        searchedRestaurantList.layoutManager = LinearLayoutManager(searchedRestaurantList.context)
        // This tells the RecyclerView that adapter content changes do not alter its own size.
        searchedRestaurantList.setHasFixedSize(true)
    }

    private fun setUpEmptyState() = findViewById<LoadableContentView>(R.id.restaurant_search_loadable_content).displayNoContent(
        message = R.string.restaurant_search_empty_state_message,
        image = R.drawable.ic_restaurant_search
    )

    override fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        findViewById<RecyclerView>(R.id.searched_restaurant_list).adapter = adapter
    }

    override fun showNoSuchFeatureDialog() {
        notImplementedDialogUtil.showDialog(context)
    }

    override fun addKeyBoardNextActionListener() {
        // The listener returns true only for an Enter key-down, which consumes it after hiding the
        // keyboard. An Enter key-up or any other key returns false and keeps its default handling.
        findViewById<EditText>(R.id.search_field).setOnKeyListener { _, keyCode, event ->
            val performSearch = event.action == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_ENTER

            if (performSearch) dismissKeyboard()
            performSearch
        }
    }

    override fun events(): Observable<RestaurantSearchContract.Event> =
        orderingNowNotPossibleDialog
            .events()
            .map {
                // The when is used as an expression, so it must cover both dialog events.
                // PositiveClicked passes its restaurant on, and NegativeClicked maps to the
                // canceled event.
                when (it) {
                    is OrderingNowNotPossibleDialog.Event.PositiveClicked ->
                        RestaurantSearchContract.Event.GoToMenuClicked(it.restaurant)
                    OrderingNowNotPossibleDialog.Event.NegativeClicked ->
                        RestaurantSearchContract.Event.OrderingNowNotPossibleDialogCanceled
                }
            }

    override fun subscribeSearchRestaurantAction() {
        // Debounce waits for 400 ms of quiet after each edit. For example, typing "p", "pi" and
        // "piz" quickly produces a single search for "piz". Debounce runs on RxJava's computation
        // scheduler, so observeOn moves the presenter call back to the main thread.
        val textChangeDisposable =
            RxTextView.textChanges(findViewById<EditText>(R.id.search_field))
                .debounce(DELAY_TIME_TO_FIRE_SEARCH, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    presenter.searchRestaurantByText(it.toString())
                }
        // Each call adds a separate subscription, so calling this twice causes every change to
        // trigger two searches.
        disposables += textChangeDisposable
    }

    override fun showCrossButtonOnSearchField() {
        findViewById<ImageView>(R.id.remove_search_icon).visibility = View.VISIBLE
    }

    override fun showRecommendView() {
        findViewById<LinearLayout>(R.id.restaurant_recommend_container).visibility = View.VISIBLE
    }

    override fun showSearchResultListView() {
        findViewById<RecyclerView>(R.id.searched_restaurant_list).visibility = View.VISIBLE
    }

    override fun showEmptyView() {
        findViewById<LoadableContentView>(R.id.restaurant_search_loadable_content).visibility = View.VISIBLE
    }

    override fun hideCrossButtonOnSearchField() {
        // INVISIBLE keeps the icon's layout space, while the other hide methods use GONE and
        // remove their space.
        findViewById<ImageView>(R.id.remove_search_icon).visibility = View.INVISIBLE
    }

    override fun hideRestaurantRecommendView() {
        findViewById<LinearLayout>(R.id.restaurant_recommend_container).visibility = View.GONE
    }

    override fun hideSearchResultListView() {
        findViewById<RecyclerView>(R.id.searched_restaurant_list).visibility = View.GONE
    }

    override fun hideEmptyView() {
        findViewById<LoadableContentView>(R.id.restaurant_search_loadable_content).visibility = View.GONE
    }

    override fun clearSearchTextFromSearchField() {
        // Because this changes the text, an active text-change subscription will also pass the
        // empty string to the presenter after the debounce delay.
        findViewById<EditText>(R.id.search_field).setText("")
    }

    override fun goToRestaurantMenuScreen(restaurant: Restaurant, selectedListing: ListingContent) {
        Flow.get(context).set(RestaurantMenuScreen.getInstance(restaurant, selectedListing))
    }

    override fun displayOrderingNowNotPossibleDialog(restaurant: Restaurant) {
        orderingNowNotPossibleDialog.showFor(context, restaurant)
    }

    override fun dismissOrderingNowNotPossibleDialog() {
        orderingNowNotPossibleDialog.dismiss()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.bind()
        // The toolbar is set up again because onDetachedFromWindow clears the navigation listener,
        // which would otherwise leave the back button inactive after the view is re-attached.
        setUpToolbar()
    }

    override fun onDetachedFromWindow() {
        presenter.unbind()
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(null)
        super.onDetachedFromWindow()
    }

    override fun openKeyboard() {
        // Wait for the first layout pass before focusing the field and showing the keyboard
        viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first so the focus request and keyboard opening
                // happen only once, on the next layout pass.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                findViewById<EditText>(R.id.search_field).requestFocus()
                keyboardUtil.showKeyboard(findViewById<EditText>(R.id.search_field))
            }
        })
    }

    companion object {
        /**
         * The debounce delay is measured in milliseconds.
         */
        private const val DELAY_TIME_TO_FIRE_SEARCH = 400L
    }
}
