/*
 * Menu item cell designs: GetMenuItemDesignImpl maps the baseline to OLD and variation1 to NEW.
 */
package com.taltedex.acid.domain.usecases.abtests

enum class MenuItemDesign {
    OLD,
    NEW
}
