/*
 * Turns a paged dish search state into Epoxy list models. Setting dishesResource, omnibusEnabled
 * or groceriesAvailable requests a rebuild, and buildModels then reads all three properties. The
 * first page decides what the screen shows: skeletons while it loads, an offline or unknown-error
 * view, one of two empty-result views, or its dish rows, which can be headed by an omnibus info
 * row. Later pages are appended only after the first page has succeeded, each as dish rows, a
 * loading row or a pagination error row. User actions go back through the constructor callbacks,
 * wrapped in NoHashCallback.
 */
package com.telvinor.android.search.epoxy.controller

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.paging.PageState
import com.telvinor.android.commonkotlin.paging.PageState.Error
import com.telvinor.android.commonkotlin.paging.PageState.Loading
import com.telvinor.android.commonkotlin.paging.PageState.Success
import com.telvinor.android.search.epoxy.models.DishEpoxyModel
import com.telvinor.android.search.epoxy.models.DishSkeletonEpoxyModel
import com.telvinor.android.search.epoxy.models.NoDishesEpoxyModel
import com.telvinor.android.search.epoxy.models.NoSearchResultsEpoxyModel
import com.telvinor.android.search.epoxy.models.OmnibusInfoEpoxyModel
import com.telvinor.android.search.epoxy.models.PageLoadingEpoxyModel
import com.telvinor.android.search.epoxy.models.PaginationErrorEpoxyModel
import com.telvinor.android.search.epoxy.models.UnknownErrorEpoxyModel
import com.telvinor.android.search.epoxy.models.UserOfflineEpoxyModel
import com.telvinor.android.search.model.DishUiModel
import com.telvinor.android.search.model.DishesPageUiModel
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.ui.widget.NoHashCallback
import kotlin.properties.Delegates

