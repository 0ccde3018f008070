/*
 * Inflates and binds a question row, showing its text, hiding the separator on the last row, and
 * wiring clicks to the item's action.
 */
package com.taltedex.acid.presentation.screens.selfservice.entrypoint.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate
import com.taltedex.acid.presentation.common.ItemDelegate.Holder

object SelfServiceQuestionItemDelegate : ItemDelegate<SelfServiceQuestion> {
    override val associatedDataType: Class<SelfServiceQuestion>
        get() = SelfServiceQuestion::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder =
        Holder(layoutInflater.inflate(R.layout.item_self_service_question, parent, false))

    override fun bind(view: View, data: SelfServiceQuestion) {
        view.findViewById<TextView>(R.id.self_service_question).text = data.text
        view.findViewById<View>(R.id.self_service_question_separator).visibility = if (data.isLast) View.GONE else View.VISIBLE
        // Set on every bind, replacing any earlier listener, so a recycled view runs the callback
        // of the item it now shows.
        view.setOnClickListener { data.onClick() }
    }
}
