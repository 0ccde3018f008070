/*
 * Adapter for the help menu: each row shows the text of its item's string resource, and a tap is
 * routed to the listener by that same resource id.
 */
package com.taltedex.acid.presentation.screens.helpandfeedback

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.taltedex.acid.R
import javax.inject.Inject

open class HelpFeedbackItemAdapter @Inject constructor() : RecyclerView.Adapter<HelpFeedbackItemAdapter.ViewHolder>() {

    interface OnTriggerListener {
        fun onTriggerFaq()
        fun onTriggerFeedbackEmail()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Starts empty, so getItemCount is 0 until setItems.
     */
    private var items: List<HelpMenuItem> = emptyList()

    var clickListener: OnTriggerListener? = null

    open fun setItems(items: List<HelpMenuItem>) {
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(View.inflate(parent.context, R.layout.simple_list_item, null))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemView = holder.itemView
        val itemText = itemView.findViewById<TextView>(R.id.item_text)
        itemText.text = itemView.context.getString(items[position].stringId)

        // The handler reads items at tap time with the position captured at bind. Ids other than
        // the FAQ and feedback strings do nothing on tap, and so does a null listener.
        itemView.setOnClickListener {
            when (items[position].stringId) {
                R.string.help_screen_faq -> clickListener?.onTriggerFaq()
                R.string.help_screen_feedback -> clickListener?.onTriggerFeedbackEmail()
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
