/*
 * Hosts the ratings list in a layout: after inflation it injects its dependencies, builds the
 * toolbar and list, and binds the restaurant id from the screen extras to the presenter. Saved
 * state wraps the superclass state together with the presenter's restaurant id and sorting. A
 * scroll listener asks the presenter for the next page once the last item is on screen.
 */
package com.taltedex.acid.presentation.screens.ratings

import android.content.Context
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle
import com.taltedex.acid.presentation.screens.RestaurantRatingScreen
import flow.Flow
import javax.inject.Inject

class RestaurantRatingsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), RestaurantRatings.View {

  @Inject lateinit var presenter: RestaurantRatings.Presenter
  @Inject lateinit var screenBundle: ScreenBundle

  private var wrapper: RestaurantRatingScreen.ExtraWrapper? = null

  override fun onSaveInstanceState(): Parcelable {
    val state = RestaurantRatingScreen.State(super.onSaveInstanceState())
    presenter.onSaveInstanceState(state)
    return state
  }

  override fun onRestoreInstanceState(state: Parcelable) {
    // Throws ClassCastException if the framework hands back a state that onSaveInstanceState above
    // did not produce.
    state as RestaurantRatingScreen.State
    super.onRestoreInstanceState(state.superState)
    presenter.onRestoreInstanceState(state)
  }

  private fun bindScreenData(extras: RestaurantRatingScreen.ExtraWrapper?) {
    wrapper = extras
    // With no extras nothing is bound and no data is requested.
    extras?.let { presenter.onBindData(it.restaurantId) }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Skipped in the layout editor's edit mode; injection comes before the remaining steps because
    // binding reads screenBundle and calls the presenter.
    if(!isInEditMode) {
      AcidApplication.getScopedGraph(RestaurantRatingModule(this)).inject(this)
      setupToolbar()
      setupCommentsList()
      bindScreenData(extraWrapper)
    }
  }

  private val extraWrapper: RestaurantRatingScreen.ExtraWrapper?
    get() = screenBundle.getExtras(RestaurantRatingScreen::class.java.simpleName)
        as RestaurantRatingScreen.ExtraWrapper?

  private fun setupToolbar() {
    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    toolbar.setNavigationIcon(R.drawable.ic_nav_back)
    toolbar.setNavigationOnClickListener { Flow.get(context).goBack() }
    toolbar.setTitle(R.string.restaurant_ratings_title)
  }

  private fun setupCommentsList() {
    val layoutManager = LinearLayoutManager(context)
    layoutManager.orientation = LinearLayoutManager.VERTICAL
    val ratingsList = findViewById<RecyclerView>(R.id.restaurant_ratings_list)
    ratingsList.layoutManager = layoutManager
    ratingsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      internal var displayedItems: Int = 0
      internal var totalItems: Int = 0
      override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
        // Index one past the last attached child. Example: first visible position 16 with 4
        // children gives 20, which for 20 items triggers a page request.
        displayedItems = layoutManager.childCount + layoutManager.findFirstVisibleItemPosition()
        totalItems = layoutManager.itemCount
        if (displayedItems >= totalItems && totalItems != 4) {
          // Fires on every scroll event at the end of the list; the presenter's loading flag drops
          // the repeats.
          presenter.onLoadNextPage()
        }
      }
    })
  }

  override fun onDetachedFromWindow() {
    // Clears all presenter subscriptions, including any page in flight, before the view leaves the
    // window.
    presenter.onDetachedFromWindow()
    super.onDetachedFromWindow()
  }

  override fun setAdapter(adapter: RestaurantRatingsAdapter) {
    findViewById<RecyclerView>(R.id.restaurant_ratings_list).adapter = adapter.asRecyclerViewAdapter()
  }

  // No message is shown when there are no ratings.
  override fun displayNoContentsMessage() {
  }
}
