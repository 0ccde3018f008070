/*
 * Shows a grocery product's details inside a bottom sheet and lets the user add it to the basket
 * or change its quantity with a plus/minus stepper. A host calls init with a restaurant id and
 * product group. init caches both, resets the scroll position, attaches a listener that moves the
 * product name into the toolbar, and asks GroceryItemDetailsViewModel to load state. The uiState
 * observer renders through loadData, which fills the image, prices, food facts, warnings,
 * disclaimer, stepper and allergen sections, while the productCount observer re-syncs the stepper.
 * Basket changes go through the activity-scoped MenuViewModel, and the product group, restaurant
 * id and sheet state survive recreation through the saved instance state.
 */
package com.telvinor.android.menu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.AnalyticsTriggerType
import com.telvinor.android.appendFoodWarningInfo
import com.telvinor.android.asCurrencyString
import com.telvinor.android.util.RandomStringGenerator
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.isValidUrl
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.menu.databinding.FragmentGroceryItemDetailsBinding
import com.telvinor.android.menu.uimodel.GroceriesProductDetails
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.enums.MeasureUnit
import com.telvinor.android.repositories.menu.model.products.FoodInformation
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.ui.widget.GroceryImageDialogFragment
import com.telvinor.android.uimodel.UiState
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Base fragment showing the details of a grocery item.
 * Uses MenuViewModel as a ViewModel shared with the hosting activity.
 */
abstract class GroceryItemDetailsFragment : Fragment() {

