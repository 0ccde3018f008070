/*
 * Chooses the menu item cell design from the "redesign_item_cells" A/B test through
 * apptimizeTests.
 */
package com.taltedex.acid.domain.usecases.abtests

import com.taltedex.acid.utils.abtest.apptimizeTests

import io.reactivex.Single

import javax.inject.Inject

class GetMenuItemDesignImpl @Inject constructor() : GetMenuItemDesign {

    override fun invoke(): Single<MenuItemDesign> =
        apptimizeTests("redesign_item_cells", MenuItemDesign.OLD) {
            // The baseline maps to OLD, the same value passed as the second argument.
            baseline = MenuItemDesign.OLD
            variation1 = MenuItemDesign.NEW
        }
}