internal class DishesEpoxyController(
    private val onDishClick: (DishUiModel, String, Int) -> Unit,
    private val onRefreshPage: (Int) -> Unit,
    private val onGoToRestaurants: () -> Unit,
    private val onGoBackToRestaurantList: () -> Unit,
    private val onOmnibusInfoClick: () -> Unit
) : EpoxyController() {

    companion object {
        private const val skeletonCount = 20
    }

    /**
     * Every assignment requests a rebuild, even one that repeats the same value. Null adds no
     * models, because buildModels has no branch for it.
     */
    var dishesResource: SearchResourceState<DishesPageUiModel, CommonError>? by Delegates.observable(null) { _, _, _ ->
        requestModelBuild()
    }

    /**
     * A rebuild is requested only when the value changes. The flag is read only when the first
     * page has dishes.
     */
    var omnibusEnabled: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            requestModelBuild()
        }
    }

    /**
     * A rebuild is requested only on change. The flag picks the pagination error wording and is
     * passed to both empty-result models.
     */
    var groceriesAvailable: Boolean by Delegates.observable(false) { _, old, new ->
        if(new != old)
            requestModelBuild()
    }
    /**
     * A single instance is created here and added each time a later page is loading.
     */
    private val pageLoadingEpoxyModel: EpoxyModel<View> = PageLoadingEpoxyModel().id("page_is_loading")

    override fun buildModels() {
        with(dishesResource) {
            when (this) {
                is SearchResourceState.PagesUpdate -> {
                    // An update with an empty page list returns early, so the list has no models.
                    val firstPage = pages.list.firstOrNull() ?: return
                    buildFirstPage(firstPage, this)
                    // Later pages are skipped while the first page is loading or has failed, so
                    // only its loading or error view shows.
                    if (firstPage is Success) {
                        buildOtherPages(this)
                    }
                }
            }
        }
    }

    private fun buildFirstPage(firstPage: PageState<DishesPageUiModel, CommonError>, pagesUpdate: SearchResourceState.PagesUpdate<DishesPageUiModel, CommonError>) {
        when (firstPage) {
            is Loading -> buildLoadingState()
            is Error -> buildFailedRefreshing(firstPage)
            is Success -> {
                // A null restaurant count counts as zero. For example, null restaurants and 0
                // dishes sum to 0, which shows no search results, while 3 restaurants and 0 dishes
                // shows the no-dishes view that leads to restaurants.
                val restaurantCount = firstPage.page.restaurantCount ?: 0
                if (restaurantCount + firstPage.page.dishesCount == 0) {
                    buildNoSearchResults(pagesUpdate)
                } else if (firstPage.page.dishesCount == 0) {
                    buildNoDishesState(pagesUpdate)
                } else {

                    if (omnibusEnabled) {
                        // Added before buildSuccessPage so that the info row sits above the first
                        // dish.
                        OmnibusInfoEpoxyModel(onOmnibusInfoClick).id("omnibus_info").addTo(this)
                    }

                    buildSuccessPage(firstPage, pagesUpdate)
                }
            }
        }
    }

    private fun buildOtherPages(pagesUpdate: SearchResourceState.PagesUpdate<DishesPageUiModel, CommonError>) {
        // The first page was built already, so only the remaining pages are handled here, in list
        // order.
        pagesUpdate.pages.list.drop(1).forEach { pageState ->
            when (pageState) {
                is Success -> buildSuccessPage(pageState, pagesUpdate)
                is Loading -> buildNextPageLoadingIndicator()
                is Error -> buildErrorLoadingNextPage(pageState)
            }
        }
    }

    private fun buildLoadingState() {
        // Adds ids skeleton_0 through skeleton_19, so each placeholder has its own id.
        repeat(skeletonCount) {
            DishSkeletonEpoxyModel().id("skeleton_$it").addTo(this)
        }
    }

    private fun buildNextPageLoadingIndicator() {
            pageLoadingEpoxyModel.addTo(this)
        }

    private fun buildSuccessPage(pageState: Success<DishesPageUiModel>, pagesUpdate: SearchResourceState.PagesUpdate<DishesPageUiModel, CommonError>) {
        // The index counts within this page only, so the first dish of every page reports 0. The
        // model id joins the dish id and the restaurant id.
        pageState.page.dishes.forEachIndexed { index, dish ->
            DishEpoxyModel(dish, onClick = NoHashCallback { onDishClick(dish, pagesUpdate.search.text, index) }).id("${dish.id}${dish.restaurantId}").addTo(this)
        }
    }

    private fun buildErrorLoadingNextPage(pageState: PageState<DishesPageUiModel, CommonError>) {
        val message = if (groceriesAvailable) {
            // Replaces the literal text $searchtype, which is escaped so Kotlin does not treat it
            // as a template, with the items label when groceries are available and the dishes
            // label otherwise.
            TextProviderImpl.get("search", "pagination", "partner_error_message").replace("\$searchtype", TextProviderImpl.get("search", "pagination", "items"))
        } else {
            TextProviderImpl.get("search", "pagination", "error_message").replace("\$searchtype", TextProviderImpl.get("search", "pagination", "dishes"))
        }
        // Retry refreshes the page number stored in the failed page state.
        PaginationErrorEpoxyModel(message, NoHashCallback { onRefreshPage(pageState.pageNumber) }).id("error_loading_next_page").addTo(this)
    }

    private fun buildNoSearchResults(pagesUpdate: SearchResourceState.PagesUpdate<DishesPageUiModel, CommonError>) {
        NoSearchResultsEpoxyModel(pagesUpdate.search.text, NoHashCallback(onGoBackToRestaurantList), groceriesAvailable).id("no_search_results").addTo(this)
    }

    private fun buildNoDishesState(pagesUpdate: SearchResourceState.PagesUpdate<DishesPageUiModel, CommonError>) {
        NoDishesEpoxyModel(pagesUpdate.search.text, NoHashCallback(onGoToRestaurants), groceriesAvailable).id("no_dishes").addTo(this)
    }

    private fun buildFailedRefreshing(pageState: Error<CommonError>) {
        when(pageState.error) {
            is CommonError.ConnectionError -> {
                // Both first-page error views retry page 1 and share the id failed_refreshing;
                // each build adds only one of them.
                UserOfflineEpoxyModel(NoHashCallback { onRefreshPage(1) }).id("failed_refreshing").addTo(this)
            }
            is CommonError.Other -> {
                UnknownErrorEpoxyModel(NoHashCallback { onRefreshPage(1) }).id("failed_refreshing").addTo(this)
            }
        }
    }

}
