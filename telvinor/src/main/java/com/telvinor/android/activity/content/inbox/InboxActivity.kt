package com.telvinor.android.activity.content.inbox

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.content.inbox.presenter.InboxViewModel
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.ext.isTablet
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.repositories.leanplum.model.LeanplumMessage
import com.telvinor.android.ui.activity.transitionExitSlideRightEnterSlideRight
import javax.inject.Inject

/**
 * The inbox: the message list, and a message's details beside it on tablets or instead of it on
 * phones.
 */
class InboxActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inbox)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        ViewModelProvider(this, viewModelFactory)[InboxViewModel::class.java].unreadCount.observe(this) { unread ->
            title = TextProviderImpl.get("inbox", "list", "title") + if (unread > 0) " ($unread)" else ""
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.inboxListContainer, InboxMessageListFragment(), InboxMessageListFragment.TAG)
                .commit()
        }
    }

    fun showMessageDetail(message: InboxMessage) {
        val key = if (message is LeanplumMessage) InboxMessageDetailFragment.LEANPLUM_MESSAGE else InboxMessageDetailFragment.TAKEAWAY_MESSAGE
        val detail = InboxMessageDetailFragment().apply { arguments = bundleOf(key to message) }
        val transaction = supportFragmentManager.beginTransaction()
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

    fun deleteMessage(message: InboxMessage) {
        (supportFragmentManager.findFragmentByTag(InboxMessageListFragment.TAG) as? InboxMessageListFragment)?.onItemDeleted(message)
            ?: ViewModelProvider(this, viewModelFactory)[InboxViewModel::class.java].deleteMessage(message)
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
        if (isFinishing) transitionExitSlideRightEnterSlideRight()
    }
}
