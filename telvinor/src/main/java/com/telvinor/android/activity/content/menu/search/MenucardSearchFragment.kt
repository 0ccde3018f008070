/*
 * Shows a searchable list of the menu's products. The activity-scoped MenuViewModel delivers the
 * loaded menu, and the fragment flattens it into product groups for MenucardSearchViewModel. The
 * filtered result comes back through filteredMenucard into a product adapter wrapped in a slide-in
 * animation adapter. Text typed in the toolbar becomes the view model's query, and the reset and
 * up buttons clear it. The grocery or restaurant adapter and layout manager are picked in
 * onViewCreated from the hosting MenuCardActivity's store type and a view-model flag, and adapter
 * state and scroll position are saved across recreation.
 */
package com.telvinor.android.activity.content.menu.search

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.data.Dataset
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.LegalInfoActivity
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.activity.content.BaseMenuContent
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.AnalyticsTriggerType
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.databinding.MenucardSearchBinding
import com.telvinor.android.deprecateddata.AdditivesAllergensProvider
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.menu.MenuViewModel
import com.telvinor.android.menu.adapter.BaseProductAdapter
import com.telvinor.android.menu.adapter.GroceryProductAdapter
import com.telvinor.android.menu.adapter.RestaurantProductAdapter
import com.telvinor.android.menu.uimodel.ProductState
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.activity.sendEmail
import com.telvinor.android.ui.animation.recyclerview.adapter.SlideInBottomAnimationAdapter
import com.telvinor.android.ui.widget.setMultiColumnLayoutPadding
import com.telvinor.android.uimodel.UiState
import javax.inject.Inject

/** Displays a Menucard in the Menu that can be searched through. */
class MenucardSearchFragment : Fragment() {

	/**
	 * Filled by orderFlowComponent in onCreate; reading any of these lateinit fields before
	 * injection throws UninitializedPropertyAccessException.
	 */
	@Inject
	lateinit var factory: ViewModelInjectionFactory
	@Inject
	lateinit var trackingManager: TrackingManager
	@Inject
	lateinit var analyticsTitleManager: AnalyticsTitleManager
	@Inject
	lateinit var serverTimeRepository: ServerTimeRepository
	@Inject
	lateinit var dataset: Dataset
	@Inject
	lateinit var configRepository: ConfigRepository

	/**
	 * Scoped to this fragment, so the search query and filtered list belong to this screen;
	 * factory must already be injected on first access.
	 */
	internal val viewModel: MenucardSearchViewModel by lazy {
		ViewModelProvider(this, factory).get(MenucardSearchViewModel::class.java)
	}
	/**
	 * Scoped to the activity, so this is the same instance the rest of the menu screen uses,
	 * sharing its menu, basket and flags.
	 */
	private val menuViewModel: MenuViewModel by lazy {
		ViewModelProvider(requireActivity(), factory).get(MenuViewModel::class.java)
	}

	private var recyclerViewStateToRestore: Parcelable? = null

	/**
	 * Assigned in setupAdapter; the basket observer checks isInitialized before touching it.
	 */
	lateinit var menucardAdapter: BaseProductAdapter

	lateinit var binding: MenucardSearchBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection runs before super.onCreate so the injected fields exist before any later
		// lifecycle step reads them.
		TakeawayApplication.orderFlowComponent?.inject(this)
		super.onCreate(savedInstanceState)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = MenucardSearchBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		if (showGroceriesItemOverviewChanges()) setMultiColumnLayoutPadding(binding.searchList)
		// setupAdapter must come first because subscribeMenu and the observers below call into
		// menucardAdapter.
		setupAdapter(savedInstanceState)
		setupResetButton()
		subscribeMenu()
		setupToolbar()

