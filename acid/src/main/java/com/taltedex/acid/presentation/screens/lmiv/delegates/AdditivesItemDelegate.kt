/*
 * Creates and fills list rows for AdditivesCard items. The display mode fixed at construction
 * picks the layout that create inflates and how bind reaches the card content. bind then passes
 * the card's title, entries and the same mode to LmivCardContent.
 */
package com.taltedex.acid.presentation.screens.lmiv.delegates

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate
import com.taltedex.acid.presentation.common.ItemDelegate.Holder
import com.taltedex.acid.presentation.screens.lmiv.AdditivesCard
import com.taltedex.acid.presentation.screens.lmiv.card.LmivCardContent

class AdditivesItemDelegate(private val displayMode: PackagedGoodsDisplayMode) : 
        ItemDelegate<AdditivesCard> {
        
    private val layout = when(displayMode){
        PackagedGoodsDisplayMode.MAIN -> R.layout.view_lmiv_card
        PackagedGoodsDisplayMode.LEGEND -> R.layout.view_lmiv_card_legend
    }

    override val associatedDataType = AdditivesCard::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder {
        return Holder(layoutInflater.inflate(layout, parent, false))
    }

    override fun bind(view: View, data: AdditivesCard) {
        val content = when(displayMode){
            PackagedGoodsDisplayMode.MAIN -> view.findViewById<LmivCardContent>(R.id.lmiv_content)
            // In LEGEND mode the root of the inflated legend layout must itself be an
            // LmivCardContent, or this cast throws.
            PackagedGoodsDisplayMode.LEGEND -> view as LmivCardContent
        }
        content.bindData(data.title, data.contents, displayMode)
    }
}
