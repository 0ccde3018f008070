/*
 * Lets callers push subsection content into a pager adapter and get that adapter back as a
 * PagerAdapter, without depending on the concrete class.
 */
package com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection

import android.support.v4.view.PagerAdapter

import com.taltedex.acid.domain.usecases.abtests.MenuItemDesign
import com.taltedex.acid.presentation.screens.lmiv.PackagedGoodCard
import com.taltedex.redpill.model.restaurant.Section

interface SectionsContentPageAdapter {

  fun setContent(subsections: List<Section>,
                 packagedGoodCards: List<PackagedGoodCard>,
                 menuItemDesign: MenuItemDesign)

  fun forView(): PagerAdapter
}
