/*
 * Chooses whether packaged-goods cards use the main card layout or the legend layout.
 */
package com.taltedex.acid.presentation.screens.lmiv.delegates

enum class PackagedGoodsDisplayMode() {

    MAIN,
    LEGEND
}
