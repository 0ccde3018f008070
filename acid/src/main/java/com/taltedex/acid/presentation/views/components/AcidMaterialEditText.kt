package com.taltedex.acid.presentation.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import com.taltedex.acid.R
import com.rengwuxian.materialedittext.MaterialEditText

open class AcidMaterialEditText @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.editTextStyle) : MaterialEditText(context, attrs, defStyleAttr) {
    // The back key is dispatched to the view itself before the IME handles it
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            dispatchKeyEvent(event)
            // Returning false still passes the back key to the IME, so the view and the keyboard
            // both react to it.
            return false
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
