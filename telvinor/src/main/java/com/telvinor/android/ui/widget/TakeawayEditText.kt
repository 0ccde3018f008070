/*
 * TextInputLayout that creates and owns its TextInputEditText. It exposes the input's text, type,
 * selection and focus through its own members, and fills the label, helper link and errors from
 * the translation provider. Stop-typing listeners live in a map keyed by callback value. Each one
 * is a watcher on the input that reposts a delayed run of itself on every change, so its listener
 * fires only after typing has paused for the delay. Adding a listener under a used value, or
 * removing one, takes the old watcher off the input and cancels its pending run.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.telvinor.android.R
import com.telvinor.android.common.TextProviderImpl

/** Text field with a floating label, an error line and listeners called once typing stops. */
class TakeawayEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    /**
     * Added as a child here, so TextInputLayout takes it as its edit text; its label and error
     * lines attach to this input.
     */
    val input = TextInputEditText(getContext()).also { addView(it) }
    private val stopTypingWatchers = mutableMapOf<Int, StopTypingWatcher>()

    init {
        // a layout's textPage, textSection and textString name the label's translation, linkPage, linkSection and linkString the link's
        setTranslatableText(attrs)
        // When linkPage is set, linkSection and linkString must be set as well, or the !! calls
        // below throw.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TakeawayEditText)
        attributes.getString(R.styleable.TakeawayEditText_linkPage)?.let { page ->
            helperText = TextProviderImpl.get(page, attributes.getString(R.styleable.TakeawayEditText_linkSection)!!, attributes.getString(R.styleable.TakeawayEditText_linkString)!!)
        }
        attributes.recycle()
    }

    /**
     * A null editable reads as an empty string.
     */
    var text: String
        get() = input.text?.toString() ?: ""
        set(value) = input.setText(value)

    /**
     * Accepts null, which clears the input. The JVM name keeps this function apart from the setter
     * of the text property.
     */
    @JvmName("setTextOf") fun setText(value: String?) = input.setText(value)

    var inputType: Int
        get() = input.inputType
        set(value) {
            input.inputType = value
        }

    var label: String
        get() = hint?.toString() ?: ""
        /**
         * The JVM name keeps this setter apart from setLabel(String) below.
         */
        @JvmName("assignLabel") set(value) {
            hint = value
        }

    fun setLabel(text: String) {
        label = text
    }

    var errorEnabled: Boolean
        /**
         * The setter's JVM name keeps it apart from TextInputLayout's own setErrorEnabled.
         */
        @JvmName("errorEnabledState") get() = isErrorEnabled
        @JvmName("assignErrorEnabled") set(value) {
            isErrorEnabled = value
        }

    /** The helper text under the field (a link such as "Forgot password?") calls [listener] when tapped. */
    fun setOnLinkClickListener(listener: () -> Unit) {
        // Helper text is enabled first so the helper text view exists for the lookup. If the view
        // is still not found, no listener is attached.
        isHelperTextEnabled = true
        findViewById<TextView>(com.google.android.material.R.id.textinput_helper_text)?.setOnClickListener { listener() }
    }

    fun setLabel(page: String, section: String, string: String) {
        hint = TextProviderImpl.get(page, section, string)
    }

    /**
     * Same as setLabel, because the floating label is the layout's hint.
     */
    fun setHint(page: String, section: String, string: String) = setLabel(page, section, string)

    fun setPlaceholder(placeholder: String) {
        placeholderText = placeholder
    }

    /**
     * A non-empty error also turns on TextInputLayout's error line if it was off.
     */
    fun setErrorText(text: String) {
        error = text
    }

    /** The translated error; each key of [replacements] in the text is replaced by its value. */
    fun setErrorText(page: String, section: String, string: String, replacements: Map<String, String> = emptyMap()) =
        setErrorText(replacements.entries.fold(TextProviderImpl.get(page, section, string)) { text, (key, value) -> text.replace(key, value) })

    /**
     * Adds another watcher; watchers added earlier stay in place.
     */
    fun setTextChangedListener(watcher: TextWatcher) = input.addTextChangedListener(watcher)

    /**
     * The index must lie within the current text length, or the input throws.
     */
    fun setSelection(index: Int) = input.setSelection(index)

    fun focus() {
        input.requestFocus()
    }

    // TextInputLayout's constructor calls these before input is assigned
    @Suppress("SENSELESS_COMPARISON")
    override fun hasFocus() = if (input == null) super.hasFocus() else input.hasFocus()

    @Suppress("SENSELESS_COMPARISON")
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        if (input == null) super.setOnFocusChangeListener(listener) else input.onFocusChangeListener = listener
    }

    /**
     * Calls [listener] with this field and its text once no key was typed for [delayMillis].
     * A listener added under an existing [callbackValue] replaces it.
     */
    fun addAfterStopTypingListener(callbackValue: Int, delayMillis: Long, listener: (TakeawayEditText, Editable) -> Unit) {
        // Removing first ensures two watchers never fire for the same callback value.
        removeAfterStopTypingListener(callbackValue)
        StopTypingWatcher(delayMillis, listener).also {
            stopTypingWatchers[callbackValue] = it
            input.addTextChangedListener(it)
        }
    }

    /**
     * Uses callback value 0, so a later call of this overload replaces the earlier listener, and
     * removeAfterStopTypingListener(0) removes it.
     */
    fun addAfterStopTypingListener(delay: Long, listener: (TakeawayEditText, Editable) -> Unit) =
        addAfterStopTypingListener(0, delay, listener)

    fun removeAfterStopTypingListener(callbackValue: Int) {
        stopTypingWatchers.remove(callbackValue)?.let {
            // Cancels a run still pending from the last keystroke, so a removed listener cannot
            // fire afterwards.
            removeCallbacks(it)
            input.removeTextChangedListener(it)
        }
    }

    /**
     * An inner class, so it posts to this layout's message queue and reads this layout's input.
     */
    private inner class StopTypingWatcher(
        private val delayMillis: Long,
        private val listener: (TakeawayEditText, Editable) -> Unit
    ) : TextWatcher, Runnable {
        override fun run() {
            // Reads the text at run time, so the listener sees the text as it stands after the
            // pause.
            input.text?.let { listener(this@TakeawayEditText, it) }
        }

        override fun afterTextChanged(s: Editable?) {
            // Each change cancels the pending run and posts a new one. With a 500 ms delay, keys
            // typed at 0, 200 and 400 ms fire the listener once, at about 900 ms.
            removeCallbacks(this)
            postDelayed(this, delayMillis)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }
}
