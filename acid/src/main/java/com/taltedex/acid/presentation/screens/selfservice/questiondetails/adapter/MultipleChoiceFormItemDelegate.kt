/*
 * Renders a multiple-choice form as a collapsible header over a group of checkboxes in a list
 * adapter. bind fills the header, then either builds the option checkboxes or clears them. Tapping
 * the header flips the form's initiallyExpanded flag and rebuilds the options. Expansion and
 * selection are stored on the form object itself, so a recycled row that is bound again shows both
 * as they were. Each checkbox change goes through updateItem, which applies the form's max and
 * records the choice.
 */
package com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter

import android.support.constraint.ConstraintLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.state.SelfServiceFormSelectOption

object MultipleChoiceFormItemDelegate : ItemDelegate<MultipleChoiceForm> {

    override val associatedDataType: Class<MultipleChoiceForm> = MultipleChoiceForm::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): ItemDelegate.Holder {
        return layoutInflater.inflate(R.layout.item_chat_forms_expandable_checkbox_group, parent, false)
                .let { ItemDelegate.Holder(it) }
    }

    override fun bind(view: View, data: MultipleChoiceForm) {
        bindHeader(view, data)
        toggleOptions(view, data)
    }

    private fun bindHeader(view: View, data: MultipleChoiceForm) {

        view.findViewById<TextView>(R.id.chat_forms_expandable_header_title)
                .text = data.text

        setValidation(view, data)

        view.findViewById<ConstraintLayout>(R.id.chat_forms_expandable_header)
                .also {

                    // The icon is set to the current state before the listener is attached, so a
                    // freshly bound row shows the right icon without a click.
                    view.findViewById<ImageView>(R.id.chat_forms_expandable_header_icon)
                            .setButtonDrawable(data.initiallyExpanded)
                }
                .setOnClickListener {

                    // The flag is flipped on the form rather than the view, so the state survives
                    // recycling. The icon, the options and the callback below all read the new
                    // value.
                    data.initiallyExpanded = !data.initiallyExpanded
                    view.findViewById<ImageView>(R.id.chat_forms_expandable_header_icon)
                            .setButtonDrawable(data.initiallyExpanded)
                    toggleOptions(view, data)
                    data.onExpansionChanged(data.initiallyExpanded)
                }
    }

    private fun setValidation(view: View, data: MultipleChoiceForm) {
        view.findViewById<TextView>(R.id.chat_forms_expandable_header_validation)
                .setValidation(data.validation, data.isValid())
    }

    private fun toggleOptions(view: View, data: MultipleChoiceForm) {
        val container: LinearLayout = view.findViewById(R.id.chat_forms_expanded_checkbox_group)
        val inflater = LayoutInflater.from(view.context)

        // Clearing first stops repeated binds from stacking duplicate checkboxes. When the form is
        // collapsed, the container simply stays empty.
        container.removeAllViews()

        if (!data.initiallyExpanded) return

        // One new checkbox is inflated per option, in the same order, so index i in this list
        // pairs with data.options[i].
        data.options.map {
            inflater.inflate(R.layout.item_chat_forms_expandable_checkbox_button, container, false) as CheckBox
        }.apply {
            forEachIndexed { index, checkBox ->

                val option = data.options[index]

                checkBox.run {
                    text = option.text
                    // The checked state is set before the listener is attached, so restoring a
                    // saved selection does not call onSelect.
                    isChecked = data.selected.contains(option)
                    // this@apply is the whole list of checkboxes, so any single change re-checks
                    // the limit across the group.
                    setOnCheckedChangeListener { _, isChecked -> updateItem(this@apply, data, option, isChecked) }
                }
                container.addView(checkBox)
            }
            // This runs once after building, so a restored selection that is already at max shows
            // the other boxes disabled.
            disableIfMaxReached(this, data.max)
        }
    }

    private fun updateItem(views: List<CheckBox>, data: MultipleChoiceForm, option: SelfServiceFormSelectOption, isChecked: Boolean) {
        // By now the clicked box's own checked state has changed, so the count includes this
        // click.
        disableIfMaxReached(views, data.max)
        data.onSelect(option, isChecked)

        // This keeps the form's selection in step with the checkboxes, so a later rebind restores
        // it.
        data.selected = when (isChecked) {
            true -> data.selected + option
            false -> data.selected - option
        }
    }

    // Once the maximum number of options is checked, the remaining unchecked ones are disabled.
    private fun disableIfMaxReached(views: List<CheckBox>, max: Int) {
        // For example, with max 2 and three options, checking two disables the third. Unchecking
        // either one drops the count to 1 and re-enables all three. Only an exact match disables
        // boxes, so with max 0 and nothing checked every box is disabled.
        if (views.count { it.isChecked } == max) {
            disableUnchecked(views)
        } else {
            views.forEach { it.isEnabled = true }
        }
    }

    private fun disableUnchecked(views: List<CheckBox>) {
        views.filter { !it.isChecked }.forEach { it.isEnabled = false }
    }
}
