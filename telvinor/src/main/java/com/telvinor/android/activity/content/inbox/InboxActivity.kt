/*
 * Puts the message list into inboxListContainer on first creation. A message opens in an
 * InboxMessageDetailFragment, either in inboxDetailContainer on a tablet or in place of the list
 * with a back-stack entry on a phone. The title follows unreadCount of an activity-scoped
 * InboxViewModel, which is reached through the list fragment's viewModelFactory once that fragment
 * is created. showEmptyViewForTablet and deleteMessage find their fragment by tag and do nothing
 * when none is attached.
 */
package com.telvinor.android.activity.content.inbox

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.R
import com.telvinor.android.activity.content.inbox.presenter.InboxViewModel
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.ext.isTablet
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.repositories.leanplum.model.LeanplumMessage
import com.telvinor.android.ui.activity.transitionExitSlideRightEnterSlideRight

/**
 * The inbox: the message list, and a message's details beside it on tablets or instead of it on
 * phones.
 */
class InboxActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The list fragment brings the view model factory; the title counts the unread messages.
        // Registered before super.onCreate, which re-creates a list fragment restored after
        // recreation.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Called for every fragment this manager creates, detail fragments included, but only
            // the list fragment starts the title observer. The false passed at registration keeps
            // fragments of child managers out.
            override fun onFragmentCreated(fm: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?) {
                if (fragment !is InboxMessageListFragment) return
                // The provider is keyed on the activity, so this view model outlives a recreation.
                // With 3 unread messages the title becomes the text plus " (3)"; with 0 it is the
                // text alone.
                ViewModelProvider(this@InboxActivity, fragment.viewModelFactory)[InboxViewModel::class.java].unreadCount.observe(this@InboxActivity) { unread ->
                    title = TextProviderImpl.get("inbox", "list", "title") + if (unread > 0) " ($unread)" else ""
                }
            }
        }, false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inbox)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // After recreation the manager has already restored the list fragment, and adding another
        // here would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.inboxListContainer, InboxMessageListFragment(), InboxMessageListFragment.TAG)
                .commit()
        }
    }

    fun showMessageDetail(message: InboxMessage) {
        // The argument key follows the runtime type: a LeanplumMessage goes under LEANPLUM_MESSAGE
        // and any other InboxMessage under TAKEAWAY_MESSAGE.
        val key = if (message is LeanplumMessage) InboxMessageDetailFragment.LEANPLUM_MESSAGE else InboxMessageDetailFragment.TAKEAWAY_MESSAGE
        val detail = InboxMessageDetailFragment().apply { arguments = bundleOf(key to message) }
        val transaction = supportFragmentManager.beginTransaction()
        // On a tablet the detail replaces the previous one with no back-stack entry, so back
        // leaves the inbox. On a phone it covers the list, and back pops back to the list.
        if (isTablet()) {
            transaction.replace(R.id.inboxDetailContainer, detail, InboxMessageDetailFragment.TAG)
        } else {
            transaction.replace(R.id.inboxListContainer, detail, InboxMessageDetailFragment.TAG).addToBackStack(null)
        }
        transaction.commit()
    }

    fun showEmptyViewForTablet() {
        (supportFragmentManager.findFragmentByTag(InboxMessageDetailFragment.TAG) as? InboxMessageDetailFragment)?.showEmptyViewForTablet()
    }

    fun deleteMessage(message: InboxMessage?) {
        if (message == null) return
        (supportFragmentManager.findFragmentByTag(InboxMessageListFragment.TAG) as? InboxMessageListFragment)?.onItemDeleted(message)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // isFinishing is true only when back had nothing to pop and closed the activity, so
        // popping a phone detail does not run the slide.
        if (isFinishing) transitionExitSlideRightEnterSlideRight()
    }
}
