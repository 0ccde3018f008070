package com.telvinor.android.repositories.menu.model

import com.telvinor.android.deprecateddata.MenuViewType

/** The rows of a menu as shown: categories, each followed by its products. */
class MenuList(items: Collection<MenuViewType> = emptyList()) : ArrayList<MenuViewType>(items)
