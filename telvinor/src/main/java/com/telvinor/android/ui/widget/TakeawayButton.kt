package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable

/** Button that can show a spinner in place of its label while an action runs. */
open class TakeawayButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    private var label: CharSequence? = null

    init {
        // a layout's textPage, textSection and textString name the label's translation
        setTranslatableText(attrs)
    }

    /** Shows the translation of page/section/string as the label. */
    fun setText(page: String, section: String, string: String) = setTranslatableText(page, section, string)

    var loading: Boolean
        get() = label != null
        @JvmName("assignLoading") set(value) = setLoading(value)

    /** While loading the label is hidden behind a spinner and clicks are ignored. */
    fun setLoading(loading: Boolean) {
        if (loading == (label != null)) return
        if (loading) {
            label = text
            text = null
            iconGravity = ICON_GRAVITY_TEXT_START
            icon = IndeterminateDrawable.createCircularDrawable(context, CircularProgressIndicatorSpec(context, null))
        } else {
            icon = null
            text = label
            label = null
        }
        isClickable = !loading
    }
}
