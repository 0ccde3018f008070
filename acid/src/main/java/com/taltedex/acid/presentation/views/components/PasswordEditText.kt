/*
 * Extends the app's material text field with a tappable end icon for password visibility. On
 * creation it installs a touch listener and, when no compound drawable is set, the visibility
 * icon. Taps on that icon are only reported through onVisibilityChangedListener. The owner is
 * expected to call showPassword or hidePassword, which switch the masking transformation and the
 * icon together.
 */
package com.taltedex.acid.presentation.views.components

import android.content.Context
import android.support.graphics.drawable.VectorDrawableCompat
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import com.taltedex.acid.R

class PasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AcidMaterialEditText(context, attrs) {

    /**
     * Receives true when a transformation method is set at tap time, which is when the text is
     * masked.
     */
    var onVisibilityChangedListener: ((isVisible: Boolean) -> Unit)? = null

    init {
        setOnTouchListener { _, event ->
            // Notify the listener when the touch ends over the right-hand drawable
            if (event.action == MotionEvent.ACTION_UP) {
                val icon = compoundDrawables[2]
                // Hit test on the right-hand strip as wide as the icon: with a view width of 300
                // and a 48-pixel icon, only x from 252 counts.
                if (icon != null && event.x >= (this@PasswordEditText.width - icon.bounds.width())) {
                    val isVisible = this@PasswordEditText.transformationMethod != null
                    onVisibilityChangedListener?.invoke(isVisible)
                }
            }
            // Always forwards the event to the normal EditText handling, so cursor placement and
            // focus still work, and its result becomes the listener's return value.
            super.onTouchEvent(event)
        }
        setup()
    }

    private fun setup() {
        // The view's own compound drawables are read directly, so no id is needed here.
        val drawable = compoundDrawables
        // Only adds the default icon when all four slots are empty, so drawables set in XML are
        // kept.
        if (drawable.filterNotNull().isEmpty()) {
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                getVectorDrawable(R.drawable.ic_password_visibility),
                null
            )
        }
    }

    fun showPassword(): PasswordEditText =
        findViewById<PasswordEditText>(R.id.field_password).apply {
            transformationMethod = null
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                getVectorDrawable(R.drawable.ic_password_visibility_off),
                null
            )
        }

    fun getVectorDrawable(res: Int): VectorDrawableCompat? =
        VectorDrawableCompat.create(this@PasswordEditText.resources, res, this@PasswordEditText.context.theme)

    fun hidePassword(): PasswordEditText =
        findViewById<PasswordEditText>(R.id.field_password).apply {
            transformationMethod = PasswordTransformationMethod()
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                getVectorDrawable(R.drawable.ic_password_visibility),
                null
            )
        }
}
