/*
 * Wraps a titled, described text-input preference in one frame, with setters that push each value
 * into the inflated layout's child views. The three-argument constructor inflates the binding
 * first and then reads the EditTextPreferenceView XML attributes. It resolves title, description
 * and hint from those attributes and assigns them through the property setters, so the same
 * visibility and label rules apply whether a value comes from XML or code. Enabled state is
 * written to both the frame and the edit text, but it is read back from the edit text alone.
 */
package com.telvinor.android.views

import android.content.Context
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.telvinor.android.R
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.databinding.PreferenceEdittextViewBinding

class EditTextPreferenceView : FrameLayout {

    val binding: PreferenceEdittextViewBinding

    var title: String = ""
        set(value) {
            with(binding) {
                // A blank title collapses its view to GONE, so a title-less preference takes no
                // vertical space.
                editTextTitleView.visibility = if (value.isBlank()) View.GONE else View.VISIBLE
                editTextTitleView.text = value
            }
            field = value
        }

    var description: String = ""
        set(value) {
            with(binding) {
                editTextDescription.visibility = if (value.isBlank()) View.GONE else View.VISIBLE
                editTextDescription.text = value
            }
            field = value
        }

    /**
     * This is only a view onto the edit text's current content and has no backing field, so XML
     * attributes never set it.
     */
    var text: String
        get() = binding.editText.text
        set(value) {
            binding.editText.setText(value)
        }

    /**
     * The initializer does not run the setter, so the edit text keeps its layout's input type
     * until this property is assigned.
     */
    var inputType: Int = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        set(value) {
            binding.editText.inputType = value
            field = value
        }

    var changeListener: TextWatcher? = null
        set(value) {
            field = value
            // Only a non-null value is forwarded to the edit text; assigning null changes the
            // field alone.
            value?.let {
                binding.editText.setTextChangedListener(it)
            }
        }

    var error: String? = null
        set(value) {
            field = value
            // Any non-null value turns the error on, including an empty string; only null turns it
            // off.
            when (value) {
                null -> binding.editText.isErrorEnabled = false
                else -> {
                    binding.editText.isErrorEnabled = true
                    binding.editText.setErrorText(value)
                }
            }
        }

    var hint: String = ""
        set(value) {
            binding.editText.label = value
            field = value
        }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Attaching to this frame must happen before the attribute block below, because every
        // property setter it triggers writes into the binding.
        binding = PreferenceEdittextViewBinding.inflate(LayoutInflater.from(context), this, true)

        val styledAttributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.EditTextPreferenceView, 0, 0
        )

        try {
            // getString returns null for attributes that are not set.
            val contentDescription = styledAttributes.getString(R.styleable.EditTextPreferenceView_etp_label)
            val titleGroup = styledAttributes.getString(R.styleable.EditTextPreferenceView_etp_title_pagename)
            val titleSection = styledAttributes.getString(R.styleable.EditTextPreferenceView_etp_title_section)
            val titleKey = styledAttributes.getString(R.styleable.EditTextPreferenceView_etp_title_string_name)

            val descriptionToBeSet = styledAttributes.getString(R.styleable.EditTextPreferenceView_etp_description)
            val descriptionGroup = styledAttributes.getString(R.styleable.EditTextPreferenceView_etp_description_pagename)
            val descriptionSection = styledAttributes.getString(R.styleable.EditTextPreferenceView_etp_description_section)
            val descriptionKey = styledAttributes.getString(R.styleable.EditTextPreferenceView_etp_description_string_name)

            val hintToBeSet = styledAttributes.getString(R.styleable.EditTextPreferenceView_etp_hint)
            val hintGroup = styledAttributes.getString(R.styleable.EditTextPreferenceView_etp_hint_pagename)
            val hintSection = styledAttributes.getString(R.styleable.EditTextPreferenceView_etp_hint_section)
            val hintKey = styledAttributes.getString(R.styleable.EditTextPreferenceView_etp_hint_string_name)

            // Texts come from the text provider when group, section and key are all set,
            // otherwise from the plain attribute value
            title = when {
                titleGroup != null && titleSection != null && titleKey != null -> TextProviderImpl.get(titleGroup, titleSection, titleKey)
                // The title falls back to etp_label, the same value that is later used as the edit
                // text's content description.
                contentDescription != null -> contentDescription
                else -> ""
            }

            description = when {
                descriptionGroup != null && descriptionSection != null && descriptionKey != null -> TextProviderImpl.get(
                    descriptionGroup,
                    descriptionSection,
                    descriptionKey
                )
                descriptionToBeSet != null -> descriptionToBeSet
                else -> ""
            }

            hint = when {
                hintGroup != null && hintSection != null && hintKey != null -> TextProviderImpl.get(hintGroup, hintSection, hintKey)
                hintToBeSet != null -> hintToBeSet
                else -> ""
            }

            // The content description is only set when etp_label is present; otherwise the edit
            // text keeps whatever its layout defines.
            contentDescription?.run { binding.editText.contentDescription = this }
        } finally {
            // Recycling in finally releases the typed array even if a text-provider lookup or a
            // setter throws.
            styledAttributes.recycle()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.editText.isEnabled = enabled
    }

    /**
     * This reports the edit text's state rather than the frame's, which matches as long as changes
     * go through setEnabled.
     */
    override fun isEnabled(): Boolean {
        return binding.editText.isEnabled
    }
}
