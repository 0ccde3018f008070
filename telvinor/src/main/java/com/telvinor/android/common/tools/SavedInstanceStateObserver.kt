package com.telvinor.android.common.tools

import android.os.Bundle
import androidx.lifecycle.Observer

/**
 * Skips the value replayed to a screen restored from saved state; reports every other value.
 */
abstract class SavedInstanceStateObserver<T>(savedInstanceState: Bundle?) : Observer<T> {
    private var skipReplay = savedInstanceState != null

    override fun onChanged(value: T) {
        if (skipReplay) {
            skipReplay = false
        } else {
            onActuallyChanged(value)
        }
    }

    abstract fun onActuallyChanged(value: T)
}
