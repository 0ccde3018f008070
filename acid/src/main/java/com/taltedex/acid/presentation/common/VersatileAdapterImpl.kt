/*
 * Backs a RecyclerView with mixed item types. DelegationMap maps each item to a view type and each
 * view type to a delegate, and that delegate creates the view holder and binds the item to its
 * view.
 */
package com.taltedex.acid.presentation.common

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Shows its items through the delegate registered for each item's type.
 */
open class VersatileAdapterImpl(vararg delegates: ItemDelegate<*>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), VersatileAdapter {

    private val delegationMap = DelegationMap(*delegates)

    override var items: List<Any> = emptyList()

    fun setItems(newItems: Collection<Any>) {
        // toList copies, so later changes to the given collection do not reach the adapter.
        items = newItems.toList()
    }

    override fun asRecyclerAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> = this

    override fun getItemCount(): Int = items.size

    override fun getDelegateForItem(atPosition: Int): ItemDelegate<*> {
        val item = items[atPosition]
        // The check uses the item's exact class, so an instance of a subclass of a registered type
        // fails it.
        if (item::class.java !in delegationMap.supportedTypes) {
            throw MissingDelegateException("No delegate for ${item::class.java.name}")
        }
        return delegationMap.get(delegationMap.viewType(item))
    }

    override fun getItemViewType(position: Int): Int = delegationMap.viewType(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegationMap.get(viewType).create(LayoutInflater.from(parent.context), parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        (getDelegateForItem(position) as ItemDelegate<Any>).bind(holder.itemView, items[position])
    }
}
