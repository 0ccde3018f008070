package com.telvinor.android.ui.adapter

import com.telvinor.android.R

/**
 * Placeholders for a grid menu; [viewTypeForPosition] gives 1 for a category row (full width),
 * 2 or 3 for a product cell.
 */
class MultiColumnSkeletonAdapter(viewTypeForPosition: (Int) -> Int) : SkeletonAdapter(viewTypeForPosition) {
    override fun layoutFor(viewType: Int) =
        if (viewType == 1) R.layout.category_item_skeleton else R.layout.product_item_skeleton
}
