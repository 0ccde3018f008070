/*
 * Binds a TextForm to a titled text field. The title, hint and floating label come from the data,
 * and the field is filled with initialText. Each bind then attaches a change listener that
 * forwards edited text to onValueChanged and skips a repeat of the last forwarded value.
 */
package com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate
import com.taltedex.acid.presentation.view.onTextChanged
import com.taltedex.acid.presentation.views.components.AcidMaterialEditText

object TextFormItemDelegate : ItemDelegate<TextForm> {

    override val associatedDataType: Class<TextForm> = TextForm::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): ItemDelegate.Holder {
        val view = layoutInflater.inflate(R.layout.item_chat_forms_text_field, parent, false)
        return ItemDelegate.Holder(view)
    }

    override fun bind(view: View, data: TextForm) {
        val title = view.findViewById<TextView>(R.id.chat_forms_text_field_title)
        title.text = data.title

        val value = view.findViewById<AcidMaterialEditText>(R.id.chat_forms_text_field_value)
        value.hint = data.hint
        value.setFloatingLabelText(data.hint)

        // Text is only set when it differs from what the field already shows.
        if (value.text.toString() != data.initialText) {
            view.findViewById<AcidMaterialEditText>(R.id.chat_forms_text_field_value)
                    .setText(data.initialText)
        }

        setNonRepeatingTextChangeListener(view, data)
    }

    private fun setNonRepeatingTextChangeListener(view: View, data: TextForm) {
        // This is fresh for each bind and starts empty, so an empty text is not forwarded until
        // some other text has been sent first. For example, "ab" reported twice reaches
        // onValueChanged only once.
        var lastText = ""
        view.findViewById<AcidMaterialEditText>(R.id.chat_forms_text_field_value)
                .onTextChanged(1000L) { text ->
                    if (lastText != text.toString()) {
                        lastText = text.toString()
                        data.onValueChanged(text.toString())
                    }
                }
    }
}
