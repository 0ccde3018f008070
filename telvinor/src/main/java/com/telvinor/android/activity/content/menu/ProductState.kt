package com.telvinor.android.activity.content.menu

/**
 * The product cards' selection state (sizes, side dishes, quantities, expanded card) is the menu's
 * one ProductState.
 */
typealias ProductState = com.telvinor.android.menu.uimodel.ProductState
