/*
 * Feeds a pager with one page per subsection. setContent stores the sections, packaged-good cards
 * and design, then calls notifyDataSetChanged so the pager asks getItemPosition again for each
 * existing page. instantiateItem inflates a SubsectionListView, gives it its injection graph,
 * binds it and tags it with its section. getItemPosition then uses that tag to decide whether a
 * page stays or is destroyed.
 */
package com.taltedex.acid.presentation.screens.restaurant.sectionitems

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltedex.acid.R
import com.taltedex.acid.domain.usecases.abtests.MenuItemDesign
import com.taltedex.acid.presentation.screens.lmiv.PackagedGoodCard
import com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection.SectionsContentPageAdapter
import com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection.SubsectionListView
import com.taltedex.acid.presentation.views.activities.ScopedGraphSupplier
import com.taltedex.redpill.model.restaurant.Section

class SubsectionsPageAdapter(context: Context,
                             private val graphSupplier: ScopedGraphSupplier) : PagerAdapter(), SectionsContentPageAdapter {
  private val inflater = LayoutInflater.from(context)
  private var subsections: List<Section> = listOf()
  private var packagedGoods: List<PackagedGoodCard> = emptyList()
  private var menuItemDesign = MenuItemDesign.OLD

  override fun getCount(): Int {
    return subsections.size
  }

  override fun isViewFromObject(view: View, obj: Any): Boolean {
    // instantiateItem returns the page view itself as its key object, so identity comparison is
    // enough here.
    return view === obj
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val view = inflater.inflate(R.layout.menu_items_list, container, false) as SubsectionListView
    val subsection = subsections[position]
    with(view) {
      // Must run before bindData, because bindData reads the lateinit adapter that this injection
      // fills in.
      consume(graphSupplier)
      bindData(subsection, packagedGoods, menuItemDesign)
      tag = subsection
    }
    container.addView(view)
    return view
  }

  // Pages are tagged with their section, so a page keeps its position while its section is still present.
  override fun getItemPosition(obj: Any): Int {
    if (obj is View) {
      // For example, if the list changes from [A, B, C] to [B, C], the page tagged B reports 0 and
      // the page tagged A reports -1, which becomes POSITION_NONE. A kept page is not rebound, so
      // it keeps showing the data it was bound with.
      return subsections.indexOf(obj.tag).takeIf { it >= 0 } ?: POSITION_NONE
    }
    return POSITION_NONE
  }

  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    // Pages are always View instances, since instantiateItem returns the inflated view.
    if (obj is View) container.removeView(obj)
  }

  override fun getPageTitle(position: Int): CharSequence {
    // The position must be within the current subsections list.
    return subsections[position].name
  }

  override fun setContent(subsections: List<Section>,
                          packagedGoodCards: List<PackagedGoodCard>,
                          menuItemDesign: MenuItemDesign) {
    this.subsections = subsections
    this.packagedGoods = packagedGoodCards
    this.menuItemDesign = menuItemDesign
    notifyDataSetChanged()
  }

  /**
   * Lets callers that hold only the interface attach this adapter to a pager.
   */
  override fun forView() = this as PagerAdapter
}
