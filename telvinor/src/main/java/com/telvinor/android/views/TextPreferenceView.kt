/*
 * A read-only settings row that shows a title and a description. The constructor reads styled
 * attributes once. For each text it uses TextProviderImpl when the page name, section and string
 * name are all given, otherwise the plain text attribute, otherwise an empty string. Both setters
 * write to the bound text views, so later assignments update the display.
 */
package com.telvinor.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.telvinor.android.R
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.databinding.PreferenceTextViewBinding

class TextPreferenceView : FrameLayout {

    val binding: PreferenceTextViewBinding

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val inflater = LayoutInflater.from(context)
        binding = PreferenceTextViewBinding.inflate(inflater, this, true)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TextPreferenceView, 0, 0)

        try {
            val titleText = typedArray.getString(R.styleable.TextPreferenceView_tpv_title)
            val titlePagename = typedArray.getString(R.styleable.TextPreferenceView_tpv_title_pagename)
            val titleSection = typedArray.getString(R.styleable.TextPreferenceView_tpv_title_section)
            val titleStringName = typedArray.getString(R.styleable.TextPreferenceView_tpv_title_string_name)
            val descriptionText = typedArray.getString(R.styleable.TextPreferenceView_tpv_description)
            val descriptionPagename = typedArray.getString(R.styleable.TextPreferenceView_tpv_description_pagename)
            val descriptionSection = typedArray.getString(R.styleable.TextPreferenceView_tpv_description_section)
            val descriptionStringName = typedArray.getString(R.styleable.TextPreferenceView_tpv_description_string_name)

            // For example, with tpv_title set but tpv_title_section missing, the lookup is skipped
            // and tpv_title is shown.
            title = if (titleSection != null && titlePagename != null && titleStringName != null) {
                TextProviderImpl.get(titlePagename, titleSection, titleStringName)
            } else titleText ?: ""

            // The same rule applies to the description independently, so one text may come from a
            // lookup and the other from plain text.
            description = if (descriptionSection != null && descriptionPagename != null && descriptionStringName != null) {
                TextProviderImpl.get(descriptionPagename, descriptionSection, descriptionStringName)
            } else descriptionText ?: ""

        } finally {
            // The TypedArray is recycled in finally so it is released even if a lookup throws.
            typedArray.recycle()
        }
    }

    /**
     * The initializer runs before the constructor body, so the constructor's assignment goes
     * through this setter and reaches the view.
     */
    var title: String = ""
        set(value) {
            binding.textView.text = value
            field = value
        }


    var description: String = ""
        set(value) {
            binding.textDescription.text = value
            field = value
        }

}
