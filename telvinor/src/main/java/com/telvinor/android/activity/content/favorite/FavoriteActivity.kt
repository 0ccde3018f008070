/*
 * Shows the user's favorites in a list fed by the view model's favoritesResult LiveData, and
 * switches to an empty-state view when that list is null or empty. onCreate injects dependencies
 * first, then builds the adapter before observing, because the observer writes into
 * favoriteAdapter. Swiping a row left removes that favorite through the view model and offers a
 * snackbar undo that adds it back. Tapping a row, or the empty-state button, opens
 * RestaurantListActivity.
 */
package com.telvinor.android.activity.content.favorite

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.telvinor.android.data.Dataset
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.favorite.FavoriteViewModel
import com.telvinor.android.databinding.ActivityFavoriteBinding
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.favorite.model.NewFavorite
import com.telvinor.android.ui.util.SwipeableItemTouchHelper
import com.telvinor.android.ui.widget.applyTakeawayStyle
import javax.inject.Inject

class FavoriteActivity : AppCompatActivity() {
    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var countryRepository: CountryRepository

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    private lateinit var dataset: Dataset

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so viewModelFactory is only read on first use, after onCreate has injected it; earlier
     * access would throw, since the factory is lateinit.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(FavoriteViewModel::class.java) }

    lateinit var binding: ActivityFavoriteBinding

    private lateinit var favoriteAdapter: FavoriteAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected fields are set before anything else in the
        // activity runs. If the component is null, nothing is injected, and the first read of
        // viewModel fails.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        dataset = application as Dataset
        binding = ActivityFavoriteBinding.inflate(layoutInflater).apply {
            setContentView(root)
            setSupportActionBar(favoriteHistoryToolbar)
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = TextProviderImpl.get("takeaway", "sidebar", "favorites")

        // Order matters: the adapter must exist before observeViewModelChanges, because the
        // observer calls favoriteAdapter.submitList.
        initializeAdapter()
        setupEmptyState()
        observeViewModelChanges()

        viewModel.trackFavourites()
        viewModel.init()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenName()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // findFirstVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) when no row is
        // visible, for example on an empty list, and that value is saved as is.
        val firstVisibleItemPosition = (binding.favoriteRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        outState.putInt("favorite_item_position", firstVisibleItemPosition)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val firstVisibleItemPosition = savedInstanceState.getInt("favorite_item_position")
        // Skips the -1 saved for an empty list. If the key is missing, getInt returns 0, which
        // scrolls to the top.
        if (firstVisibleItemPosition >= 0) {
            binding.favoriteRecyclerView.smoothScrollToPosition(savedInstanceState.getInt("favorite_item_position"))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return false
    }

    private fun observeViewModelChanges() {
        viewModel.favoritesResult.observe(this, Observer {
            favoriteAdapter.submitList(it)
            // isNullOrEmpty treats a null list like an empty one, so either case shows the empty
            // state.
            setEmptyStateVisibility(it.isNullOrEmpty())
        })
    }

    private fun initializeAdapter() {
        // The first callback handles taps; the trailing lambda runs when the adapter reports a
        // swiped-away item.
        favoriteAdapter = FavoriteAdapter(this::onFavoriteClicked) { deletedItem: NewFavorite ->
            viewModel.removeFavorite(deletedItem)
            val favoriteRemoved = TextProviderImpl.get("takeaway","favorite_dialog", "favorite_removed")
            val undo = TextProviderImpl.get("inbox", "list", "undo")
            Snackbar.make(binding.favoriteSnackbarContainer, favoriteRemoved, Snackbar.LENGTH_LONG)
                    .applyTakeawayStyle()
                    .setAction(undo) {
                        // Undo re-adds the same NewFavorite object that was removed, so it keeps
                        // its id.
                        viewModel.addFavorite(deletedItem)
                    }
                    .show()
            // RESULT_OK is set on every removal, even one later undone, so the caller learns the
            // favorites may have changed.
            setResult(Activity.RESULT_OK)
        }
        binding.favoriteRecyclerView
                .apply {
                    layoutManager = LinearLayoutManager(applicationContext)
                    adapter = favoriteAdapter
                }

        // No drag directions (0) and swipe only to the left; the adapter is passed in so the
        // helper can report the swiped item back to it.
        val itemTouchHelper: ItemTouchHelper.Callback = SwipeableItemTouchHelper(0, ItemTouchHelper.LEFT, favoriteAdapter)
        ItemTouchHelper(itemTouchHelper).attachToRecyclerView(binding.favoriteRecyclerView)
    }

    private fun onFavoriteClicked(favorite: NewFavorite) {
        val intent = Intent(this, RestaurantListActivity::class.java)

        // CLEAR_TOP clears any activities above an existing RestaurantListActivity in the task,
        // this one included, instead of stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("favoriteId", favorite.id)
        startActivity(intent)
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)
    }

    private fun setupEmptyState() {
        // Same navigation as a row tap, but with no favoriteId extra.
        binding.favoriteEmptyState.onButtonClickListener = {
            val intent = Intent(this@FavoriteActivity, RestaurantListActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)
        }
    }

    private fun setEmptyStateVisibility(isEmpty: Boolean) {
        if (isEmpty) {
            binding.favoriteEmptyState.isVisible = true
            binding.favoriteEmptyState.apply {
                title = TextProviderImpl.get("favourites","empty_state", "no_favourites_title")
                message = TextProviderImpl.get("favourites","empty_state", "no_favourites_message")
                buttonText = TextProviderImpl.get("favourites", "empty_state", "no_favourites_button")
                setIcon(R.drawable.ic_emptystate_fav)
            }
            // INVISIBLE rather than GONE keeps the list's layout space, so the screen does not
            // reflow when the two views swap.
            binding.favoriteRecyclerView.visibility = View.INVISIBLE
        } else {
            binding.favoriteRecyclerView.isVisible = true
            binding.favoriteEmptyState.visibility = View.INVISIBLE
        }
    }

    companion object {

        @JvmStatic
        fun starterIntent(context: Context): Intent {
            return Intent(context, FavoriteActivity::class.java)
        }
    }
}
