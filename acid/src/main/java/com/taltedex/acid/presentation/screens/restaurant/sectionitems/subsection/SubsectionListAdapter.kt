/*
 * Builds the flat item list for one subsection's RecyclerView: an optional description header,
 * then each menu item followed by a Divider, then the packaged-good cards. The delegates passed to
 * VersatileAdapterImpl render these item kinds. Each wrapped menu item sends its selection to the
 * presenter. setSubsection replaces the whole list and reports a full data change.
 */
package com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection

import com.taltedex.acid.domain.usecases.abtests.MenuItemDesign
import com.taltedex.acid.domain.usecases.restaurants.FindCurrentAvailabilityRange
import com.taltedex.acid.presentation.common.VersatileAdapterImpl
import com.taltedex.acid.presentation.screens.common.delegates.Divider
import com.taltedex.acid.presentation.screens.common.delegates.DividerItemDelegate
import com.taltedex.acid.presentation.screens.lmiv.PackagedGoodCard
import com.taltedex.acid.presentation.screens.lmiv.delegates.AdditivesItemDelegate
import com.taltedex.acid.presentation.screens.lmiv.delegates.AllergensItemDelegate
import com.taltedex.acid.presentation.screens.lmiv.delegates.FootNoteItemDelegate
import com.taltedex.acid.presentation.screens.lmiv.delegates.PackagedGoodsDisplayMode
import com.taltedex.acid.presentation.screens.restaurant.sectionitems.MenuSection
import com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection.delegates.MenuItemWrapper
import com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection.delegates.NewMenuItemWrapper
import com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection.delegates.NewRestaurantItemItemDelegate
import com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection.delegates.RestaurantItemItemDelegate
import com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection.delegates.SectionDescription
import com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection.delegates.SectionDescriptionItemDelegate
import com.taltedex.redpill.model.restaurant.RestaurantItem
import com.taltedex.redpill.model.restaurant.Section

class SubsectionListAdapter(private val findCurrentAvailabilityRange: FindCurrentAvailabilityRange,
                            private val presenter: MenuSection.Presenter) : VersatileAdapterImpl(NewRestaurantItemItemDelegate,
    RestaurantItemItemDelegate,
    SectionDescriptionItemDelegate,
    AllergensItemDelegate(PackagedGoodsDisplayMode.LEGEND),
    AdditivesItemDelegate(PackagedGoodsDisplayMode.LEGEND),
    DividerItemDelegate,
    FootNoteItemDelegate) {


  fun setSubsection(subsection: Section, packagedGoodCards: List<PackagedGoodCard>, menuItemDesign: MenuItemDesign) {
    // For example, with no header, items [x, y] and cards [c], the list is [wrap(x), Divider,
    // wrap(y), Divider, c], so a divider follows the last item too. With no items and no header,
    // the list holds only the cards.
    setItems(getHeaderIfAvailable(subsection) + subsection.items.flatMap { listOf(it.wrap(menuItemDesign), Divider) } + packagedGoodCards)
    notifyDataSetChanged()
  }

  // A header is shown when the section is restricted to a current availability range or has a description.
  private fun getHeaderIfAvailable(section: Section): List<SectionDescription> {
    // The range is always looked up but kept only for restricted sections. An unrestricted section
    // with a blank description therefore gets no header, even if a range is found.
    val currentAvailabilityRange = findCurrentAvailabilityRange(section.availabilityRanges)
        .let { if (section.isRestricted) it else null }
    // isBlank treats a whitespace-only description as empty. When a header is shown, its
    // description may still be blank, or its range may be null.
    return if (currentAvailabilityRange == null && section.description.isBlank()) emptyList()
    else listOf(SectionDescription(section.description, currentAvailabilityRange))
  }

  /**
   * Because this when is an expression, it must cover every MenuItemDesign value, so adding a
   * design needs a branch here.
   */
  private fun RestaurantItem.wrap(withDesign: MenuItemDesign) =
      when (withDesign) {
        // Both wrappers send the same item to presenter.onMenuItemSelected and differ only in
        // design.
        MenuItemDesign.OLD -> MenuItemWrapper(this) { presenter.onMenuItemSelected(this) }
        MenuItemDesign.NEW -> NewMenuItemWrapper(this) { presenter.onMenuItemSelected(this) }
      }
}
