package com.taltedex.acid.presentation.common

import android.support.v7.widget.RecyclerView

/**
 * Holds an internal list of data types, displays them via a list of [ItemDelegate].
 */
interface VersatileAdapter {

    /**
     * Converts this adapter to an actual [RecyclerView.Adapter] object.
     */
    fun asRecyclerAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>

    /**
     * @see [RecyclerView.Adapter.getItemCount]
     */
    fun getItemCount(): Int

    /**
     * @see [ItemDelegate]
     *
     * @throws MissingDelegateException if no delegate was provided for item at specified position
     */
    fun getDelegateForItem(atPosition: Int): ItemDelegate<*>

    /**
     * The items displayed by this adapter.
     */
    var items: List<Any>

    /**
     * @see [RecyclerView.Adapter.notifyDataSetChanged].
     */
    fun notifyDataSetChanged()
}
