/*
 * Shows one inbox message, either as text (title, formatted date, optional body) or as a web page
 * in a child fragment, and marks it read after it has stayed on screen for three seconds. The
 * message comes from the fragment arguments under one of two keys. It is read in onCreate and
 * rendered in onViewCreated. The host must be an InboxActivity, which provides the shared view
 * model and performs deletion. On phones the fragment also sets the title and adds a delete menu.
 * The pending read mark waits in a Handler that onPause clears.
 */
package com.telvinor.android.activity.content.inbox

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.content.inbox.presenter.InboxViewModel
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.isValidUrl
import com.telvinor.android.databinding.FragmentInboxMessageDetailBinding
import com.telvinor.android.ext.isTablet
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.repositories.leanplum.model.LeanplumMessage
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage
import com.telvinor.android.ui.activity.WebViewFragment
import com.telvinor.android.ui.widget.setTitle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class InboxMessageDetailFragment : Fragment() {

    lateinit var binding: FragmentInboxMessageDetailBinding

    private var message: InboxMessage? = null
    private lateinit var activity: InboxActivity
    /**
     * Locale.ENGLISH keeps month abbreviations in English whatever the device language.
     */
    private val dateFormatter = SimpleDateFormat("d MMM yyyy, HH:mm", Locale.ENGLISH)

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so this fragment shares the activity's InboxViewModel; it must not
     * be read before onAttach has set activity and injected the factory.
     */
    private val viewModel by lazy {
        ViewModelProvider(activity, viewModelFactory).get(InboxViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before any later callback uses trackingManager or viewModelFactory.
        TakeawayApplication.orderFlowComponent?.inject(this)
        // The cast throws if the fragment is attached to any other activity; every later activity
        // call relies on it.
        activity = context as InboxActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!activity.isTablet()) {
            setHasOptionsMenu(true)
        }
        // Done in onCreate so message is already set when onViewCreated renders it.
        getMessage(arguments)
    }

    private fun getMessage(args: Bundle?) {
        // The Takeaway key wins if both are present; with no arguments or neither key, message
        // stays null and updateView shows nothing.
        args?.let { bundle ->
            if (bundle[TAKEAWAY_MESSAGE] != null) {
                message = bundle[TAKEAWAY_MESSAGE] as TakeawayMessage
            } else if (bundle[LEANPLUM_MESSAGE] != null) {
                message = bundle[LEANPLUM_MESSAGE] as LeanplumMessage
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInboxMessageDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView(message)
    }

    override fun onResume() {
        super.onResume()
        if (!activity.isTablet()) {
            activity.setTitle("inbox", "message", "details")
        }
        viewModel.trackMessageScreenName()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (!activity.isTablet()) {
            inflater.inflate(R.menu.menu_inbox, menu)
        }
        // On tablets no menu is inflated here, so findItem may return null, hence the ?. call.
        val deleteMenuItem = menu.findItem(R.id.menu_item_delete)
        deleteMenuItem?.setTitle(TextProviderImpl.get("inbox", "message", "delete"))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_delete) {
            // Deletion is handed to the activity, then the back press closes this detail screen.
            activity.deleteMessage(message)
            activity.onBackPressed()
            return true
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        // Cancels the pending read mark, so a message left within three seconds stays unread until
        // updateView runs again.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Created without a Looper argument, so it posts to the Looper of the thread that constructs
     * the fragment.
     */
    private val handler = Handler()

    fun updateView(inboxMessage: InboxMessage?) {
        // A null message changes no views and schedules no read mark.
        inboxMessage ?: return
        if (inboxMessage is TakeawayMessage) {
            showTextContent(inboxMessage.titleText, inboxMessage.receivedTime.time, inboxMessage.messageText)
        } else if (inboxMessage is LeanplumMessage) {
            // A Leanplum message with a valid contentURL is shown as web content; otherwise its
            // title, sent date and text are shown.
            if (inboxMessage.contentURL?.isValidUrl() == true) {
                showWebContent(inboxMessage.contentURL ?: return)
            } else {
                showTextContent(inboxMessage.title, inboxMessage.sentDate, inboxMessage.contentText)
            }
        }
        // The message counts as read once it has been shown for a while
        handler.postDelayed({
            // Each call posts its own callback; earlier ones are removed only in onPause.
            viewModel.markMessageRead(inboxMessage)
        }, UNREAD_DURATION.toLong())
    }

    private fun showTextContent(titleText: String?, time: Date, messageText: String?) {
        binding.apply {
            webviewContainer.visibility = View.GONE
            textViewContainer.visibility = View.VISIBLE

            title.text = titleText
            date.text = dateFormatter.format(time)
            // Only null hides the body; an empty string still shows an empty view.
            if (messageText == null) {
                messageTextView.visibility = View.GONE
            } else {
                messageTextView.visibility = View.VISIBLE
                messageTextView.text = messageText
            }
        }
    }

    private fun showWebContent(contentURL: String) {
        binding.webviewContainer.visibility = View.VISIBLE
        binding.textViewContainer.visibility = View.GONE
        // replace swaps out any web fragment already in the container.
        childFragmentManager.beginTransaction().replace(R.id.webview_container, WebViewFragment.newInstance(contentURL)).commit()
    }

    /**
     * Hides both content areas, leaving a blank pane when no message is selected.
     */
    fun showEmptyViewForTablet() {
        binding.apply {
            webviewContainer.visibility = View.GONE
            textViewContainer.visibility = View.GONE
        }
    }

    companion object {
        const val TAG = "inboxMessageDetail"
        const val TAKEAWAY_MESSAGE = "takeawayMessage"
        const val LEANPLUM_MESSAGE = "leanplumMessage"
        /**
         * Milliseconds, passed to postDelayed.
         */
        private const val UNREAD_DURATION = 3000
    }
}
