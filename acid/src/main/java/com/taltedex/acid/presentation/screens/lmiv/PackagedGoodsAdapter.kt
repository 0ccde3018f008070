/*
 * Recycler adapter that renders packaged-good cards through one delegate per card type, with the
 * allergens and additives delegates in MAIN display mode.
 */
package com.taltedex.acid.presentation.screens.lmiv

import com.taltedex.acid.presentation.common.VersatileAdapterImpl
import com.taltedex.acid.presentation.screens.lmiv.delegates.AdditivesItemDelegate
import com.taltedex.acid.presentation.screens.lmiv.delegates.AllergensItemDelegate
import com.taltedex.acid.presentation.screens.lmiv.delegates.FootNoteItemDelegate
import com.taltedex.acid.presentation.screens.lmiv.delegates.NutritionFactsItemDelegate
import com.taltedex.acid.presentation.screens.lmiv.delegates.PackagedGoodsDisplayMode
import com.taltedex.acid.presentation.screens.lmiv.delegates.ProductDetailsItemDelegate

class PackagedGoodsAdapter : VersatileAdapterImpl(
        ProductDetailsItemDelegate,
        NutritionFactsItemDelegate,
        AllergensItemDelegate(PackagedGoodsDisplayMode.MAIN),
        AdditivesItemDelegate(PackagedGoodsDisplayMode.MAIN),
        FootNoteItemDelegate
) {

    /**
     * Each assignment stores the list, hands it to the base adapter and calls
     * notifyDataSetChanged, so the whole list is rebound every time rather than diffed.
     */
    var goodies: List<PackagedGoodCard> = emptyList()
        set(value) {
            field = value
            setItems(value)
            notifyDataSetChanged()
        }
}
