/*
 * Supplies a RecyclerView list whose first row is a title and whose other rows come from content,
 * one row per item. Subclasses provide the item layout, the holder factory and the bind step, and
 * the base class chooses between title and item handling by position. Callers set title and
 * content, then notify the adapter of the change.
 */
package com.taltedex.acid.presentation.screens.lmiv.card

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.taltedex.acid.R

abstract class CardContentAdapter<C>(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var title: String = ""
    var content: List<C> = listOf()
    private val inflater = LayoutInflater.from(context)
    private val titleLayout: Int = R.layout.item_header

    protected abstract val itemLayout: Int
    protected abstract fun itemHolder(forView: View): RecyclerView.ViewHolder
    protected abstract fun bind(item: C, forHolder: RecyclerView.ViewHolder)
    protected open fun getTitleLayout(): Int = titleLayout

    /**
     * Adds one slot for the title, so an empty content list still shows a single header row.
     */
    override fun getItemCount(): Int = content.count() + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType != TITLE) {
            itemHolder(inflater.inflate(itemLayout, parent, false) as LinearLayout)
        } else {
            TitleHolder(inflater.inflate(getTitleLayout(), parent, false) as TextView)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 0 is the title, so item positions shift by one: position 3 binds content[2].
        if (holder is TitleHolder) holder.view.text = title
        else bind(content[position - 1], holder)
    }

    override fun getItemViewType(position: Int): Int = if (position == 0) TITLE else CONTENT

    class TitleHolder(val view: TextView) : RecyclerView.ViewHolder(view)

    companion object {
        private const val TITLE = 0
        private const val CONTENT = 1
    }
}
