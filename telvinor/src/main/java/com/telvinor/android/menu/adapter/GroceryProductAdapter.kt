/*
 * Powers a scrolling grocery menu list in which each item is a category header, a product card or
 * a legal colophon card. getItemViewType maps each item's runtime class to one of three view-type
 * codes. onCreateViewHolder inflates the matching layout, and onBindViewHolder sets margins or
 * padding before passing the item to a per-type bind method. Product binding searches earlier
 * items for the nearest Category, so it can speak that category's ordering hours, and reads the
 * cart count from basket to choose between a quantity stepper and an add button. Taps are
 * forwarded through the optional constructor callbacks, and a null callback turns the action into
 * a no-op.
 */
package com.telvinor.android.menu.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.telvinor.android.appendFoodWarningInfo
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.tools.toAccessibilityString
import com.telvinor.android.deprecateddata.CategoryType
import com.telvinor.android.deprecateddata.MenuViewType
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.OrderMode.DELIVERY
import com.telvinor.android.domain.ordermode.OrderMode.DINE_IN
import com.telvinor.android.domain.ordermode.OrderMode.PICKUP
import com.telvinor.android.menu.R
import com.telvinor.android.menu.uimodel.ImpressumUiModel
import com.telvinor.android.menu.uimodel.ProductState
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.enums.MeasureUnit
import com.telvinor.android.repositories.menu.model.Category
import com.telvinor.android.repositories.menu.model.PopularCategory
import com.telvinor.android.repositories.menu.model.products.FoodInformation
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.repositories.menu.model.products.ProductSize
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.ui.widget.ColophonCard
import com.telvinor.android.ui.widget.TakeawayCategoryCardView
import com.telvinor.android.ui.widget.TakeawayGroceryProductCardView
import com.telvinor.android.ui.widget.getMarginLayoutParams
import java.math.BigDecimal

/**
 * Adapter for the menu in the mobile app.
 *
 * This adapter manages the different types of data items in the menu which can either represent a category or product.
 * It is responsible for creating and binding views for these items.
 *
 * @property onProductAddedToCart Callback to notify if a product is added to cart.
 * @property onProductRemovedFromCart Callback to notify if a product is removed from the cart.
 * @property showGroceryItemDetail Callback to display grocery item details.
 * @property onTraderDeclarationLinkClicked Callback to handle clicks on trader declaration
 * link.
 * @property onSendEmail Callback to handle email sending actions.
 * @property orderMode Current order mode.
 * @property country Country information.
 * @property language Language information.
 * @property productState Product state holding the orderMode, country and language.
 * @property serverTimeRepository Repository that manages the server time.
 */
