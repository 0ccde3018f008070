/*
 * Handles a size chosen in a product's size spinner. It stores the new size on the product, then
 * has the adapter rebuild that product's sidedish views, confirm button, food information and
 * minimum exclusion text. The shared firstCall ref lets the caller skip the event the spinner
 * raises on setup. It is set to false on that first call, so every later call goes through.
 */
package com.telvinor.android.activity.content

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.telvinor.android.data.Product
import kotlin.jvm.internal.Ref

class SizeSpinnerListener(
    private val spinner: Spinner,
    private val adapter: MenuCardRVAdapter,
    private val firstCall: Ref.BooleanRef,
    private val product: Product,
    private val categoryId: String,
    private val holder: MenuCardRVAdapter.MenuCardViewHolder
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        index: Int,
        id: Long
    ) {
        // The spinner fires once on setup; ignore that initial selection
        if (firstCall.element) {
            firstCall.element = false
        } else {
            val pos = spinner.selectedItemPosition
            // This must come first, because every step below reads product.selectedSize.
            product.setSelectedSize(pos, adapter.activity.dataset.orderingMode)

            // After clearing, the map holds only the entry for the new size, keyed by category id
            // joined with size id.
            adapter.sidedishLayouts.clear()
            val sidedishHolders = adapter.getSidedishHolders(product)
            adapter.sidedishLayouts[categoryId + product.selectedSize.sizeid] =
                sidedishHolders

            adapter.fillSidedishes(categoryId, product, holder, sidedishHolders)
            adapter.updateSidedishConfirmButton(
                categoryId,
                product,
                holder
            )
            adapter.updateFoodWarningInfo(product.selectedSize.foodInformation, holder)

            adapter.updateProductMinimumExclusionText(product, holder)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
