/*
 * Builds a checkable Material card in code that holds a vertical column, with the company name
 * above the amount and 16dp padding on every side. The setters fill the two texts and the checked
 * state. setContentDescription copies both texts at the moment it is called, so it must be called
 * after they are set.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.widget.LinearLayout
import com.google.android.material.card.MaterialCardView

/** A checkable card for one allowance: the company and the amount left. */
class TakeawayPayCard(context: Context) : MaterialCardView(context) {

    private val companyName = TakeawayTextView(context)
    private val allowance = TakeawayTextView(context)

    init {
        val padding = dpToPx(16, resources.displayMetrics)
        isCheckable = true
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(companyName)
            addView(allowance)
        })
    }

    fun setAllowance(amount: String) {
        allowance.text = amount
    }

    fun setCompanyName(name: String) {
        companyName.text = name
    }

    fun setIsChecked(checked: Boolean) {
        isChecked = checked
    }

    /** Reads the company and amount, as shown. */
    fun setContentDescription() {
        contentDescription = "${companyName.text}, ${allowance.text}"
    }
}
