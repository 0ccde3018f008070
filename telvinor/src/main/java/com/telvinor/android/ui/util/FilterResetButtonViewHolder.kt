/*
 * Holds a filter reset row, and component1 lets callers destructure the holder straight into its
 * root Button.
 */
package com.telvinor.android.ui.util

import android.widget.Button
import com.telvinor.android.ui.databinding.FilterResetButtonBinding

internal class FilterResetButtonViewHolder(
    private val binding: FilterResetButtonBinding
) : FilterViewHolder(binding.root) {

    operator fun component1() = binding.root as Button
}
