/*
 * Builds one spoken description from text parts and applies it to the chosen views. Calls are
 * chained: on registers targets, the append overloads collect text, and apply writes the joined
 * text to every registered target.
 */
package com.telvinor.android.accessibility

import android.view.View
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.ui.widget.TakeawayTextView

class AccessibilityHelper {

    private val textParts = mutableListOf<String>()
    private val targets = mutableListOf<View>()

    fun on(vararg target: View) = apply {
        target.forEach {
            it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            targets.add(it)
        }
    }

    /**
     * Only marks the views as not important for accessibility; they are not added to the targets.
     */
    fun off(vararg target: View) = apply {
        target.forEach {
            it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    fun append(vararg text: String) = apply { text.forEach { textParts.add(it) } }

    fun append(vararg text: CharSequence) = apply { text.forEach { textParts.add(it.toString()) } }

    fun append(vararg view: TakeawayTextView) =
        apply { view.forEach { textParts.add(it.text.toString()) } }

    fun apply(separator: String = ",") {
        try {
            // The separator is followed by a space, so "," gives "a, b"; any exception is logged
            // rather than thrown.
            targets.forEach { it.contentDescription = textParts.joinToString(separator = "$separator ") }
        } catch (e: Exception) {
            TakeawayLog.log(e)
        }
    }
}
