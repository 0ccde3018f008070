package com.telvinor.android.checkout

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.telvinor.android.ui.widget.TakeawayButton
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.dpToPx

/** The simple screen of the checkout's detail pages: a title, a text and the given views below. */
internal fun infoScreen(context: Context, vararg extra: View) = LinearLayout(context).apply {
    orientation = LinearLayout.VERTICAL
    val padding = dpToPx(16, resources.displayMetrics)
    setPadding(padding, padding, padding, padding)
    addView(TakeawayTextView(context))
    addView(TakeawayTextView(context))
    extra.forEach { addView(it) }
}

/** Shows [title] and [text] in a screen made by [infoScreen]. */
internal fun LinearLayout.showInfo(title: String, text: String) {
    (getChildAt(0) as TakeawayTextView).text = title
    (getChildAt(1) as TakeawayTextView).text = text
}

internal fun button(context: Context, text: String, onClick: () -> Unit) = TakeawayButton(context).apply {
    this.text = text
    setOnClickListener { onClick() }
}
