package com.telvinor.android.ui.widget

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog

/**
 * One single choice of a dish (its size, or an addition group of the spinner kind): shows the
 * chosen option and lets the user pick another in a list picker.
 */
class TakeawayProductSideDishItemView(context: Context) : TakeawayButton(context) {

    private var title = ""
    private var options: List<String> = emptyList()
    private var onSelected: (Int) -> Unit = {}
    var selectedIndex = 0
        private set

    /**
     * Shows [options] with [selected] chosen; [onPickerOpened] is told when the picker opens, so the
     * picked position (onSideDishItemSelected) can be brought back to this view.
     */
    fun setup(title: String, options: List<String>, selected: Int, onPickerOpened: (TakeawayProductSideDishItemView) -> Unit, onSelected: (Int) -> Unit) {
        this.title = title
        this.options = options
        this.onSelected = onSelected
        select(selected)
        setOnClickListener {
            onPickerOpened(this)
            TakeawayListPickerDialog.newInstance(
                SIDE_DISH_PICKER, title, options,
                TextProviderImpl.get("takeaway", "dialog", "cancel_dialog"),
                TextProviderImpl.get("takeaway", "dialog", "select_dialog"),
                selectedIndex
            ).show(activity().supportFragmentManager, "dialog")
        }
    }

    fun onSideDishItemSelected(index: Int, type: Int) {
        if (index in options.indices) {
            select(index)
            onSelected(index)
        }
    }

    private fun select(index: Int) {
        selectedIndex = index
        text = "$title: ${options.getOrElse(index) { "" }}"
    }

    private fun activity(): FragmentActivity {
        var current = context
        while (current !is FragmentActivity) current = (current as ContextWrapper).baseContext
        return current
    }

    companion object {
        const val SIDE_DISH_PICKER = 70
    }
}
