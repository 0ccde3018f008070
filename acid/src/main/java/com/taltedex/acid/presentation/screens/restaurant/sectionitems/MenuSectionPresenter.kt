/*
 * Loads a restaurant's menu sections, fills the section spinner adapter and the content pager
 * adapter, and responds when the user picks a section or a menu item. loadContent first stores
 * packaged-goods cards in a holder, then fetches the restaurant, stores it in a second holder and
 * derives its parent sections. It then hands both adapters to the view and checks whether a mini
 * cart should be shown. The selection handlers read those two holders, so they only have full data
 * after a successful load. unbind cancels every subscription added through the shared disposables.
 */
package com.taltedex.acid.presentation.screens.restaurant.sectionitems

import com.taltedex.acid.domain.usecases.abtests.GetMenuItemDesign
import com.taltedex.acid.domain.usecases.cart.DoesLocalOrderExist
import com.taltedex.acid.domain.usecases.restaurants.GetParentSections
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantById
import com.taltedex.acid.presentation.helpers.Holder
import com.taltedex.acid.presentation.models.ParentSection
import com.taltedex.acid.presentation.screens.common.GetPackagedGoodsAsCards
import com.taltedex.acid.presentation.screens.lmiv.PackagedGoodCard
import com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection.SectionsContentPageAdapter
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.tracking.MarketingTracker
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantItem

import io.reactivex.Completable
import io.reactivex.Single

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MenuSectionPresenter @Inject constructor(
        private val view: MenuSection.View,
        private val sectionsAdapter: SectionsAdapter,
        private val contentAdapter: SectionsContentPageAdapter,
        private val doesLocalOrderExist: DoesLocalOrderExist,
        private val getRestaurantById: GetRestaurantById,
        private val getPackagedGoodsAsCards: GetPackagedGoodsAsCards,
        private val getParentSections: GetParentSections,
        private val getMenuItemDesign: GetMenuItemDesign,
        private val disposables: Disposables,
        private val threadTransformer: ThreadTransformer,
        private val marketingTracker: MarketingTracker,
        private val restaurantHolder: Holder<Restaurant>,
        private val packagedGoods: Holder<List<PackagedGoodCard>>
) : MenuSection.Presenter {

    override fun loadContent(restaurantId: String, selectedSectionId: String) {
        // andThen starts the restaurant fetch only after the packaged goods are stored, so later
        // content updates can include them. A failure in either step skips displayContent and goes
        // to handleLoadingError.
        disposables += fetchPackagedGoods()
                .andThen(fetchSelectedSection(restaurantId))
                .compose(threadTransformer.applySingleSchedulers())
                .subscribe(
                        { sections -> displayContent(sections, selectedSectionId) },
                        { handleLoadingError() }
                )
    }

    private fun fetchPackagedGoods(): Completable {
        return getPackagedGoodsAsCards()
                .doOnSuccess { packaged -> packagedGoods.set(packaged) }
                .toCompletable()
    }

    /**
     * The restaurant is kept in restaurantHolder for the tracking and navigation handlers. An
     * empty section list still reaches displayContent, but the sections adapter is left untouched.
     */
    private fun fetchSelectedSection(restaurantId: String): Single<List<ParentSection>> {
        return getRestaurantById(restaurantId)
                .doOnSuccess { restaurant -> restaurantHolder.set(restaurant) }
                .flatMap { restaurant -> getParentSections(menu = restaurant.menu) }
                .doOnSuccess { sections ->
                    if (sections.isNotEmpty()) {
                        sectionsAdapter.setSections(sections)
                    }
                }
    }

    private fun displayContent(
            sections: List<ParentSection>,
            selectedSectionId: String
    ) {
        // If no section matches selectedSectionId, for example because the list is empty, neither
        // adapter is handed to the view. The mini-cart check still runs.
        sections
                .firstOrNull { selectedSectionId == it.id }
                ?.also {
                    setSectionsAdapter(it)
                    view.setContentAdapter(contentAdapter)
                }
        displayMiniCartIfNecessary()
    }

    private fun setSectionsAdapter(selectedSection: ParentSection) {
        // The position is looked up in the adapter that fetchSelectedSection filled, so the
        // spinner opens on the requested section.
        val position = sectionsAdapter.getPosition(selectedSection)
        view.setSectionsAdapter(sectionsAdapter, position)
    }

    private fun displayMiniCartIfNecessary() {
        // Lookup errors are only logged; the mini cart is inflated only when a local order exists.
        disposables += doesLocalOrderExist()
                .compose(threadTransformer.applySingleSchedulers())
                .subscribe(
                        { hasCart -> if (hasCart) view.inflateMiniCart() },
                        { e -> Timber.w(e, "Error occurred when retrieving cart") }
                )
    }

    private fun handleLoadingError() {
        // The error is shown before the screen is left.
        view.displayLoadingError()
        view.goBack()
    }

    override fun bind() {
        marketingTracker.trackScreenView(screenName = "restaurant_menu_section", screenType = "shop_details")
    }

    override fun unbind() {
        // Cancels any pending load, mini-cart check or design lookup still running.
        disposables.clear()
    }

    /**
     * selectedPosition indexes into sectionsAdapter. The section is marked selected before its
     * content is shown. Tracking is skipped when no restaurant has been stored yet.
     */
    override fun onSpinnerItemSelected(selectedPosition: Int) {
        val selectedSection = sectionsAdapter.getItem(selectedPosition)
        sectionsAdapter.setSelected(selectedSection)
        displaySectionItems(selectedSection)

        restaurantHolder.get()?.also { restaurant ->
            marketingTracker.trackViewMenuSection(
                    restaurant = restaurant,
                    section = selectedSection.name
            )
        }
    }

    private fun displaySectionItems(selectedSection: ParentSection) {
        view.setSelectedSection(selectedSection)
        setContentData(selectedSection)
        setSubsectionTabsVisibility(selectedSection)
    }

    private fun setSubsectionTabsVisibility(selectedSection: ParentSection) {
        // Tabs appear only for two or more subsections: a section with one subsection hides them,
        // one with three shows them.
        if (selectedSection.subsections.size > 1) {
            view.displaySubsectionTabs()
        } else {
            view.hideSubsectionTabs()
        }
    }

    private fun setContentData(section: ParentSection) {
        // Falls back to an empty packaged-goods list if loadContent has not stored any. A design
        // lookup error is only logged and leaves the previous content in place.
        disposables += getMenuItemDesign()
                .subscribe(
                        { design ->
                            contentAdapter.setContent(
                                    subsections = section.subsections,
                                    packagedGoodCards = packagedGoods.get() ?: emptyList(),
                                    menuItemDesign = design
                            )
                        },
                        { Timber.e("Something went wrong when loading adapter content based on provided design") }
                )
    }

    override fun onMenuItemSelected(item: RestaurantItem) {
        // Navigation is ignored until the restaurant has been loaded and stored.
        restaurantHolder.get()?.also { restaurant ->
            view.goToDishDetails(item, restaurant)
        }
    }
}
