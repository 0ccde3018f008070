/*
 * Forwards a click on a menu product to the adapter's closeSidedishDialog, passing the captured
 * product, view holder, index values and a true flag.
 */
package com.telvinor.android.activity.content

import android.view.View
import com.telvinor.android.data.Category
import com.telvinor.android.data.Product

class MenuProductClickListener(
    private val adapter: MenuCardRVAdapter,
    private val category: Category?,
    private val product: Product,
    private val holder: MenuCardRVAdapter.MenuCardViewHolder,
    private val categoryInAdapterIndex: Int,
    private val productIndex: Int,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null category is passed on as an empty id rather than skipping the call.
        adapter.closeSidedishDialog(
            category?.catid ?: "",
            product,
            holder,
            true,
            categoryInAdapterIndex,
            productIndex,
            position
        )
    }
}
