/*
 * Inflates the heading layout and sets its text from the item's string resource.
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

object SelfServiceTitleItemDelegate : ItemDelegate<SelfServiceTitle> {
    override val associatedDataType: Class<SelfServiceTitle>
        get() = SelfServiceTitle::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder =
        Holder(layoutInflater.inflate(R.layout.item_self_service_title, parent, false))

    override fun bind(view: View, data: SelfServiceTitle) {
        (view as? TextView)?.setText(data.textRes)
    }
}
