/*
 * Renders an ActionCTA as a call-to-action row in a RecyclerView list. create inflates the row
 * layout and wraps it in a generic holder, and bind later fills that view with the action's title,
 * icon and click handler. Because bind looks up views by id on each call, the layout must contain
 * both the text and the icon views.
 */
package com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.taltedex.acid.R
import com.taltedex.acid.data.customerselfservice.SelfServiceAction
import com.taltedex.acid.presentation.common.ItemDelegate

/**
 * Item of the list that represents a button used to
 * trigger a self-service action.
 */
object ActionCTAItemDelegate : ItemDelegate<ActionCTA> {

    override val associatedDataType: Class<ActionCTA> = ActionCTA::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder {
        // Passing false leaves the view detached, since the RecyclerView attaches it itself.
        val view = layoutInflater.inflate(R.layout.view_call_to_action, parent, false)
        return ItemDelegate.Holder(view)
    }

    override fun bind(view: View, data: ActionCTA) {
        setIcon(data, view)
        view.findViewById<TextView>(R.id.call_to_action_text).text = data.action.title
        view.findViewById<TextView>(R.id.call_to_action_text).setOnClickListener { data.onClick(data.action) }
    }

    private fun setIcon(data: ActionCTA, view: View) {
        val icon = when (data.action) {
            is SelfServiceAction.Email -> R.drawable.ic_self_service_mail
            is SelfServiceAction.Chat -> R.drawable.ic_self_service_chat
            is SelfServiceAction.Call -> R.drawable.ic_self_service_call
            else -> null
        }

        // Actions other than Email, Chat or Call leave the icon unchanged, so a recycled view
        // keeps the icon it showed before.
        if (icon != null) {
            view.findViewById<ImageView>(R.id.self_service_icon).setImageResource(icon)
        }
    }
}
