/*
 * Renders NutritionFactsCard items. create inflates the nutrition card layout, and bind finds the
 * NutritionFactsCardContent inside it and hands it the card's title and entries.
 */
package com.taltedex.acid.presentation.screens.lmiv.delegates

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate
import com.taltedex.acid.presentation.common.ItemDelegate.Holder
import com.taltedex.acid.presentation.screens.lmiv.NutritionFactsCard
import com.taltedex.acid.presentation.screens.lmiv.card.NutritionFactsCardContent

object NutritionFactsItemDelegate : ItemDelegate<NutritionFactsCard> {

    override val associatedDataType = NutritionFactsCard::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder {
        return Holder(layoutInflater.inflate(R.layout.view_nutrition_card, parent, false))
    }

    override fun bind(view: View, data: NutritionFactsCard) {
        // The lookup runs on every bind and is used without a null check, so a layout lacking
        // nutrition_content fails here with a null pointer error.
        view.findViewById<NutritionFactsCardContent>(R.id.nutrition_content)
                .bindData(data.title, data.contents)
    }
}
