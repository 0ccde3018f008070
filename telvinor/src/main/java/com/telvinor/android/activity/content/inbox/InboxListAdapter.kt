/*
 * Binds inbox messages into TakeawayInboxCardView rows that are built in code. TakeawayMessage and
 * LeanplumMessage supply a title and text, and any other type gets nulls. Skeleton placeholders
 * show no date, ignore taps and cannot be swiped. Clicks and swipes report the message with its
 * position, and selectedPos marks at most one card as selected.
 */
package com.telvinor.android.activity.content.inbox

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.repositories.leanplum.model.LeanplumMessage
import com.telvinor.android.repositories.leanplum.model.Skeleton
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage
import com.telvinor.android.ui.adapter.SwipeableHolder
import com.telvinor.android.ui.adapter.SwipeableListAdapter
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The inbox rows; swiping a row deletes its message. selectedPos marks the row shown beside the
 * list on tablets.
 */
class InboxListAdapter(
    private val onItemClick: (InboxMessage, Int) -> Unit,
    private val onItemDeleted: (InboxMessage, Int) -> Unit
) : SwipeableListAdapter<InboxMessage, InboxListAdapter.Holder>(object : DiffUtil.ItemCallback<InboxMessage>() {
    override fun areItemsTheSame(oldItem: InboxMessage, newItem: InboxMessage) = oldItem.id == newItem.id
    /**
     * isRead is also compared on its own, so a message that turns read is rebound even if equals
     * leaves that flag out.
     */
    override fun areContentsTheSame(oldItem: InboxMessage, newItem: InboxMessage) = oldItem == newItem && oldItem.isRead == newItem.isRead
}) {

    // The setter rebinds both rows. Moving from 2 to 5 redraws row 2 unselected and row 5
    // selected, and setting NO_POSITION only clears the old row.
    var selectedPos = RecyclerView.NO_POSITION
        set(value) {
            val old = field
            field = value
            if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
            if (value != RecyclerView.NO_POSITION) notifyItemChanged(value)
        }

    // Month abbreviations are English whatever the device locale. SimpleDateFormat is not
    // thread-safe, and this one is only used while binding.
    private val dateFormat = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TakeawayInboxCardView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val message = getItem(position)
        val (title, subtitle) = when (message) {
            is TakeawayMessage -> message.titleText to message.messageText
            is LeanplumMessage -> message.title to message.contentText
            else -> null to null
        }
        holder.card.setData(title, subtitle, message.isRead, if (message is Skeleton) null else dateFormat.format(message.date))
        holder.card.isSelected = position == selectedPos
        // bindingAdapterPosition is read at tap time, so the index reflects changes since binding;
        // it can be NO_POSITION while the row is being removed.
        holder.card.setOnClickListener { if (message !is Skeleton) onItemClick(message, holder.bindingAdapterPosition) }
    }

    override fun isItemSwipeable(position: Int) = getItem(position) !is Skeleton

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) = onItemDeleted(getItem(position), position)

    class Holder(val card: TakeawayInboxCardView) : SwipeableHolder(card) {
        override val swipeableViewChild: View = card
        override val swipeableView: View = card
        override val deleteIcon: View = card.requireViewById(R.id.inboxDeleteIcon)
        override val backgroundViewActivated: View = card.requireViewById(R.id.inboxSwipeBackground)
    }
}
