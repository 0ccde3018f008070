/*
 * A settings row that pairs a title and an optional description with a switch, and can swap the
 * switch for a progress indicator. The constructor reads styled attributes and builds each text
 * from three lookup keys through TextProviderImpl, or from plain text for the title. Every state
 * change goes through setChecked, which keeps `checked` equal to the switch and decides whether
 * preferenceChangeListener fires: a click on the row fires it, but a direct change of the switch
 * does not.
 */
package com.telvinor.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.telvinor.android.R
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.databinding.PreferenceSwitchViewBinding

class SwitchPreferenceView : FrameLayout {

    val binding: PreferenceSwitchViewBinding
    var checked: Boolean = false
        private set
    private var descriptionPageName: String? = null
    private var descriptionSectionName: String? = null
    /**
     * Setting this re-resolves the description, so the page and section names must already be set;
     * the constructor reads those two first for that reason.
     */
    var descriptionStringName: String? = null
        set(value) {
            field = value
            updateDescription()
        }
    var inProgress = false
        /**
         * Exactly one of the progress indicator and the switch is shown; INVISIBLE rather than
         * GONE keeps the row's size unchanged while toggling.
         */
        set (value) {
            binding.switchProgress.visibility = if (value) View.VISIBLE else View.INVISIBLE
            binding.switchView.visibility = if (value) View.INVISIBLE else View.VISIBLE
            field = value
        }

    var preferenceChangeListener : (checked: Boolean) -> Unit = {}

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val inflater = LayoutInflater.from(context)
        binding = PreferenceSwitchViewBinding.inflate(inflater, this, true)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SwitchPreferenceView, 0, 0)

        try {
            val titleText = typedArray.getString(R.styleable.SwitchPreferenceView_spv_title)
            val titlePagename = typedArray.getString(R.styleable.SwitchPreferenceView_spv_title_pagename)
            val titleSection = typedArray.getString(R.styleable.SwitchPreferenceView_spv_title_section)
            val titleStringName = typedArray.getString(R.styleable.SwitchPreferenceView_spv_title_string_name)
            descriptionPageName = typedArray.getString(R.styleable.SwitchPreferenceView_spv_description_pagename)
            descriptionSectionName = typedArray.getString(R.styleable.SwitchPreferenceView_spv_description_section)
            descriptionStringName = typedArray.getString(R.styleable.SwitchPreferenceView_spv_description_string_name)
            // The initial state is applied without animation or callback, and before the switch
            // listener is attached, so inflating the view notifies nobody.
            setChecked(typedArray.getBoolean(R.styleable.SwitchPreferenceView_spv_checked, false), false, false)
            inProgress = typedArray.getBoolean(R.styleable.SwitchPreferenceView_spv_progress, false)

            // A looked-up title needs all three keys; if any is missing, the spv_title text is
            // used, or an empty string.
            title = if (titleSection != null && titlePagename != null && titleStringName != null) {
                TextProviderImpl.get(titlePagename, titleSection, titleStringName)
            } else titleText ?: ""

        } finally {
            typedArray.recycle()
        }

        binding.switchView.setOnCheckedChangeListener { _, isChecked -> setChecked(isChecked, true, false) }
        // Setting switchView.isChecked re-enters through the switch listener without a callback,
        // and then this call fires preferenceChangeListener, so one row click notifies once.
        binding.root.setOnClickListener {
            setChecked(!binding.switchView.isChecked, true) }
    }

    fun setChecked(checked: Boolean, animate: Boolean, invokeCallback: Boolean = true) {
        binding.switchView.isChecked = checked
        this.checked = checked
        if (!animate) {
            binding.switchView.jumpDrawablesToCurrentState()
        }
        if (invokeCallback) {
            preferenceChangeListener(checked)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.switchView.isEnabled = enabled
    }

    /**
     * Returns the switch's enabled state rather than the frame's; setEnabled keeps the two equal.
     */
    override fun isEnabled(): Boolean {
        return binding.switchView.isEnabled
    }

    var title: String = ""
    set (value) {
        binding.switchTitle.text = value
        field = value
    }

    var description: String = ""
        set(value) {
            binding.switchDescription.text = value
            field = value
        }

    private fun updateDescription() {
        val descriptionPageName = this.descriptionPageName
        val descriptionSectionName = this.descriptionSectionName
        val descriptionStringName = this.descriptionStringName
        // Unless all three keys are present, nothing is looked up and the current description is
        // kept rather than cleared.
        val descriptionText = if (descriptionPageName != null && descriptionSectionName != null && descriptionStringName != null) {
            TextProviderImpl.get(descriptionPageName, descriptionSectionName, descriptionStringName)
        } else null
        descriptionText?.let {
            description = it
        }
    }

}
