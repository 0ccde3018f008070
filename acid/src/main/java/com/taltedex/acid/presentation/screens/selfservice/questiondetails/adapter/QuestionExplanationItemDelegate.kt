/*
 * Shows a question's explanation as a single text row, converting the explanation's HTML markup
 * into styled text when bound.
 */
package com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate

object QuestionExplanationItemDelegate : ItemDelegate<QuestionExplanation> {

    override val associatedDataType: Class<QuestionExplanation> = QuestionExplanation::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): ItemDelegate.Holder {
        return layoutInflater.inflate(R.layout.item_chat_forms_explanation, parent, false)
                                .let { ItemDelegate.Holder(it) }
    }

    /**
     * If the inflated root is not a TextView, the as? cast yields null and the row is left
     * unchanged.
     */
    override fun bind(view: View, data: QuestionExplanation) {
        (view as? TextView)?.text = Html.fromHtml(data.text)
    }

}
