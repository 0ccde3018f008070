/*
 * Credit-card expiry field that formats what is typed by attaching the shared
 * ExpirationDateTextWatcher once, at construction.
 */
package com.taltedex.acid.presentation.screens.creditcard.widgets

import android.content.Context
import android.util.AttributeSet

import com.taltedex.acid.presentation.views.components.AcidMaterialEditText

class CreditCardExpirationEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : AcidMaterialEditText(context, attrs) {

    init {
        addTextChangedListener(ExpirationDateTextWatcher)
    }
}
