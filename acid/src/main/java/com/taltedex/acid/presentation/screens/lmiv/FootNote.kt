/*
 * Single footnote card carrying only its footnote string resource as title.
 */
package com.taltedex.acid.presentation.screens.lmiv

import com.taltedex.acid.R

object FootNote : PackagedGoodCard(R.string.packaged_goods_footnote)
