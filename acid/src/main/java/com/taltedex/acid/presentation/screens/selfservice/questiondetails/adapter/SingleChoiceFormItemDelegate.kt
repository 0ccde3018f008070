/*
 * Binds a SingleChoiceForm to an expandable card: a header with a title, validation text and an
 * expand icon, above a RadioGroup of options. bind fills the header first, then builds the radio
 * buttons and checks the stored selection. Clicking the header flips data.initiallyExpanded,
 * redraws the icon, rebuilds the options and reports the new state through onExpansionChanged.
 * Selecting a button writes data.selected, so a later bind of the same data restores both the
 * expansion and the selection.
 */
package com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter

import android.support.constraint.ConstraintLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.state.SelfServiceFormSelectOption

object SingleChoiceFormItemDelegate  : ItemDelegate<SingleChoiceForm> {

    override val associatedDataType: Class<SingleChoiceForm> = SingleChoiceForm::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): ItemDelegate.Holder {
        val view = layoutInflater.inflate(R.layout.item_chat_forms_expandable_radio_group, parent, false)
        return ItemDelegate.Holder(view)
    }

    override fun bind(view: View, data: SingleChoiceForm) {
        bindHeader(view, data)
        toggleOptions(view, data)
    }

    private fun toggleOptions(view: View, data: SingleChoiceForm) {
        val group = view.findViewById<RadioGroup>(R.id.chat_forms_expanded_radio_group)
        // The builder inflates a RadioButton for the option it receives and labels it with
        // option.text.
        toggleOptions(group, data.initiallyExpanded, data.options) { option: SelfServiceFormSelectOption, inflater: LayoutInflater ->
            (inflater.inflate(R.layout.item_chat_forms_expandable_radio_button, group, false) as RadioButton).apply {
                text = option.text
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        data.onSelect(option)
                        data.selected = option
                        setValidation(view, data)
                    }
                }
            }
        }
        // This runs after the listeners are attached, so checking a button here also calls
        // onSelect and refreshes validation.
        checkSelectedOption(data, group)
    }

    private fun checkSelectedOption(data: SingleChoiceForm, group: RadioGroup) {
        // indexOfFirst gives -1 when nothing matches, and takeIf also drops indexes past the
        // group's children. For example, index 2 with only 2 children gives null, so nothing is
        // checked.
        val selected = data.options.indexOfFirst { data.selected == it }.takeIf { index ->
            index >= 0 && group.childCount > index
        }
        if (selected != null) {
            (group.getChildAt(selected) as RadioButton).isChecked = true
        }
    }

    private fun bindHeader(view: View, data: SingleChoiceForm) {
        val title = view.findViewById<TextView>(R.id.chat_forms_expandable_header_title)
        title.text = data.text
        setValidation(view, data)

        val header = view.findViewById<ConstraintLayout>(R.id.chat_forms_expandable_header)
        val icon = view.findViewById<ImageView>(R.id.chat_forms_expandable_header_icon)
        icon.setButtonDrawable(data.initiallyExpanded)

        header.setOnClickListener {
            // Storing the flag on data keeps the expansion across rebinds.
            data.initiallyExpanded = !data.initiallyExpanded
            view.findViewById<ImageView>(R.id.chat_forms_expandable_header_icon).setButtonDrawable(data.initiallyExpanded)

            toggleOptions(view, data)
            data.onExpansionChanged(data.initiallyExpanded)
        }
    }

    private fun setValidation(view: View, data: SingleChoiceForm) {
        val validationView = view.findViewById<TextView>(R.id.chat_forms_expandable_header_validation)
        validationView.setValidation(data.validation, data.isValid)
    }
}
