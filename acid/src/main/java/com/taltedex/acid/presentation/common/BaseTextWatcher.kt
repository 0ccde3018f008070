package com.taltedex.acid.presentation.common

import android.text.Editable
import android.text.TextWatcher

/**
 * A [TextWatcher] whose subclasses override only the callbacks they need.
 */
abstract class BaseTextWatcher : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {}
}
