/*
 * Card holding nutrition table rows, titled with the nutritions header string resource.
 */
package com.taltedex.acid.presentation.screens.lmiv

import com.taltedex.acid.R

data class NutritionFactsCard(val contents: List<TableRow>) : PackagedGoodCard(R.string.packaged_goods_header_nutritions)