		// Only Success states are handled: menu, basket and grocery-closed flag go to the adapter,
		// then the flattened groups go to the search view model for filtering.
		menuViewModel.menuPageData.observe(viewLifecycleOwner, { state ->
			if (state is UiState.Success) {
				TakeawayLog.log("Menu Search Screen - set the Menu list to the viewModel.")
				val dataset = requireActivity().application as Dataset
				val menucard = state.data.menu
				menucardAdapter.setMenu(menucard)
				menucardAdapter.setBasket(menuViewModel.getBasket())
				menucardAdapter.setGroceryPartnerClosed(isGroceryPartnerClosed())
				// mapNotNull with a safe cast keeps only ProductGroup entries and distinct drops
				// repeats, e.g. [groupA, other, groupA, groupB] becomes [groupA, groupB].
				@Suppress("UNCHECKED_CAST")
				viewModel.setMenucard(
					menucard.getMenuListWithoutPopular(dataset.orderMode)
						.mapNotNull { it as? ProductGroup }.distinct()
				)
			}
		})
		// Pushes the toolbar below the status bar by the top system inset and returns the insets
		// so other views still receive them.
		binding.searchableToolbar.setOnApplyWindowInsetsListener { v, insets ->
			v.setPadding(0, insets.systemWindowInsetTop, 0, 0)
			insets
		}
		menuViewModel.basketVisibility.observe(viewLifecycleOwner, {
			// With the basket hidden the empty-result view gets no bottom padding; with it shown
			// it gets the CTA button height.
			binding.noResult.setPadding(0, 0, 0, if (it) 0 else resources.getDimensionPixelSize(R.dimen.cta_button_height))
		})

