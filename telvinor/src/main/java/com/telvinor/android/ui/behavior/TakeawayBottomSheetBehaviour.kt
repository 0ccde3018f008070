/*
 * BottomSheetBehavior that forwards its state and slide callbacks to two nullable function
 * properties. The properties can be set or cleared at any time after construction.
 */
package com.telvinor.android.ui.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Bottom sheet behaviour that reports state changes and slides to plain functions. */
class TakeawayBottomSheetBehaviour<V : View>(context: Context, attrs: AttributeSet?) : BottomSheetBehavior<V>(context, attrs) {

    var onStateChanged: ((View, Int) -> Unit)? = null
    var onSlide: ((View, Float) -> Unit)? = null

    /**
     * The callback is registered once, in init, and reads the properties on every event, so a
     * lambda set later still receives events and null ones are skipped.
     */
    init {
        addBottomSheetCallback(object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                onStateChanged?.invoke(bottomSheet, newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                onSlide?.invoke(bottomSheet, slideOffset)
            }
        })
    }
}