    /**
     * Assigned in onCreateView and read by every setter, so init and all rendering must run only
     * after the view has been created.
     */
    private lateinit var binding: FragmentGroceryItemDetailsBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both view models come from the activity's ViewModelProvider, so they outlive this fragment's
     * view and are shared with anything else in the same activity. The lazy lookup runs on first
     * use, when the injected factory must already be set and the fragment attached.
     */
    private val groceryViewModel: GroceryItemDetailsViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(GroceryItemDetailsViewModel::class.java) }
    private val menuViewModel: MenuViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(MenuViewModel::class.java) }

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    // The productDetails are set and cached on init and are then passed to the ViewModel
    private var productDetails: ProductGroup? = null
    /**
     * Set only by init or restored in onViewCreated. It is written to the saved state so that init
     * can be repeated after recreation.
     */
    private var restaurantId: String? = null

    companion object {
        /**
         * Converts a kilogram unit amount to grams in setExtraFoodInfo; for example, 0.25 becomes
         * 250.0.
         */
        const val THOUSAND_GRAMS = 1000
        /**
         * The scroll listener shows the toolbar title once scrollY passes the name view's top plus
         * half its height.
         */
        const val FIFTY_PERCENT = 0.5f
        /**
         * Length of the random case tag appended to the support email subject in setupDisclaimer.
         */
        const val CUSTOMER_SUPPORT_NUMBER_LENGTH = 8

        /** Keys for saved instance state and intent extras */
        const val SHEET_STATE = "sheet_state"
        /**
         * The same keys are written in onSaveInstanceState and read in onViewCreated.
         * RESTAURANT_NAME is instead read from the hosting activity's intent.
         */
        const val PRODUCT_GROUP = "product_group"
        const val RESTAURANT_ID = "restaurant_id"
        const val RESTAURANT_NAME = "restaurant_name"

        // AA - AllergensAdditives Analytics event constants
        const val ANALYTICS_AAN_YES = "yes"
        /**
         * Sent to trackHasSeenAANInfo: "no" when allergens, additives and nutrition info are all
         * null, and "yes" otherwise.
         */
        const val ANALYTICS_AAN_NO = "no"

        // Stepper - Analytics event constants
        const val ANALYTICS_UPPER_LIMIT_REACHED = "upper limit reached"
        /**
         * Passed as the second argument to trackStepperSelect on boundary steps; ordinary steps
         * pass null.
         */
        const val ANALYTICS_REMOVED_ALL_FROM_AN_ITEM = "removed all from an item"

        const val GID_TAG = "GroceryItemDetails"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentGroceryItemDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The grocery item detail needs to restore the instance state individually
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Restores the bottom sheet state, with -1 meaning nothing was saved. The view's parent
        // must carry a BottomSheetBehavior, because BottomSheetBehavior.from throws otherwise.
        savedInstanceState?.getInt(SHEET_STATE, -1)?.takeIf { it != -1 }?.let { BottomSheetBehavior.from(view.parent as View).state = it }
        (savedInstanceState?.getSerializable(PRODUCT_GROUP) as? ProductGroup)?.let { productDetails = it }
        // Restored values fill the fields only when present, so fields set by an earlier init are
        // not cleared.
        savedInstanceState?.getString(RESTAURANT_ID)?.let { restaurantId = it }

        // init reruns only when product and restaurant id were both restored. On a fresh start the
        // fields are null, and init must be called from outside once the view exists.
        if (savedInstanceState != null && productDetails != null && restaurantId != null) {
            init(restaurantId!!, productDetails!!)
        }

        binding.apply {
            // close hides the sheet rather than popping the fragment.
            groceryItemDetailsToolbar.setNavigationOnClickListener { close() }

            groceryItemDetailsToolbar.navigationContentDescription =
                TextProviderImpl.get("accessibility", "general", "close_button")

            // Pads the toolbar top by the system window inset so its content clears the status
            // bar, then returns the insets unchanged.
            groceryItemDetailsToolbar.setOnApplyWindowInsetsListener { _, windowInsets ->
                groceryItemDetailsToolbar.setPadding(0, windowInsets.systemWindowInsetTop, 0, 0)
                windowInsets
            }

            // Loading shows the skeleton. Success renders the data and sets the button state.
            // Error renders any partial data and then shows the allergen/additive error block.
            groceryViewModel.uiState.observe(
                viewLifecycleOwner,
                { state ->
                    when (state) {
                        is UiState.Loading -> {
                            skeletonGroceryItemDetails.groceryDetailsSkeleton.visibility = View.VISIBLE
                            groceryItemDetailsContainer.visibility = View.GONE
                        }
                        is UiState.Success<GroceriesProductDetails> -> {
                            val groceryUiModel = state.data

                            loadData(groceryUiModel)

                            // The button is enabled only if the group is available, the partner is
                            // open and the default size is in stock. A missing cached product or
                            // size counts as in stock, and the stock check reads the cached
                            // productDetails rather than the state's data.
                            setProductAvailability(
                                groceryUiModel.productGroup.isAvailable &&
                                    menuViewModel.isPartnerClosed.not() &&
                                    (productDetails?.defaultSize?.inStock ?: true)
                            )

                            // Runs after loadData. When the item is out of stock, this leaves in
                            // place the out-of-stock label set by checkAndModifyAddButton.
                            initializeAddToBasketButtonText()

                            binding.groceryItemDetailsContainer.visibility = View.VISIBLE
                            skeletonGroceryItemDetails.groceryDetailsSkeleton.visibility = View.GONE
                        }
                        is UiState.Error<GroceriesProductDetails> -> {
                            // An error state may still carry data. Without data, the content
                            // container stays in whatever visibility it had before.
                            state.data?.let { groceryUiModel ->
                                loadData(groceryUiModel)

                                setProductAvailability(
                                    groceryUiModel.productGroup.isAvailable &&
                                        menuViewModel.isPartnerClosed.not() &&
                                        (productDetails?.defaultSize?.inStock ?: true)
                                )

                                binding.groceryItemDetailsContainer.visibility = View.VISIBLE
                            }
                            // Called after loadData because setAllergensInfo and setAdditivesInfo
                            // hide the error container. Reversing the order would hide the error
                            // again.
                            showAAError()
                            skeletonGroceryItemDetails.groceryDetailsSkeleton.visibility = View.GONE
                        }
                    }
                }
            )

            // Emissions follow loadProductCount, which is called from onResume and
            // onAddToBasketSuccess. Null values are ignored.
            groceryViewModel.productCount.observe(
                viewLifecycleOwner,
                { quantity: Int? ->
                    quantity?.let { initializeStepper(it) }
                }
            )

            // Adds one unit of the default size. The displayed count only refreshes when the host
            // later calls onAddToBasketSuccess.
            binding.addToBasket.setOnClickListener {
                productDetails?.let { itemDetails ->
                    menuViewModel.addToBasket(
                        CartProduct(itemDetails, itemDetails.defaultSize), 1, AnalyticsTriggerType.CTA_BUTTON
                    )
                }
            }
        }
    }

    /**
     * Touches binding, so it must be called after onCreateView. Each call registers another scroll
     * listener on the scroll container's ViewTreeObserver.
     */
    fun init(
        restaurantId: String,
        productGroup: ProductGroup
    ) {
        // Reports the item-details screen name through MenuViewModel before the state load starts.
        analyticsScreenNameManager?.let { menuViewModel.trackScreenName(it.itemDetails) }

        // Reset scroll container to the top
        binding.scrollContainer.scrollY = 0
        // Scroll is reset to 0 first, so the listener starts in its untitled, flat-toolbar state.
        val observer = binding.scrollContainer.viewTreeObserver

        val scrollListener = ScrollChangedListener(
            binding,
            productGroup
        )

        observer.addOnScrollChangedListener(scrollListener)
        // Starts the view model load whose results reach the uiState observer. The default size is
        // passed separately from the group.
        groceryViewModel.loadInitialState(
            productGroup,
            restaurantId,
            productGroup.defaultSize
        )
        // Cached for the stock checks, the stepper, the add button and onSaveInstanceState.
        this.productDetails = productGroup
        this.restaurantId = restaurantId
    }

    /**
     * Intended for the host after a successful add. It refetches the count for the default size,
     * and the productCount observer then updates the stepper.
     */
    fun onAddToBasketSuccess() {
        groceryViewModel.loadProductCount(productDetails?.defaultSize?.id)
    }

    /**
     * Renders one UI model in a fixed order. The button check runs before the stepper, and the
     * allergen section is decided last, together with its divider and the analytics event.
     */
    private fun loadData(groceryUiModel: GroceriesProductDetails) {
        setProductImage(groceryUiModel.productGroup.imagePath)
        setName(groceryUiModel.productGroup.name)
        // A null description becomes empty, which hides the description view.
        setDescription(groceryUiModel.productGroup.description ?: "")

        setPrice(groceryUiModel.price)
        setPricePerQuantityInfo(
            groceryUiModel.productGroup.defaultSize.foodInformation,
            groceryViewModel.getOrderMode(),
            groceryViewModel.getCountry(),
            groceryViewModel.getCurrentLanguage()
        )

        setExtraFoodInfo(
            groceryUiModel.productGroup.defaultSize.foodInformation,
            groceryViewModel.getCountry(),
            groceryViewModel.getCurrentLanguage(),
            groceryUiModel.productGroup.defaultSize.additivesAllergens?.additives
        )

        // The return value is ignored here. The call only applies the closed or out-of-stock look
        // before the stepper is set up.
        checkAndModifyAddButton()

        setXfmMessageWarning(groceryUiModel.productGroup.defaultSize.isExcludedFromMinCost)

        setProductAvailabilityWarning(groceryUiModel.productGroup)

        setupDisclaimer(groceryUiModel.customerSupportEmail)

        // Uses the cached productDetails, not groceryUiModel.productGroup, to decide whether the
        // stepper is offered.
        setupStepper(groceryUiModel.productCount, productDetails)

        // Only when all three of allergens, additives and nutrition info are null is the section
        // hidden, along with its divider.
        if (groceryUiModel.allergens == null && groceryUiModel.additives == null && groceryUiModel.nutritionalInfo == null) {
            hideAllergensAdditivesAndNutritionInfo()
            binding.divider2.visibility = View.GONE
            groceryViewModel.trackHasSeenAANInfo(ANALYTICS_AAN_NO)
        } else {
            setAllergensAdditivesAndNutritionInfo(groceryUiModel)
            binding.divider2.visibility = View.VISIBLE
            groceryViewModel.trackHasSeenAANInfo(ANALYTICS_AAN_YES)
        }
        // Requests accessibility focus on the content container after each render, so screen
        // readers start from the refreshed details.
        binding.groceryItemDetailsContainer.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    }

    /**
     * Builds one text block of per-unit prices for the default size. Each appendFoodWarningInfo
     * call receives the builder, a condition and a localized line with its price placeholder
     * replaced.
     */
    private fun setPricePerQuantityInfo(
        foodInformation: FoodInformation?,
        orderMode: OrderMode,
        country: Country,
        currentLanguage: Language
    ) {
        if (foodInformation == null) {
            binding.groceryItemDetailsPricePerQuantity.visibility = View.GONE
            return
        }
        val priceDetails = StringBuilder()

        // For liters, the delivery line's condition needs DELIVERY mode and a positive price, and
        // the pickup line's condition needs PICKUP or DINE_IN. For example, in DINE_IN with a
        // pickup price of 2.50, only the pickup condition is true.
        if (foodInformation.unit == MeasureUnit.LITER) {
            foodInformation.deliveryPricePerUnit?.let { deliveryPricePerLiter ->
                appendFoodWarningInfo(
                    priceDetails,
                    orderMode == OrderMode.DELIVERY && deliveryPricePerLiter > BigDecimal.ZERO,
                    TextProviderImpl.get("menu", "info", "aa_price_per_litre")
                        .replace("\$PricePerLitre", asCurrencyString(deliveryPricePerLiter, country, currentLanguage), false)
                )
            }
            foodInformation.pickupPricePerUnit?.let { pickupPricePerLiter ->
                appendFoodWarningInfo(
                    priceDetails,
                    (orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)) && pickupPricePerLiter > BigDecimal.ZERO,
                    TextProviderImpl.get("menu", "info", "aa_price_per_litre_pickup")
                        .replace("\$PricePerLitre", asCurrencyString(pickupPricePerLiter, country, currentLanguage), false)
                )
            }
        }
        // The kilogram branch follows the same rules but uses other text keys with different
        // placeholder names ($PriceDelivery, $PickupPrice). Each replace must match its key's
        // text.
        if (foodInformation.unit == MeasureUnit.KILOGRAM) {
            foodInformation.deliveryPricePerUnit?.let { deliveryPriceInKg ->
                appendFoodWarningInfo(
                    priceDetails,
                    orderMode == OrderMode.DELIVERY && deliveryPriceInKg > BigDecimal.ZERO,
                    TextProviderImpl.get("menu", "info", "price_per_kg_delivery")
                        .replace("\$PriceDelivery", asCurrencyString(deliveryPriceInKg, country, currentLanguage), false)
                )
            }
            foodInformation.pickupPricePerUnit?.let { pickupPriceInKg ->
                appendFoodWarningInfo(
                    priceDetails,
                    (orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)) && pickupPriceInKg > BigDecimal.ZERO,
                    TextProviderImpl.get("menu", "info", "price_per_kg_pickup")
                        .replace("\$PickupPrice", asCurrencyString(pickupPriceInKg, country, currentLanguage), false)
                )
            }
        }
        // If the builder is still empty, for example because the unit is neither LITER nor
        // KILOGRAM, the view is hidden rather than shown blank.
        if (priceDetails.isNotEmpty()) {
            binding.groceryItemDetailsPricePerQuantity.run {
                visibility = View.VISIBLE
                text = priceDetails
            }
        } else {
            binding.groceryItemDetailsPricePerQuantity.visibility = View.GONE
        }
    }

    /**
     * Collects caffeine, alcohol, deposit and volume or weight lines for the default size into one
     * text view. A null foodInformation hides that view.
     */
    private fun setExtraFoodInfo(
        foodInformation: FoodInformation?,
        country: Country,
        language: Language,
        additives: List<String>?
    ) {
        if (foodInformation == null) {
            binding.groceryItemDetailsContentsDescription.visibility = View.GONE
            return
        }
        val foodInfo = StringBuilder()
        var caffeineKey = "aa_caffeine_basic"

        // If the additives list contains either of these two codes, the message key switches from
        // the basic caffeine text to the other one.
        if (additives?.contains("new_10_1") == true || additives?.contains("new_10_2") == true) {
            caffeineKey = "aa_caffeine"
        }

        // Values are converted to Double before formatting, and Double.toString always prints a
        // fraction, so 32 appears as 32.0.
        foodInformation.caffeine?.toDouble()?.let {
            appendFoodWarningInfo(
                foodInfo, it > 0.0,
                TextProviderImpl.get("menu", "info", caffeineKey).replace("\$Caffeine", it.toString(), false)
            )
        }

        foodInformation.alcoholPerVolume?.toDouble()?.let {
            appendFoodWarningInfo(
                foodInfo, it > 0.0,
                TextProviderImpl.get("menu", "info", "aa_alcohol").replace("\$Percentage", it.toString(), false)
            )
        }

        // The deposit stays a BigDecimal and is formatted as currency for the current country and
        // language.
        foodInformation.depositAmount?.let {
            appendFoodWarningInfo(
                foodInfo, it > BigDecimal.ZERO,
                TextProviderImpl.get("menu", "info", "aa_deposit").replace("\$DepositCost", asCurrencyString(it, country, language), false)
            )
        }

        // Liters are shown as the raw amount. Kilograms are multiplied by THOUSAND_GRAMS, so 0.5
        // becomes 500.0. Any other unit adds nothing.
        foodInformation.unitAmount?.let { unitAmount ->
            unitAmount.toDouble().let { unitAmountDouble ->
                if (foodInformation.unit == MeasureUnit.LITER) {
                    appendFoodWarningInfo(
                        foodInfo, unitAmountDouble > 0.0,
                        TextProviderImpl.get("menu", "info", "vol_in_litre").replace("\$Vol", unitAmountDouble.toString(), false)
                    )
                }
                if (foodInformation.unit == MeasureUnit.KILOGRAM) {
                    appendFoodWarningInfo(
                        foodInfo, unitAmountDouble > 0.0,
                        TextProviderImpl.get("menu", "info", "weight_volume_in_gram").replace("\$Weight", (unitAmountDouble * THOUSAND_GRAMS).toString(), false)
                    )
                }
            }
        }
        // Same rule as for the price block: an empty builder hides the view.
        if (foodInfo.isNotEmpty()) {
            binding.groceryItemDetailsContentsDescription.run {
                visibility = View.VISIBLE
                text = foodInfo
            }
        } else {
            binding.groceryItemDetailsContentsDescription.visibility = View.GONE
        }
    }

    /**
     * The category supplies an order-time string for the server time's weekday. The warning shows
     * only when that string is non-empty and the default size is in stock.
     */
    private fun setProductAvailabilityWarning(groceryProductGroup: ProductGroup) {
        val availabilityPeriod = groceryProductGroup.category.getOrderTimesStringForWeekDay(
            groceryViewModel.getServerTime()
        )
        if (!availabilityPeriod.isNullOrEmpty() && groceryProductGroup.defaultSize.inStock) {
            binding.productAvailabilityWarningText.text = TextProviderImpl.get("menu", "menu", "product_available_time")
                .replace("\$time", availabilityPeriod, false)
            binding.groceryDetailsProductAvailabilityWarning.visibility = View.VISIBLE
        } else {
            binding.groceryDetailsProductAvailabilityWarning.visibility = View.GONE
        }
    }

    /**
     * The minimum-order exclusion notice appears only in DELIVERY mode for sizes flagged as
     * excluded.
     */
    private fun setXfmMessageWarning(isExcludedFromMinCost: Boolean) {
        if (groceryViewModel.getOrderMode() == OrderMode.DELIVERY && isExcludedFromMinCost) {
            binding.groceryDetailsProductMovWarning.visibility = View.VISIBLE
            binding.productMovWarningText.text = TextProviderImpl.get("menu", "menu", "minimum_exclusion")
        } else {
            binding.groceryDetailsProductMovWarning.visibility = View.GONE
        }
    }

    /**
     * Stepper listeners are attached only for an available product. Otherwise the plain add button
     * is shown and the stepper hidden.
     */
    private fun setupStepper(
        productCount: Int?,
        menuProduct: ProductGroup?
    ) {
        if (menuProduct != null && menuProduct.isAvailable) {
            // Initialize plus/minus functionality
            binding.groceryItemDetailsProductCountIncrease.setOnClickListener { increaseProduct(menuProduct) }
            binding.groceryItemDetailsProductCountDecrease.setOnClickListener { decreaseProduct(menuProduct) }

            // May still be overridden at its end by checkAndModifyAddButton when the partner is
            // closed or the item is out of stock.
            initializeStepper(productCount)
        } else {
            binding.addToBasket.visibility = View.VISIBLE
            binding.groceryItemDetailsQuantitySelector.visibility = View.GONE
        }
    }

    /**
     * Stops early when closed or out of stock, since checkAndModifyAddButton has already switched
     * to the disabled button. Otherwise it removes one unit and updates the count locally. For
     * example, a count of 1 hides the stepper, shows the add button and is tracked as removing
     * all.
     */
    private fun decreaseProduct(menuProduct: ProductGroup) {
        if (checkAndModifyAddButton()) return

        // Empty or non-numeric count text reads as 0, which takes the hide-stepper branch.
        val updatedQuantity = getQuantity() ?: 0
        menuViewModel.removeProduct(menuProduct.defaultSize.id)
        if (updatedQuantity > 1) {
            setQuantity(updatedQuantity - 1)
            groceryViewModel.trackStepperSelect("minus", null)
        } else {
            binding.groceryItemDetailsQuantitySelector.visibility = View.GONE
            binding.addToBasket.visibility = View.VISIBLE
            groceryViewModel.trackStepperSelect("minus", ANALYTICS_REMOVED_ALL_FROM_AN_ITEM)
        }
    }

    /**
     * A null or zero count shows the add button; any other value shows the stepper with that
     * count. The final check can replace either with the disabled button.
     */
    private fun initializeStepper(initialValue: Int?) {
        if (initialValue == null || initialValue == 0) {
            binding.addToBasket.visibility = View.VISIBLE
            binding.groceryItemDetailsQuantitySelector.visibility = View.GONE
        } else {
            binding.addToBasket.visibility = View.GONE
            binding.groceryItemDetailsQuantitySelector.visibility = View.VISIBLE
            setQuantity(initialValue)
        }
        checkAndModifyAddButton()
    }

    /**
     * Returns true when the partner is closed or the default size is out of stock, treating a
     * missing product or size as in stock. Only out of stock changes the label. When neither
     * applies nothing is touched, so re-enabling is left to setProductAvailability.
     */
    private fun checkAndModifyAddButton(): Boolean {
        val closed = menuViewModel.isPartnerClosed
        val outOfStock = !(productDetails?.defaultSize?.inStock ?: true)
        if (outOfStock) {
            binding.addToBasket.setText("groceries", "Item_detail_sheet", "out_of_stock_button")
            disableAddToBasket()
        } else if (closed) {
            disableAddToBasket()
        }
        return closed || outOfStock
    }

    /**
     * Forces the button visible and disabled and hides the stepper, so the stepper cannot be used
     * for a closed or out-of-stock item.
     */
    private fun disableAddToBasket() {
        binding.apply {
            addToBasket.visibility = View.VISIBLE
            // Disable the add to basket button
            addToBasket.isEnabled = false
            groceryItemDetailsQuantitySelector.visibility = View.GONE
        }
    }

    /**
     * Refreshes the basket count on every resume. The id is null if init has not run yet.
     */
    override fun onResume() {
        super.onResume()
        groceryViewModel.loadProductCount(productDetails?.defaultSize?.id)
    }

    /**
     * The add request is sent before the limit and availability checks, which only govern the
     * displayed count and tracking. With a limit of 5, a count of 4 becomes 5 and is tracked as
     * reaching the upper limit. At 5, the add is still sent but the display stays 5.
     */
    private fun increaseProduct(menuProduct: ProductGroup) {
        val currentQuantity = getQuantity() ?: 0
        var updatedQuantity = currentQuantity

        // The quantity ceiling comes from MenuViewModel and is compared against the count shown in
        // the stepper.
        val splittedGroceryItemUpperLimit = menuViewModel.remoteGroceryItemUpperLimit

        val cartProduct = CartProduct(menuProduct, menuProduct.defaultSize)
        menuViewModel.addToBasket(cartProduct, 1, AnalyticsTriggerType.STEPPER)

        if (!checkAndModifyAddButton() && splittedGroceryItemUpperLimit > currentQuantity) {
            updatedQuantity = currentQuantity + 1
            setQuantity(updatedQuantity)
            if (updatedQuantity >= splittedGroceryItemUpperLimit) {
                groceryViewModel.trackStepperSelect("plus", ANALYTICS_UPPER_LIMIT_REACHED)
            } else {
                groceryViewModel.trackStepperSelect("plus", null)
            }
        }
    }

    /**
     * Changes only the enabled flag; visibility is set by the stepper and check methods.
     */
    private fun setProductAvailability(available: Boolean) {
        binding.addToBasket.isEnabled = available
    }

    /**
     * Sets the normal label only for an in-stock default size.
     */
    private fun initializeAddToBasketButtonText() {
        if (productDetails?.defaultSize?.inStock == true) {
            binding.addToBasket.setText("groceries", "Item_detail_sheet", "Add_to_basket_button")
        }
    }

    /**
     * Allergens, additives, the verified note and nutrition info are each shown or hidden
     * independently, based on null or the verified flag.
     */
    private fun setAllergensAdditivesAndNutritionInfo(groceryUiModel: GroceriesProductDetails) {
        // set allergens
        groceryUiModel.allergens?.also {
            setAllergensInfo(allergensHeader = TextProviderImpl.get("menu", "info", "aa_allergens"), allergensContent = it)
        } ?: run { hideAllergens() }
        // set additives
        groceryUiModel.additives?.also {
            setAdditivesInfo(
                additivesHeader = TextProviderImpl.get("menu", "info", "aa_additives"),
                additivesContent = it
            )
        } ?: run { hideAdditives() }

        if (groceryUiModel.isAllergensVerified) setAllergensVerifiedText(allergensVerifiedContent = TextProviderImpl.get("menu", "info", "allergens_verified_by_restaurant"))
        else hideAllergensVerified()
        // set nutritional info
        groceryUiModel.nutritionalInfo?.also {
            setNutritionalInfo(nutritionalHeader = TextProviderImpl.get("menu", "info", "nutrition_title"), nutritionalContent = it)
        } ?: run { hideNutritionalInfo() }
    }

    /**
     * isHideable is set first because BottomSheetBehavior accepts STATE_HIDDEN only for a hideable
     * sheet. The fragment's view parent must carry the behavior.
     */
    fun close() {
        val behavior = BottomSheetBehavior.from(view?.parent as View)
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Lets the host report a dismiss through the view model.
     */
    fun trackItemDetailsDismiss() {
        groceryViewModel.trackItemDetailsDismiss()
    }

    /**
     * A null or invalid URL clears and hides the image view. Otherwise Glide loads it, using the
     * same skeleton drawable while loading, on error and for a null model.
     */
    fun setProductImage(imageUrl: String?) {
        if (imageUrl != null && imageUrl.isValidUrl()) {
            Glide.with(requireContext())
                .load(imageUrl)
                .placeholder(R.drawable.skeleton_ta_logo)
                .error(R.drawable.skeleton_ta_logo)
                .fallback(R.drawable.skeleton_ta_logo)
                .into(binding.groceryItemDetailsImage)
            binding.groceryItemDetailsImage.visibility = View.VISIBLE

            // Tapping the image to zoom is only offered while TalkBack is off
            if (groceryViewModel.isTalkbackDisabled()) {
                // The zoom dialog is shown on the hosting activity's fragment manager, and each
                // tap is tracked.
                binding.groceryItemDetailsImage.setOnClickListener {
                    GroceryImageDialogFragment.newInstance(imageUrl).show((context as FragmentActivity).supportFragmentManager, "dialog")
                    groceryViewModel.trackImageSelect()
                }
            }
        } else {
            // Clear any previously loaded image
            binding.groceryItemDetailsImage.setImageDrawable(null)
            binding.groceryItemDetailsImage.visibility = View.GONE
        }
    }

    fun setName(name: String) {
        binding.groceryItemDetailsName.text = name
    }

    /**
     * An empty text hides the view, while non-empty text shows it. The text is assigned in both
     * cases.
     */
    fun setDescription(description: String) {
        if (description.isEmpty()) {
            binding.groceryItemDetailsDescription.visibility = View.GONE
        } else {
            binding.groceryItemDetailsDescription.visibility = View.VISIBLE
        }
        binding.groceryItemDetailsDescription.text = description
    }

    fun setPrice(price: String) {
        binding.groceryItemDetailsPrice.text = price
    }

    /**
     * Writes the same view as setPricePerQuantityInfo but leaves its visibility unchanged.
     */
    fun setPriceQuantity(price: String) {
        binding.groceryItemDetailsPricePerQuantity.text = price
    }

    /**
     * The count text doubles as the stepper's only stored state, which getQuantity reads back. For
     * 3, the increase description says 3 to 4 and the decrease says 3 to 2. At 1, decrease uses
     * the change-to-zero text.
     */
    fun setQuantity(quantity: Int) {
        binding.apply {
            groceryItemDetailsProductCount.text = quantity.toString()
            val productString = TextProviderImpl.get("accessibility", "basket", "product")
            groceryItemDetailsProductCountIncrease.contentDescription =
                TextProviderImpl.get("accessibility", "basket", "increase_product_quantity")
                    .replace("\$product", productString, false)
                    .replace("\$old", quantity.toString(), false)
                    .replace("\$new", (quantity + 1).toString(), false)

            groceryItemDetailsProductCountDecrease.contentDescription =
                if (quantity == 1) {
                    TextProviderImpl.get("accessibility", "basket", "change_product_quantity_to_zero")
                        .replace("\$product", productString, false)
                } else {
                    TextProviderImpl.get("accessibility", "basket", "decrease_product_quantity")
                        .replace("\$product", productString, false)
                        .replace("\$old", quantity.toString(), false)
                        .replace("\$new", (quantity - 1).toString(), false)
                }
        }
    }

    /**
     * Parses the displayed count and returns null when it is not an integer.
     */
    private fun getQuantity(): Int? {
        return binding.groceryItemDetailsProductCount.text.toString().toIntOrNull()
    }

    /**
     * Showing allergens, and likewise additives, hides the error container; setNutritionalInfo
     * does not.
     */
    fun setAllergensInfo(allergensHeader: String, allergensContent: String) {
        binding.groceryItemDetailsAAErrorContainer.visibility = View.GONE
        binding.groceryItemDetailsAllergenContainer.visibility = View.VISIBLE
        binding.groceryItemDetailsAllergenHeader.text = allergensHeader
        binding.groceryItemDetailsAllergenContent.text = allergensContent
    }

    fun setAdditivesInfo(additivesHeader: String, additivesContent: String) {
        binding.groceryItemDetailsAAErrorContainer.visibility = View.GONE
        binding.groceryItemDetailsAdditivesContainer.visibility = View.VISIBLE
        binding.groceryItemDetailsAdditivesHeader.text = additivesHeader
        binding.groceryItemDetailsAdditivesContent.text = additivesContent
    }

    private fun setAllergensVerifiedText(allergensVerifiedContent: String) {
        binding.apply {
            groceryAllergensVerified.visibility = View.VISIBLE
            groceryAllergensVerified.text = allergensVerifiedContent
        }
    }

    fun setNutritionalInfo(nutritionalHeader: String, nutritionalContent: String) {
        binding.groceryItemDetailsNutritionalInfoContainer.visibility = View.VISIBLE
        binding.groceryItemDetailsNutritionalInfoHeader.text = nutritionalHeader
        binding.groceryItemDetailsNutritionalInfoContent.text = nutritionalContent
    }

    /**
     * The restaurant name comes from the hosting activity's intent and falls back to empty. The
     * link covers the first occurrence of the display address text, while the mail recipient is
     * the email argument. If the display text is absent, no link is added.
     */
    private fun setupDisclaimer(email: String) {
        val restaurantName = activity?.intent?.getStringExtra(RESTAURANT_NAME)
            ?: ""
        val emailAddress = TextProviderImpl.get("menu", "info", "disclaimer_cs_name")

        val disclaimer = TextProviderImpl.get("groceries", "Item_detail_sheet", "disclaimer_food_saftey")
            .replace("\$mailaddress", emailAddress, false)
            .replace("\$restaurant", restaurantName, false)

        val spannable = SpannableString(disclaimer)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                // ACTION_SENDTO with a bare mailto: URI targets email apps. The subject ends with
                // a random case tag of CUSTOMER_SUPPORT_NUMBER_LENGTH characters, and a chooser is
                // always shown.
                val intentToEmail = Intent(Intent.ACTION_SENDTO)

                intentToEmail.data = Uri.parse("mailto:")
                intentToEmail.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                intentToEmail.putExtra(
                    Intent.EXTRA_SUBJECT,
                    TextProviderImpl.get("menu", "info", "aa_email_subject") + " - [" +
                        TextProviderImpl.get("takeaway", "sidebar", "mail_subject_case") + " #" +
                        RandomStringGenerator.generateRandomString(CUSTOMER_SUPPORT_NUMBER_LENGTH) + "]"
                )
                intentToEmail.putExtra(
                    Intent.EXTRA_TEXT,
                    TextProviderImpl.get("foodtracker", "popup", "mail_body")
                )

                activity?.startActivity(Intent.createChooser(intentToEmail, TextProviderImpl.get("takeaway", "sidebar", "email_client_selector")))
            }

            // Styles only the link span: colored and not underlined.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.jet_digital_blue)
                ds.isUnderlineText = false
            }
        }

        val startIndex = spannable.toString().indexOf(emailAddress)
        if (startIndex >= 0) {
            spannable.setSpan(
                clickableSpan,
                startIndex,
                startIndex + emailAddress.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        setDisclaimer(spannable)
    }

    /**
     * LinkMovementMethod is needed for the ClickableSpan to receive taps.
     */
    fun setDisclaimer(disclaimer: SpannableString) {
        binding.groceryItemDetailsDisclaimer.run {
            text = disclaimer
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Saves the sheet state together with the product and restaurant id. If init never ran, both
     * are null, and onViewCreated will then skip init.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(SHEET_STATE, BottomSheetBehavior.from(view?.parent as View).state)
        outState.putSerializable(PRODUCT_GROUP, productDetails)
        outState.putString(RESTAURANT_ID, restaurantId)
        super.onSaveInstanceState(outState)
    }

    fun hideAllergens() {
        binding.groceryItemDetailsAllergenContainer.visibility = View.GONE
    }

    fun hideAdditives() {
        binding.groceryItemDetailsAdditivesContainer.visibility = View.GONE
    }

    private fun hideAllergensVerified() {
        binding.groceryAllergensVerified.visibility = View.GONE
    }

    fun hideNutritionalInfo() {
        binding.groceryItemDetailsNutritionalInfoContainer.visibility = View.GONE
    }

    /**
     * Also hides the error block, so no part of the section remains.
     */
    fun hideAllergensAdditivesAndNutritionInfo() {
        binding.groceryItemDetailsAAErrorContainer.visibility = View.GONE
        hideAllergens()
        hideAdditives()
        hideNutritionalInfo()
    }

    /**
     * Also shows the divider, because the no-data branch of loadData may have hidden it.
     */
    private fun showAAError() {
        binding.apply {
            groceryItemDetailsAAErrorContainer.visibility = View.VISIBLE
            groceryItemDetailsAAErrorHeader.text =
                TextProviderImpl.get("groceries", "Item_detail_sheet", "Additives_allergens_title")
            groceryItemDetailsAAErrorWarningText.text =
                TextProviderImpl.get("groceries", "Item_detail_sheet", "AA_not_available_error")
            binding.divider2.visibility = View.VISIBLE
        }
    }

    /**
     * Holds the binding and product so it can switch the toolbar title and elevation while the
     * content scrolls.
     */
    private class ScrollChangedListener(
        private val binding: FragmentGroceryItemDetailsBinding,
        private val groceryProductGroup: ProductGroup
    ) :
        ViewTreeObserver.OnScrollChangedListener {
        /**
         * The elevation is read once from the dimension resource and converted to a float.
         */
        private val elevation8dp = binding.groceryItemDetailsToolbar.resources.getDimensionPixelSize(R.dimen.horizontal_bar_elevation).toFloat()

        override fun onScrollChanged() {
            // For example, with the name at y = 400 and height 60, the threshold is 430. At
            // scrollY 431 the title and elevation appear, and at 430 or below both are cleared.
            if (binding.scrollContainer.scrollY > binding.groceryItemDetailsName.y + (binding.groceryItemDetailsName.height * FIFTY_PERCENT)) {
                binding.groceryItemDetailsToolbar.title = groceryProductGroup.name
                ViewCompat.setElevation(binding.groceryItemDetailsToolbar, elevation8dp)
            } else {
                binding.groceryItemDetailsToolbar.title = ""
                ViewCompat.setElevation(binding.groceryItemDetailsToolbar, 0f)
            }
        }
    }
}
