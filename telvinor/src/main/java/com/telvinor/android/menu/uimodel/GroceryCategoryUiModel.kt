/*
 * Holds a grocery category's name and optional image path as a menu view item.
 */
package com.telvinor.android.menu.uimodel

import com.telvinor.android.deprecateddata.MenuViewType

data class GroceryCategoryUiModel(
    val name: String,
    val imagePath: String?
) : MenuViewType
