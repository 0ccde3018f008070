/*
 * Feeds a RecyclerView with additives and allergens rows, using each row's layout resource as its
 * view type so onCreateViewHolder can inflate it directly. Binding switches on the row subtype:
 * text rows fill a TextView, item skeletons get a random width between bounds read from dimensions
 * on attach, and the warning row is a collapsible text. The warning's expanded flag lives in the
 * adapter, so recycled holders restore it and setWarningMessageExpanded can refresh that row on
 * demand.
 */
package com.telvinor.android.additivesallergens

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.widget.TakeawayCollapsedTextView
import com.telvinor.android.ui.widget.toListItem

class AdditivesAllergensAdapter : ListAdapter<AdditivesAllergensRow, AdditivesAllergensViewHolder>(diffUtil) {

    /**
     * Both defaults are 30, so before the adapter is attached every item skeleton gets a width of
     * exactly 30.
     */
    private var skeletonMinWidth = DEFAULT_SKELETON_MIN_WIDTH

    private var skeletonMaxWidth = DEFAULT_SKELETON_MAX_WIDTH

    private var warningMessageExpanded = false

    fun getWarningMessageExpanded(): Boolean = warningMessageExpanded

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        skeletonMaxWidth = recyclerView.resources.getDimensionPixelSize(R.dimen.aa_skeleton_maxwidth)
        skeletonMinWidth = recyclerView.resources.getDimensionPixelSize(R.dimen.aa_skeleton_minwidth)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditivesAllergensViewHolder {
        // viewType is a layout resource id returned by getItemViewType.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return AdditivesAllergensViewHolder(view)
    }

    override fun onBindViewHolder(holder: AdditivesAllergensViewHolder, position: Int) {
        getItem(position).let {
            when (it) {
                is AdditivesAllergensHeader -> (holder.itemView as TextView).setText(it.text)

                is AdditivesAllergensWarningRow -> bindWarningMessage(it, holder)

                is AdditivesAllergensText -> (holder.itemView as TextView).text = it.text.toListItem()

                is AdditivesAllergensHeaderSkeleton -> { /* skeleton layouts have no data to bind */ }

                is AdditivesAllergensItemSkeleton -> {
                    // random width between the skeleton bounds
                    val randomWidth = skeletonMinWidth + (Math.random() * (skeletonMaxWidth - skeletonMinWidth)).toInt()
                    // Math.random is below 1, so the max is never reached: with a min of 40 and a
                    // max of 100 the width falls in 40..99.
                    holder.itemView.layoutParams.width = randomWidth
                }

                is AllergensVerifiedByText -> (holder.itemView as TextView).setText(it.text)
            }
        }
    }

    private fun bindWarningMessage(warningRow: AdditivesAllergensWarningRow, holder: AdditivesAllergensViewHolder) {
        val warningMessage = holder.itemView.findViewById<TakeawayCollapsedTextView>(R.id.aa_warning_collapsed_text)
        warningMessage.configure(
            warningRow.text,
            readMore = warningRow.readMoreText,
            readLess = warningRow.readLessText
        )
        // Holders are reused, so the stored flag is reapplied on every bind instead of trusting
        // the view's previous state.
        if (getWarningMessageExpanded()) warningMessage.expand() else warningMessage.collapse()
        // The view has already changed itself, so the flag is updated without notifying, which
        // would rebind the row.
        warningMessage.setExpandCollapseListener { isExpanded ->
            setWarningMessageExpanded(isExpanded, notifyChanges = false)
        }
    }

    /**
     * Any row type not listed throws, so a new row subtype needs a layout here and a branch in
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).let {
        when (it) {
            is AdditivesAllergensHeader -> R.layout.aa_header
            is AdditivesAllergensWarningRow -> R.layout.aa_warning
            is AdditivesAllergensText -> R.layout.aa_item
            is AdditivesAllergensHeaderSkeleton -> R.layout.aa_header_skeleton
            is AdditivesAllergensItemSkeleton -> R.layout.aa_item_skeleton
            is AllergensVerifiedByText -> R.layout.aa_verified_item
            else -> throw IllegalArgumentException("Unknown A&A view type for position $position, item:${getItem(position)}")
        }
    }

    /**
     * Sets the warning expanded status.
     */
    fun setWarningMessageExpanded(expanded: Boolean, notifyChanges: Boolean = true) {
        warningMessageExpanded = expanded
        if (notifyChanges) {
            // notify view holder that contains the warning row
            currentList.firstOrNull { it is AdditivesAllergensWarningRow }?.let {
                // Only the first warning row is refreshed; if the list has none, nothing is
                // notified.
                notifyItemChanged(currentList.indexOf(it))
            }
        }
    }

    companion object {
        const val DEFAULT_SKELETON_MIN_WIDTH = 30
        const val DEFAULT_SKELETON_MAX_WIDTH = 30
    }
}