@Suppress("ComplexInterface")
class GroceryProductAdapter @JvmOverloads constructor(
    private val orderMode: OrderMode,
    private val country: Country,
    private val language: Language,
    private val onProductAddedToCart: ((CartProduct, Int) -> Unit)? = null,
    private val onProductRemovedFromCart: ((String) -> Unit)? = null,
    private val showGroceryItemDetail: ((ProductGroup) -> Unit)? = null,
    private val onTraderDeclarationLinkClicked: ((String) -> Unit)? = null,
    private val onSendEmail: ((Uri, String, String) -> Unit)? = null,
    productState: ProductState = ProductState(),
    val serverTimeRepository: ServerTimeRepository
) : BaseProductAdapter(productState) {

    /**
     * View-type codes returned by getItemViewType and read back by onCreateViewHolder and
     * onBindViewHolder, so the three VIEW_TYPE values must stay distinct from one another.
     */
    companion object {
        const val MAX_CHOICES = 3
        const val VIEW_TYPE_MENU_SECTION = 1
        const val VIEW_TYPE_MENU_PRODUCT = 2
        const val VIEW_TYPE_MENU_COLOPHON = 3
    }

    /**
     * Writes the constructor's order mode, country and language into the same ProductState object
     * handed to the base class constructor, including the default ProductState() when none is
     * supplied.
     */
    init {
        // Set product state and enable stable IDs
        setHasStableIds(true)
        productState.orderMode = orderMode
        productState.country = country
        productState.language = language
    }

    /**
     * Creates a new ViewHolder based on the view type of the item.
     *
     * @param parent The ViewGroup that the new ViewHolder will be attached to.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     */
    @Suppress("ForbiddenComment", "EnumValuesSoftDeprecate", "CheckResult")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuCardViewHolder {
        // TODO do not use naming with synonyms in layout resources (menu_card_category/product?)
        val layout = LayoutInflater.from(parent.context).inflate(
            when (viewType) {
                // Both PopularCategory and Category items use this header layout, since
                // getItemViewType gives them the same section code.
                VIEW_TYPE_MENU_SECTION -> R.layout.menu_card_category
                VIEW_TYPE_MENU_PRODUCT -> R.layout.grocery_menu_card_item
                // bindColophonView casts the holder's root view to ColophonCard, so the root of
                // this layout must be that widget.
                VIEW_TYPE_MENU_COLOPHON -> R.layout.menu_card_colophon_container
                else -> 0
            },
            parent,
            false,
        )
        // One holder class serves every view type; onBindViewHolder tells them apart again by
        // calling getItemViewType for the position.
        return MenuCardViewHolder(layout)
    }

    /**
     * Returns the view type of the item at the specified position.
     *
     * @param position The position of the item within the adapter's data set.
     * @return The view type of the item at the specified position.
     */
    override fun getItemViewType(position: Int): Int {
        // Any item that is not one of these four classes makes error() throw
        // IllegalStateException, so every item placed in the adapter must be a PopularCategory,
        // Category, ProductGroup or ImpressumUiModel.
        return when (val item = getItem(position)) {
            is PopularCategory -> VIEW_TYPE_MENU_SECTION
            is Category -> VIEW_TYPE_MENU_SECTION
            is ProductGroup -> VIEW_TYPE_MENU_PRODUCT
            is ImpressumUiModel -> VIEW_TYPE_MENU_COLOPHON
            else -> error("Unknown data type")
        }
    }

    /**
     * Returns all items in the adapter as a List of MenuViewType. The items are cast to MenuViewType from their
     * original type.
     * This method iterates over each item in the adapter by position and adds it to the result list.
     *
     * @return A list of the items currently held in the adapter, cast as MenuViewType.
     */
    override fun getItems(): MutableList<MenuViewType> {
        // Builds a new list on every call by reading each position in turn, so the cost grows with
        // item count; bindProductView calls this once for every product it binds.
        return (0 until itemCount).map { getItem(it) }.toMutableList()
    }

    /**
     * Returns the positions of all CategoryType items in the list of menu view types.
     *
     * This method iterates through the list of menu view types and checks if each item is an instance of CategoryType.
     * The indices of the CategoryType occurrences are captured and returned as a list.
     *
     * @return a list of integer positions where CategoryType items are located.
     */
    override fun getMenuCardCategoryPositions(): MutableList<Int> {
        val menuCardCategoryPositions = mutableListOf<Int>()
        // Indexes are positions in the full adapter list, headers and products alike; the result
        // is empty when no item implements CategoryType.
        getItems().forEachIndexed { index, menuViewType ->
            if (menuViewType is CategoryType) {
                menuCardCategoryPositions.add(index)
            }
        }
        return menuCardCategoryPositions
    }

    /**
     * Binds data to the ViewHolder at the specified position.
     * In grocery, an item is a category, a product or the colophon.
     *
     * @param holder The ViewHolder to bind data to.
     * @param position The position of the item in the data set.
     */
    @Suppress("ComplexMethod", "CognitiveComplexMethod")
    override fun onBindViewHolder(holder: MenuCardViewHolder, position: Int) {
        val itemView: View = holder.itemView
        val layoutParams: ViewGroup.MarginLayoutParams = itemView.getMarginLayoutParams()
        // The dimension is read in pixels, so it scales with screen density and is shared by all
        // three branches below.
        val margin16dp = holder.itemView.resources.getDimensionPixelSize(R.dimen.padding16dp)
        // Holders are reused for items of the same view type, so each branch sets its spacing on
        // every bind instead of relying on the inflated defaults.
        when (getItemViewType(position)) {
            VIEW_TYPE_MENU_SECTION -> {
                // Headers get a bottom gap and no start margin, which undoes any start margin set
                // on the view before.
                layoutParams.bottomMargin = margin16dp
                layoutParams.marginStart = 0
                bindCategoryView(holder, getItem(position) as CategoryType)
            }

            VIEW_TYPE_MENU_PRODUCT -> {
                // Only the end and bottom padding change; the start and top padding from the
                // layout are kept as they are.
                holder.itemView.setPadding(
                    holder.itemView.paddingStart,
                    holder.itemView.paddingTop,
                    margin16dp,
                    margin16dp,
                )
                bindProductView(holder, getItem(position) as ProductGroup, position)
            }

            VIEW_TYPE_MENU_COLOPHON -> {
                // The negative start margin pulls the colophon toward the start edge; for example,
                // if padding16dp resolves to 32px, marginStart becomes -32.
                layoutParams.marginStart = -margin16dp
                bindColophonView(holder, getItem(position) as ImpressumUiModel)
            }
        }
    }

    /**
     * Fills the category card and builds one spoken description for it. The description starts
     * with the localized "product_category" text, and the name and description are appended
     * without a separator. For a Category, the ordering hours for the current server weekday are
     * appended after ". ". The finished text goes on the card itself, not on the holder's root
     * view.
     */
    @Suppress("NestedBlockDepth")
    private fun bindCategoryView(holder: MenuCardViewHolder, categoryType: CategoryType) {
        holder.itemView.apply {
            setWillNotCacheDrawing(true)
            var description = TextProviderImpl.get("menu", "menu", "product_category")
            when (categoryType) {
                is PopularCategory -> {
                    // A popular category has no name of its own, so a fixed localized title is
                    // shown and also spoken.
                    holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard).setCategoryName(
                        TextProviderImpl.get(
                            "groceries",
                            "partner_page",
                            "Popular_items_category",
                        ),
                    )
                    description += TextProviderImpl.get(
                        "groceries",
                        "partner_page",
                        "Popular_items_category",
                    )
                    // Empty strings clear image, time and description, because a holder reused
                    // from a regular Category could still show that category's values.
                    holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard).setCategoryImage("")
                    holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard).setCategoryTime("")
                    holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard).setCategoryDescription("")
                }

                is Category -> {
                    holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard).setCategoryImage(
                        categoryType.imagePath,
                    )
                    // Disable the default behavior and dont expose the category card to talkback,
                    //  otherwise it becomes not accessible to the subparts of this view.
                    ViewCompat.setImportantForAccessibility(
                        holder.itemView,

                        ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO,
                    )
                    holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard)
                        .setCategoryName(categoryType.name)
                    holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard)
                        .setCategoryDescription(categoryType.description)
                    // A null or blank description adds nothing; otherwise its text is joined
                    // directly after the name.
                    description += categoryType.name +
                        if (categoryType.description.isNullOrBlank()) {
                            ""
                        } else {
                            categoryType.description
                        }

                    // The time string depends on the server time for the country at bind time, so
                    // it reflects the weekday current when the row is bound; null means there is
                    // no time text to show.
                    val availableTimeString =
                        categoryType.getOrderTimesStringForWeekDay(
                            serverTimeRepository.getServerTime(
                                country,
                            ),
                        )
                    if (availableTimeString != null) {
                        // The escaped "\$time" is a literal dollar placeholder in the localized
                        // text, not Kotlin string interpolation.
                        val categoryAvailableTimeString =
                            TextProviderImpl.get(
                                "menu",
                                "menu",
                                "category_available_time",
                            ).replace("\$time", availableTimeString)

                        holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard)
                            .setCategoryTime(categoryAvailableTimeString)
                        description = "$description. $categoryAvailableTimeString"
                    } else {
                        // With no ordering hours, null clears any time left on a reused card, and
                        // the description is left unchanged.
                        holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard)
                            .setCategoryTime(null)
                    }
                }
            }

            // Set on the card rather than on itemView, which the Category branch marks as not
            // important for accessibility.
            holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard)
                .setContentDescription(description)
        }
    }

    /**
     * Binds one product card: background, price, name, unit price, image, spoken description,
     * enabled state and cart controls. All of these come from the product's defaultSize and are
     * set only when productSizes is not empty. The click listener that opens the detail view is
     * attached in every case. The nearest preceding Category supplies ordering hours for the
     * spoken text.
     */
    @Suppress("ComplexMethod")
    private fun bindProductView(
        holder: MenuCardViewHolder,
        productGroup: ProductGroup,
        position: Int,
    ) {
        var description: String

        val isHighlighted: Boolean = productGroup.isHighlighted
        holder.itemView
            .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
            .setBackground(
                if (isHighlighted) {
                    // Highlighted products use the dish_selector drawable, and all others use
                    // product_item_background.
                    R.drawable.dish_selector
                } else {
                    R.drawable.product_item_background
                },
            )
        // The list of sizes is only checked for emptiness; every value bound below is taken from
        // defaultSize.
        val productSizes: List<ProductSize> = productGroup.productSizes.values.toList()
        // Looks only at items above this position and takes the last one that is a Category, so a
        // product inherits the nearest header above it. The result is null when no Category
        // precedes it.
        val categoryType: CategoryType? = getItems().subList(0, position).findLast {
            it is Category
        } as CategoryType?

        if (productSizes.isNotEmpty()) {
            // The price is chosen by the adapter's order mode and formatted for the adapter's
            // country and language.
            val price: BigDecimal = productGroup.defaultSize.getPrice(orderMode)
            val localPrice: String = price.asCurrencyString(country, language)

            holder.itemView
                .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                .setProductPrice(localPrice)
            holder.itemView
                .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                .setProductName(productGroup.name)
            // The tag joins the product name and the category name directly; for example, "Milk"
            // and "Dairy" give "MilkDairy".
            holder.itemView
                .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                .tag = productGroup.name + productGroup.category.name
            // Receives null when the default size has no food information, and an empty string
            // when the unit is neither liter nor kilogram.
            holder.itemView
                .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                .setPricePerQuantity(
                    setPricePerQuantityInfo(
                        productGroup.defaultSize.foodInformation,
                        orderMode,
                        country,
                        language,
                    ),
                )
            holder.itemView
                .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                .setProductImage(productGroup.imagePath)
            // The unformatted BigDecimal is passed so that a zero price can be spoken as the
            // "free" text instead of as an amount.
            description = getAccessibilityDescription(
                productGroup,
                price,
                categoryType as? Category,
            )
            holder.itemView
                .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                .contentDescription = description

            // The card is enabled only when the default size is in stock and the product group is
            // available; either one false disables it.
            val isProductAvailable =
                productGroup.defaultSize.inStock && productGroup.isAvailable
            holder.itemView
                .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                .setGroceryProductEnabled(isProductAvailable)

            // When the controls are hidden, both the add button and the quantity selector are
            // turned off. Otherwise bindStepperAndAddToCartButton decides which one is shown.
            if (shouldHideAddButton(productGroup)) {
                holder.itemView.findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                    .addButton.isVisible = false
                holder.itemView.findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                    .productQuantitySelectorContainer.isVisible = false
            } else {
                bindStepperAndAddToCartButton(holder, productGroup)
            }
        }

        // Attached outside the size check, so every product card opens the detail callback, even
        // one with no sizes.
        holder.itemView.findViewById<TakeawayGroceryProductCardView>(R.id.productCard).setOnClickListener {
            showGroceryItemDetail?.invoke(productGroup)
        }
    }

    /**
     * Returns null when there is no food information. For the LITER and KILOGRAM units, it formats
     * the delivery and pickup prices per unit into localized texts. Each text goes to
     * appendFoodWarningInfo on one shared builder, with a condition that ties it to the order mode
     * and to a positive price. For any other unit the builder stays untouched, and the method
     * returns an empty string.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun setPricePerQuantityInfo(
        foodInformation: FoodInformation?,
        orderMode: OrderMode,
        country: Country,
        language: Language,
    ): String? {
        val body: StringBuilder = StringBuilder()

        if (foodInformation == null) {
            return null
        }

        // The liter and kilogram blocks differ only in text keys and placeholders. Both liter
        // texts use "$PricePerLitre", while the kilogram texts use "$PriceDelivery" and
        // "$PickupPrice" respectively.
        if (foodInformation.unit == MeasureUnit.LITER) {
            foodInformation.deliveryPricePerUnit?.also { deliveryPricePerUnit ->
                val orderDeliveryAspect = TextProviderImpl.get(
                    "menu",
                    "info",
                    "aa_price_per_litre",
                )
                    .replace(
                        "\$PricePerLitre",
                        deliveryPricePerUnit.asCurrencyString(
                            country,
                            language,
                        ),
                    )
                // The delivery text is tied to DELIVERY mode and a price above zero. Kotlin's > on
                // BigDecimal uses compareTo, which ignores scale, so a price of 0.00 gives false.
                body.appendFoodWarningInfo(
                    condition = orderMode == DELIVERY &&
                        deliveryPricePerUnit > BigDecimal.ZERO,
                    appendage = orderDeliveryAspect,
                )
            }
            foodInformation.pickupPricePerUnit?.also { pickupPricePerUnit ->
                val orderPickUpAspect = TextProviderImpl.get(
                    "menu",
                    "info",
                    "aa_price_per_litre_pickup",
                )
                    .replace(
                        "\$PricePerLitre",
                        pickupPricePerUnit.asCurrencyString(
                            country,
                            language,
                        ),
                    )
                // The pickup text is tied to PICKUP or DINE_IN mode, so DELIVERY never meets this
                // condition even when a pickup price exists.
                body.appendFoodWarningInfo(
                    condition = orderMode.isOneOf(PICKUP, DINE_IN) &&
                        pickupPricePerUnit > BigDecimal.ZERO,
                    appendage = orderPickUpAspect,
                )
            }
        }

        if (foodInformation.unit == MeasureUnit.KILOGRAM) {
            foodInformation.deliveryPricePerUnit?.also { deliveryPricePerUnit ->
                val orderDeliveryAspect = TextProviderImpl.get(
                    "menu",
                    "info",
                    "price_per_kg_delivery",
                ).replace(
                    "\$PriceDelivery",
                    deliveryPricePerUnit.asCurrencyString(
                        country,
                        language,
                    ),
                )
                body.appendFoodWarningInfo(
                    condition = orderMode == DELIVERY &&
                        deliveryPricePerUnit > BigDecimal.ZERO,
                    appendage = orderDeliveryAspect,
                )
            }
            foodInformation.pickupPricePerUnit?.also { pickupPricePerUnit ->
                val orderPickUpAspect = TextProviderImpl.get(
                    "menu",
                    "info",
                    "price_per_kg_pickup",
                ).replace(
                    "\$PickupPrice",
                    pickupPricePerUnit.asCurrencyString(
                        country,
                        language,
                    ),
                )
                body.appendFoodWarningInfo(
                    condition = orderMode.isOneOf(PICKUP, DINE_IN) &&
                        pickupPricePerUnit > BigDecimal.ZERO,
                    appendage = orderPickUpAspect,
                )
            }
        }
        return body.toString()
    }

    /**
     * Builds the spoken text as the name, then ". ", then the price or the "free" text, with a
     * stock notice joined directly after it. The category's ordering hours follow after ". " when
     * a time string exists. For example, an in-stock product named "Milk" with a non-zero price
     * reads "Milk. " plus its price in accessibility form.
     */
    private fun getAccessibilityDescription(
        productGroup: ProductGroup,
        price: BigDecimal,
        category: Category?,
    ): String {
        // signum() treats 0 and 0.00 alike, so any zero price is read as the "free" text.
        val localPrice = if (price.signum() == 0) {
            TextProviderImpl.get(
                "basket",
                "basket",
                "free",
            )
        } else {
            price.asCurrencyString(
                country,
                language,
            )
                .toAccessibilityString()
        }
        var description = productGroup.name + ". " + localPrice
        // Out of stock is checked first, so a product that is both out of stock and unavailable
        // gets only the out-of-stock text.
        description = if (!productGroup.defaultSize.inStock) {
            description +
                TextProviderImpl.get(
                    "groceries",
                    "Item_detail_sheet",
                    "out_of_stock_button",
                )
        } else if (!productGroup.isAvailable) {
            description +
                TextProviderImpl.get(
                    "menu",
                    "menu",
                    "product_unavailable",
                )
        } else {
            description
        }
        // Without a preceding Category no ordering hours are added. The hours come from the same
        // server-time lookup that bindCategoryView uses.
        category?.let { categoryType ->
            val availableTimeString =
                categoryType.getOrderTimesStringForWeekDay(
                    serverTimeRepository.getServerTime(
                        country,
                    ),
                )
            description = if (availableTimeString != null) {
                val categoryAvailableTimeString =
                    TextProviderImpl.get(
                        "menu",
                        "menu",
                        "category_available_time",
                    ).replace(
                        "\$time",
                        availableTimeString,
                    )
                "$description. $categoryAvailableTimeString"
            } else {
                description
            }
        }
        return description
    }

    /**
     * Chooses the cart controls from the basket count for the default size's id only. A count
     * above zero shows the stepper with that count and wires the increase and decrease buttons.
     * Zero hides the stepper and wires the add button. Every add action sends the default size
     * with quantity 1, while decrease sends only the size id. The stepper button labels are set in
     * both cases.
     */
    private fun bindStepperAndAddToCartButton(
        holder: MenuCardViewHolder,
        productGroup: ProductGroup,
    ) {
        val productSize = productGroup.defaultSize
        val currentQuantityInCart = basket.getProductCountById(productSize.id)
        // Because only defaultSize.id is counted, items of other sizes of the same group in the
        // cart do not affect which control is shown.
        if (currentQuantityInCart > 0) {
            holder.itemView
                .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                .stepperProductCount.text = currentQuantityInCart.toString()

            holder.itemView
                .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                .setStepperVisibility(true)

            holder.itemView
                .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                .stepperAddButton
                .setOnClickListener {
                    // The stepper's add button sends the same CartProduct and quantity as the
                    // plain add button below, so both paths add one unit of the default size.
                    onProductAddedToCart?.invoke(
                        CartProduct(productGroup, productGroup.defaultSize),
                        1,
                    )
                }
            holder.itemView
                .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                .stepperDecreaseButton
                .setOnClickListener {
                    onProductRemovedFromCart?.invoke(productSize.id)
                }
        } else {
            holder.itemView
                .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                .setStepperVisibility(false)

            // In the zero-count path, the card state is reset along with hiding the stepper,
            // before the add button is wired.
            holder.itemView
                .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                .setCardState()

            holder.itemView
                .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                .addButton
                .setOnClickListener {
                    onProductAddedToCart?.invoke(
                        CartProduct(productGroup, productGroup.defaultSize),
                        1,
                    )
                }

            holder.itemView
                .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                .addButton
                .contentDescription =
                TextProviderImpl.get("accessibility", "menu", "cell_add_hint")
        }

        // The spoken labels use a generic localized product word, not this product's name.
        val productLabel = TextProviderImpl.get("accessibility", "basket", "product")

        // The old and new counts fill the placeholders; for example, a count of 2 gives old "2"
        // and new "3". This label is set even when the stepper is hidden.
        holder.itemView.findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
            .stepperAddButton.contentDescription =
            TextProviderImpl.get("accessibility", "basket", "increase_product_quantity")
                .replace("\$product", productLabel)
                .replace("\$old", currentQuantityInCart.toString())
                .replace("\$new", (currentQuantityInCart + 1).toString())
        // At count 1 the decrease label says the quantity drops to zero. Otherwise both counts are
        // filled in; for example, 3 gives old "3" and new "2".
        holder.itemView.findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
            .stepperDecreaseButton.contentDescription = when (currentQuantityInCart) {
            1 -> TextProviderImpl.get(
                "accessibility",
                "basket",
                "change_product_quantity_to_zero",
            )
                .replace(
                    "\$product",
                    productLabel,
                )

            else -> TextProviderImpl.get("accessibility", "basket", "decrease_product_quantity")
                .replace("\$product", productLabel)
                .replace("\$old", currentQuantityInCart.toString())
                .replace("\$new", (currentQuantityInCart - 1).toString())
        }
    }

    /**
     * Any one of these hides the cart controls: the grocery partner is closed, the group is
     * unavailable, or the default size is out of stock.
     */
    private fun shouldHideAddButton(productGroup: ProductGroup) =
        isGroceryPartnerClosed() ||
            productGroup.isAvailable.not() ||
            productGroup.defaultSize.inStock.not()

    /**
     * Casts the root view to ColophonCard, which throws ClassCastException if the colophon
     * layout's root is another widget. Each callback is wrapped in a lambda that uses ?.invoke, so
     * a null adapter callback makes that link or email tap do nothing.
     */
    @Suppress("ComplexMethod")
    private fun bindColophonView(
        holder: MenuCardViewHolder,
        legalInfo: ImpressumUiModel,
    ) {
        (holder.itemView as ColophonCard).setup(
            legalInfoText = legalInfo.colophon,
            traderDeclaration = legalInfo.traderDeclaration,
            flavourText = legalInfo.brandName,
            emailUri = legalInfo.emailUri,
            failureDialogTitle = legalInfo.emailFailureDialogTitle,
            failureDialogMessage = legalInfo.emailFailureDialogMessage,
            onTraderDeclarationLinkClicked = { url ->
                onTraderDeclarationLinkClicked?.invoke(url)
            },
            onEmailAddressClicked = { uri, title, message ->
                onSendEmail?.invoke(uri, title, message)
            },
        )
    }

    override fun onSideDishSelected(index: Int, type: Int) {
        // No need to implement this fn for quick add/grocery product item.
    }
}
