/*
 * Holds a filter title row, and component1 destructures the holder into its root TextView.
 */
package com.telvinor.android.ui.util

import android.widget.TextView
import com.telvinor.android.ui.databinding.FilterHeaderBinding

internal class FilterTitleViewHolder(
    private val binding: FilterHeaderBinding
) : FilterViewHolder(binding.root) {

    operator fun component1() = binding.root as TextView
}
