/*
 * Card listing Lmiv entries, titled with the additives header string resource.
 */
package com.taltedex.acid.presentation.screens.lmiv

import com.taltedex.acid.R
import com.taltedex.redpill.model.allergens.Lmiv

data class AdditivesCard(val contents: List<Lmiv>) : PackagedGoodCard(R.string.packaged_goods_header_additives)