		// Each basket change rebinds the basket into the adapter and redraws every row.
		menuViewModel.basketButtonUiModel.observe(viewLifecycleOwner, {
			if (::menucardAdapter.isInitialized) {
				menucardAdapter.setBasket(menuViewModel.getBasket())
				menucardAdapter.notifyDataSetChanged()
			}
		})
	}

	override fun onViewStateRestored(savedInstanceState: Bundle?) {
		super.onViewStateRestored(savedInstanceState)
		// Applies the saved layout-manager state so the scroll position comes back after
		// recreation.
		recyclerViewStateToRestore = savedInstanceState?.getParcelable<Parcelable>(STATE_LAYOUT_MANAGER)
			?.apply {
				binding.searchList.layoutManager?.onRestoreInstanceState(this)
			}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		TakeawayLog.log("Menu Search Screen - onSaveInstanceState()")
		// Saved under the same "product_state" key that setupAdapter reads; needs menucardAdapter
		// to be initialized.
		outState.putParcelable("product_state", menucardAdapter.productState)
		outState.putParcelable(STATE_LAYOUT_MANAGER, binding.searchList.layoutManager?.onSaveInstanceState())
		super.onSaveInstanceState(outState)
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		TakeawayLog.log("Menu Search Screen - onActivityCreated()")
		val currentPadding = resources.getDimensionPixelSize(R.dimen.padding12dp)
		// Bottom list padding is the base padding plus the CTA height, e.g. 36 px + 144 px gives
		// 180 px; only the toolbar's parent uses the system bottom inset.
		val inset = resources.getDimensionPixelSize(R.dimen.cta_button_height)
		(requireActivity() as TakeawayActivity<*>).setWindowInsetListener { insets: WindowInsets ->
			binding.searchList.setPadding(
					binding.searchList.paddingLeft,
					currentPadding,
					binding.searchList.paddingRight,
					currentPadding + inset,
			)
			(binding.searchableToolbar.parent as View).setPadding(0, 0, 0, insets.systemWindowInsetBottom)
		}
	}

	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)
		// Hiding clears the query so the next showing starts unfiltered; showing puts focus in the
		// search field.
		if (hidden) {
			binding.searchableToolbar.setSearchQuery("")
		} else {
			binding.searchableToolbar.focusSearchView()
		}
	}

	private fun setupToolbar() {
		if (isGroceryStore()) {
			// Grocery stores and restaurants use different hint texts.
			binding.searchableToolbar.setHint(TextProviderImpl.get("groceries", "item_search", "search_bar_hint"))
		} else {
			binding.searchableToolbar.setHint(TextProviderImpl.get("menu", "header", "product_search_hint"))
		}
		binding.searchableToolbar.setOnSearchQueryChangeListener { current, _, _, count ->
			binding.searchList.smoothScrollBy(0, binding.searchList.scrollY)
			// Every text change updates the view model's query, which drives filteredMenucard.
			viewModel.updateSearchQuery(current)
			// Tracks once per search start: only when the text, minus leading whitespace, is one
			// character and count is nonzero, e.g. "  p" is tracked.
			if (current.replace(Regex("^\\s+"), "").length == 1 && count != 0)
				trackProductKeywordSearchEvent(current)
		}
		// Restores the query kept in the view model, which outlives the view.
		binding.searchableToolbar.setSearchQuery(viewModel.searchFilter.value ?: "")
		binding.searchableToolbar.setOnUpButtonClickListener {
			binding.searchableToolbar.setSearchQuery("")
			(parentFragment as BaseMenuContent).setMenuCardSearchVisible(false)
		}
	}

	private fun setupAdapter(savedInstanceState: Bundle?) {
		if (showGroceriesItemOverviewChanges()) {
			// The grocery layout takes a minimum item width; the restaurant layout is the plain
			// card one.
			binding.searchList.layoutManager = GroceryCardMenuSearchLockableLayoutManager(requireContext(), resources.getDimensionPixelSize(R.dimen.grocery_content_min_width), 3)
		} else {
			binding.searchList.layoutManager = CardMenuSearchLockableLayoutManager(requireContext())
		}
		val country = configRepository.getCountryLiveData().value
			?: throw IllegalStateException("Country must be set")
		val dataset = (requireActivity().application as Dataset)
		// Restores expanded or selected product state after recreation; otherwise a fresh
		// ProductState is used.
		val productState: ProductState? = savedInstanceState?.getParcelable("product_state")
		TakeawayLog.log("Menu Search Screen - Setup product adapter with values: Delivery type -${dataset.orderMode}Country iso code -${country.isoCode}Current language code-${configRepository.getCurrentLanguage().iso}")

		// Both adapters share add-to-cart, detail, legal-link and email callbacks; only grocery
		// gets removal, only restaurant gets food info, side-dish and scroll callbacks.
		menucardAdapter = when {
			showGroceriesItemOverviewChanges() -> GroceryProductAdapter(
				orderMode = dataset.orderMode,
				country = country,
				language = configRepository.getCurrentLanguage(),
				onProductAddedToCart = { cartProduct, quantity ->
					TakeawayLog.log("Add product ${cartProduct.sizeId}")
					menuViewModel.addToBasket(cartProduct, quantity, AnalyticsTriggerType.MENU_SEARCH)
				},
				onProductRemovedFromCart = { cartProductId: String -> menuViewModel.removeProduct(cartProductId) },
				showGroceryItemDetail = {
					dismissKeyboard((requireActivity() as MenuCardActivity))
					(requireActivity() as MenuCardActivity).content.showGroceryItemDetails(
						it
					)
				},
				onTraderDeclarationLinkClicked = {
					startActivity(
						LegalInfoActivity.starterIntent(
							requireContext(),
							LegalInfoType.RESTAURANT_TRADER_DECLARATION.type,
							null, null, brandName = it
						)
					)
				},
				onSendEmail = { emailUri: Uri, failureDialogTitle: String, failureDialogMessage: String ->
					sendEmail(requireActivity(), emailUri, failureDialogTitle, failureDialogMessage)
				},
				productState = productState ?: ProductState(),
				serverTimeRepository = serverTimeRepository,
			)
			else -> RestaurantProductAdapter(
				orderMode = dataset.orderMode,
				country = country,
				language = configRepository.getCurrentLanguage(),
				onFoodInformationClicked = { foodInfoProvider: AdditivesAllergensProvider, view: View ->
					dismissKeyboard((requireActivity() as MenuCardActivity))
					(requireActivity() as MenuCardActivity).content.showFoodInformationBottomSheet(
						view,
						foodInfoProvider
					)
				},
				onProductAddedToCart = { cartProduct, quantity ->
					TakeawayLog.log("Add product ${cartProduct.sizeId}")
					menuViewModel.addToBasket(cartProduct, quantity, AnalyticsTriggerType.MENU_SEARCH)
				},
				showGroceryItemDetail = {
					dismissKeyboard((requireActivity() as MenuCardActivity))
					(requireActivity() as MenuCardActivity).content.showGroceryItemDetails(
						it
					)
				},
				onTraderDeclarationLinkClicked = {
					startActivity(
						LegalInfoActivity.starterIntent(
							requireContext(),
							LegalInfoType.RESTAURANT_TRADER_DECLARATION.type,
							null, null, brandName = it,
						)
					)
				},
				onSendEmail = { emailUri: Uri, failureDialogTitle: String, failureDialogMessage: String ->
					sendEmail(requireActivity(), emailUri, failureDialogTitle, failureDialogMessage)
				},
				onSideDishVisibilityUpdateListener = { shouldOpenProductSheet, adapterPosition, productId, _, isAvailable, inStock, isXfm ->
					this@MenucardSearchFragment.setFocusProduct(adapterPosition)
					if (shouldOpenProductSheet) menuViewModel.trackProductDetail(productId, isAvailable, inStock, !isXfm)
				},
				onScrollBy = { dy -> binding.searchList.smoothScrollBy(0, dy) },
				productState = productState ?: ProductState(),
				serverTimeRepository = serverTimeRepository,
				shouldShowGroceryItemDetails = showGroceryItemDetails(),
			)
		}
		// menucardAdapter keeps the inner adapter, so submitList and setBasket bypass the
		// animation wrapper.
		val animationAdapter = SlideInBottomAnimationAdapter(menucardAdapter)
		binding.searchList.adapter = animationAdapter
	}

	/**
	 * Casts the host; any activity other than MenuCardActivity throws ClassCastException here and
	 * in the helpers below.
	 */
	private fun isGroceryStore() = (requireActivity() as MenuCardActivity).isGroceryStore

	private fun showGroceryItemDetails(): Boolean {
		// Item details show only for grocery stores with the remote flag on.
		return (requireActivity() as MenuCardActivity).isGroceryStore && menuViewModel.remoteGroceryItemDetailEnabled
	}

	private fun showGroceriesItemOverviewChanges(): Boolean {
		// The grocery layout and adapter need both a grocery store and the view model's overview
		// flag.
		return (requireActivity() as MenuCardActivity).isGroceryStore && menuViewModel.shouldShowGroceriesItemOverviewChanges()
	}

	private fun isGroceryPartnerClosed(): Boolean {
		// Reported closed only when all three conditions hold; restaurants always get false.
		return (requireActivity() as MenuCardActivity).isGroceryStore && menuViewModel.remoteGroceryItemDetailEnabled && menuViewModel.isPartnerClosed
	}

	private fun setupResetButton() {
		// The empty-result view's button clears the toolbar query.
		binding.noResult.setOnButtonClickListener {
			binding.searchableToolbar.setSearchQuery("")
			TakeawayLog.log("Menu Search Screen - Reset the searchQuery.")
		}
	}

	private fun subscribeMenu() {
		viewModel.filteredMenucard.observe(viewLifecycleOwner) { menucard ->
			menucard?.let {
				TakeawayLog.log("Menu Search Screen - Menu list is loaded. List size: ${menucard.size}")
				if (menucard.isEmpty()) {
					// Grocery stores get their own no-result title; restaurants keep the view's
					// default.
					if (isGroceryStore()) {
						binding.noResult.setTitle(
							"groceries",
							"item_search",
							"search_error_message"
						)
					}
					binding.noResult.visibility = View.VISIBLE
				} else binding.noResult.visibility = View.GONE
				// Submitted even when empty so earlier results are cleared from the list.
				menucardAdapter.submitList(it)
			}
		}
	}

	private fun setFocusProduct(adapterPosition: Int) {
		// Snaps the target row to the top of the list instead of the nearest edge; called from the
		// restaurant side-dish callback.
		val smoothScroller = object : LinearSmoothScroller(requireActivity()) {
			override fun getVerticalSnapPreference(): Int = SNAP_TO_START
		}
		smoothScroller.apply {
			targetPosition = adapterPosition
			binding.searchList.layoutManager?.startSmoothScroll(this)
		}
	}

	/**
	 * Exposed for tests; sends the keyword with the analytics title for product keyword search.
	 */
	@VisibleForTesting
	internal fun trackProductKeywordSearchEvent(keyword: String) =
		trackingManager.trackProductKeywordSearch(analyticsTitleManager.productKeywordSearch, keyword)

	companion object {
		// Bundle key for the layout manager's scroll state, kept apart from "product_state".
		private const val STATE_LAYOUT_MANAGER = "layout_manager"
	}
}
