/*
 * Shows the inbox message list inside InboxActivity. It first fills a RecyclerView with
 * placeholder Skeleton rows, then swaps them for the message lists emitted by the activity-scoped
 * InboxViewModel. An empty emission hides the list, shows an empty-state view and clears the
 * options menu; otherwise the menu offers delete-all and mark-all-read, which call the view model.
 * Row taps and left swipes reach onItemClick and onItemDeleted through the adapter, and these
 * forward to the activity and view model. On tablets the selected row position is tracked and
 * saved across recreation.
 */
package com.telvinor.android.activity.content.inbox

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.content.inbox.presenter.InboxViewModel
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.databinding.FragmentInboxMessageListBinding
import com.telvinor.android.ext.isTablet
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.repositories.leanplum.model.Skeleton
import com.telvinor.android.ui.util.SwipeableItemTouchHelper
import javax.inject.Inject

class InboxMessageListFragment : Fragment() {

    private lateinit var activity: InboxActivity
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so any fragment asking the same owner for InboxViewModel shares this
     * instance. The first read needs activity and viewModelFactory, which are set in onAttach.
     */
    private val viewModel: InboxViewModel by lazy {
        ViewModelProvider((activity as ViewModelStoreOwner), viewModelFactory).get(InboxViewModel::class.java)
    }
    private lateinit var listAdapter: InboxListAdapter
    lateinit var binding: FragmentInboxMessageListBinding
    private lateinit var skeletonList: List<Skeleton>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe call skips injection when getOrderFlowComponent returns null, leaving
        // viewModelFactory uninitialized.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        // The cast throws ClassCastException if the hosting activity is not InboxActivity.
        this.activity = context as InboxActivity
        // Builds one default Skeleton per count from the integer resource; a count of 3 gives
        // three identical placeholder rows.
        skeletonList = List<Skeleton>(activity.resources.getInteger(R.integer.inbox_skeleton_count)) { return@List Skeleton() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInboxMessageListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (activity.isTablet()) {
            binding.inboxLayoutContainer.setBackgroundResource(R.drawable.background_inbox_tablet)
        }

        // The adapter must exist before the observer is registered, because the observer calls
        // listAdapter.submitList.
        setupInboxList(savedInstanceState)
        observeMessages()

        viewModel.init()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackInboxScreenName()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // This runs again whenever setEmptyStateVisibility calls invalidateOptionsMenu, so the
        // menu follows the current empty-state visibility.
        if (binding.inboxEmptyState.visibility == View.VISIBLE) {
            //remove all overflow menu when empty state is shown.
            menu.clear()
        } else {
            //show all the menu items
            val deleteItem = menu.add(0, MENU_DELETE_ALL, 0, TextProviderImpl.get("inbox", "list", "delete_all"))
            val markReadItem = menu.add(0, MENU_MARK_ALL_READ, 0, TextProviderImpl.get("inbox", "list", "mark_read_all"))
            // Screen readers hear the label and its hint joined by a comma.
            MenuItemCompat.setContentDescription(
                deleteItem,
                TextProviderImpl.get("accessibility", "sidebar", "inbox_delete_all") + ", " +
                        TextProviderImpl.get("accessibility", "sidebar", "inbox_delete_all_hint")
            )
            MenuItemCompat.setContentDescription(
                markReadItem,
                TextProviderImpl.get("accessibility", "sidebar", "inbox_mark_all_read") + ", " +
                        TextProviderImpl.get("accessibility", "sidebar", "inbox_mark_all_read_hint")
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            MENU_DELETE_ALL -> viewModel.deleteAll()

            MENU_MARK_ALL_READ -> viewModel.markAllMessagesRead()
        }
        // Reports every item as handled, including ids that neither branch matches.
        return true
    }

    private fun setupInboxList(savedInstanceState: Bundle?) {
        listAdapter = InboxListAdapter(::onItemClick, ::onItemDeleted)
        binding.inboxListView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
            // Without saved state the selection starts as NO_POSITION, meaning no row is selected.
            listAdapter.selectedPos = savedInstanceState?.getInt(SELECTED_POSITION) ?: RecyclerView.NO_POSITION
        }
        val callback: ItemTouchHelper.Callback =
            SwipeableItemTouchHelper(0, ItemTouchHelper.LEFT, listAdapter)
        ItemTouchHelper(callback).attachToRecyclerView(binding.inboxListView)
        // These placeholders stay until the first non-empty message list is submitted.
        listAdapter.submitList(skeletonList)
    }

    private fun observeMessages() {
        viewModel.messages.observe(viewLifecycleOwner) { inboxList ->
            if (inboxList.isEmpty()) {
                setEmptyStateVisibility(true)
            } else {
                listAdapter.submitList(inboxList)
                setEmptyStateVisibility(false)
            }
        }
    }

    private fun setEmptyStateVisibility(show: Boolean) {
        if (show) {
            binding.inboxListView.visibility = View.GONE
            binding.inboxEmptyState.visibility = View.VISIBLE
            binding.inboxEmptyState.apply {
                title = TextProviderImpl.get("inbox", "empty_state", "title")
                message = TextProviderImpl.get("inbox", "empty_state", "description")
                icon = R.drawable.ic_inbox_icon
            }

            if (activity.isTablet()) {
                // On tablets the activity's detail side is also reset to its empty view.
                activity.showEmptyViewForTablet()
            }
        } else {
            binding.inboxListView.visibility = View.VISIBLE
            binding.inboxEmptyState.visibility = View.GONE
        }
        // Makes the menu rebuild so it matches the new state.
        activity.invalidateOptionsMenu()
    }

    private fun onItemClick(inboxMessage: InboxMessage, position: Int) {
        if (activity.isTablet()) {
            // Only tablets record the tapped row as selected.
            listAdapter.selectedPos = position
        }
        activity.showMessageDetail(inboxMessage)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(SELECTED_POSITION, listAdapter.selectedPos)
        super.onSaveInstanceState(outState)
    }

    /**
     * When called without a position, the tablet selection is cleared to NO_POSITION.
     */
    fun onItemDeleted(item: InboxMessage, position: Int = RecyclerView.NO_POSITION) {
        viewModel.deleteMessage(item)

        if (activity.isTablet()) {
            // After a deletion on tablets, the detail view is reset and the selection moves to the
            // given position.
            activity.showEmptyViewForTablet()
            listAdapter.selectedPos = position
        }
    }

    companion object {
        const val TAG = "inboxList"
        private const val MENU_DELETE_ALL = 1337
        private const val MENU_MARK_ALL_READ = 1338
        private const val SELECTED_POSITION = "selected_position"
    }
}
