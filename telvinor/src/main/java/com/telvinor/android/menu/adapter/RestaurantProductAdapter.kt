/*
 * Adapts a mixed menu list of category headers, product groups and a legal-information footer into
 * RecyclerView rows. getItemViewType maps each item to one of three view types, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder sends the item to a bind method for that
 * type. Product rows read prices, side dishes and availability from the menu and the server time,
 * and they share productState with the adapter. That state records which single row has its
 * side-dish panel open and the quantity chosen there. Every user action is passed out through the
 * optional constructor callbacks, and a null callback makes that action do nothing.
 */
package com.telvinor.android.menu.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.tools.toAccessibilityString
import com.telvinor.android.deprecateddata.AdditivesAllergensProvider
import com.telvinor.android.deprecateddata.CategoryType
import com.telvinor.android.deprecateddata.MenuViewType
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.menu.R
import com.telvinor.android.menu.uimodel.ImpressumUiModel
import com.telvinor.android.menu.uimodel.ProductState
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.config.country.AdditivesAllergensMode
import com.telvinor.android.repositories.config.country.getAdditivesAllergensMode
import com.telvinor.android.repositories.menu.model.Category
import com.telvinor.android.repositories.menu.model.PopularCategory
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.repositories.menu.model.products.ProductSize
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.ui.widget.ColophonCard
import com.telvinor.android.ui.widget.TakeawayCategoryCardView
import com.telvinor.android.ui.widget.TakeawayProductCardView
import com.telvinor.android.ui.widget.TakeawayProductSideDishContainerView
import com.telvinor.android.ui.widget.TakeawayProductSideDishItemView
import com.telvinor.android.ui.widget.model.Size

import java.math.BigDecimal

/**
 * Each callback is called through a safe call, so leaving it null turns the matching click into a
 * no-op. shouldShowGroceryItemDetails switches product rows between the grocery behaviour (detail
 * screen, add button) and the restaurant behaviour (expandable side dishes).
 */
class RestaurantProductAdapter @JvmOverloads constructor(
    private val orderMode: OrderMode,
    private val country: Country,
    private val language: Language,
    private val onFoodInformationClicked: ((AdditivesAllergensProvider, View) -> Unit)? = null,
    private val onProductAddedToCart: ((CartProduct, Int) -> Unit)? = null,
    private val showGroceryItemDetail: ((ProductGroup) -> Unit)? = null,
    private val onTraderDeclarationLinkClicked: ((String) -> Unit)? = null,
    private val onSendEmail: ((Uri, String, String) -> Unit)? = null,
    private val onSideDishVisibilityUpdateListener: ((Boolean, Int, String, String, Boolean, Boolean, Boolean) -> Unit)? = null,
    private val onScrollBy: ((Int) -> Unit)? = null,
    productState: ProductState = ProductState(),
    val serverTimeRepository: ServerTimeRepository,
    val shouldShowGroceryItemDetails: Boolean
) : BaseProductAdapter(productState) {

    /**
     * The three view-type constants are the only values getItemViewType returns. MAX_CHOICES caps
     * how many addition names getSideDishes lists before it appends the "more" text.
     */
    companion object {
        const val VIEW_TYPE_MENU_SECTION = 1
        const val VIEW_TYPE_MENU_PRODUCT = 2
        const val VIEW_TYPE_MENU_COLOPHON = 3

        const val MAX_CHOICES = 3
    }

    /**
     * The order mode, country and language are copied into productState so that it uses the same
     * values this adapter uses for prices and texts.
     */
    init {
        setHasStableIds(true)

        productState.orderMode = orderMode
        productState.country = country
        productState.language = language
    }

    /**
     * Set by the container's list-picker-attached listener and read by onSideDishSelected, which
     * forwards a picked side dish to this view. It stays null until a picker attaches.
     */
    var currentListPickerAttachedView: TakeawayProductSideDishItemView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuCardViewHolder {
        val rowView = LayoutInflater.from(parent.context).inflate(
            when (viewType) {
                VIEW_TYPE_MENU_SECTION -> R.layout.menu_card_category
                VIEW_TYPE_MENU_PRODUCT -> R.layout.menu_card_item
                // getItemViewType returns only the three constants or throws, so the else branch
                // is never reached through it.
                VIEW_TYPE_MENU_COLOPHON -> R.layout.menu_card_colophon_container
                else -> 0
            },
            parent,
            false
        )
        // The nullable lookup lets layouts without a side-dish container skip this step. Prices in
        // the container are formatted with this adapter's country and language.
        rowView.findViewById<TakeawayProductSideDishContainerView?>(R.id.sideDishContainerView)?.apply {
            currencyStringCreator = { price -> price.asCurrencyString(country, language) }
        }
        return MenuCardViewHolder(rowView)
    }

    /**
     * Both header kinds share one layout. Any other item type fails fast here rather than being
     * bound with a wrong cast later.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is PopularCategory -> VIEW_TYPE_MENU_SECTION
        is Category -> VIEW_TYPE_MENU_SECTION
        is ProductGroup -> VIEW_TYPE_MENU_PRODUCT
        is ImpressumUiModel -> VIEW_TYPE_MENU_COLOPHON
        else -> throw IllegalStateException("Unknown data type")
    }

    /**
     * Builds a new list by calling getItem for every position. Each call is therefore linear in
     * the item count, and bindProductView calls it once per bind.
     */
    override fun getItems(): List<MenuViewType> = (0 until itemCount).map { getItem(it) }

    /**
     * Returns the indexes of header items. For example [Category, ProductGroup, ProductGroup,
     * Category] gives [0, 3].
     */
    override fun getMenuCardCategoryPositions() = items.mapIndexedNotNull { index, viewType ->
        index.takeIf { viewType is CategoryType }
    }

    /**
     * The casts are valid only because getItemViewType and this when use the same type mapping.
     */
    override fun onBindViewHolder(holder: MenuCardViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_MENU_SECTION -> bindCategoryView(holder, getItem(position) as CategoryType)
            VIEW_TYPE_MENU_PRODUCT -> bindProductView(holder, getItem(position) as ProductGroup, position)
            VIEW_TYPE_MENU_COLOPHON -> bindColophonView(holder, getItem(position) as ImpressumUiModel)
        }
    }

    private fun bindCategoryView(holder: MenuCardViewHolder, categoryType: CategoryType) {
        holder.itemView.setWillNotCacheDrawing(true)

        // The description is built by plain concatenation: the prefix, then the name, then the
        // description and the ". "-prefixed time. There is no separator between the first three
        // parts.
        var contentDescription = TextProviderImpl.get("menu", "menu", "product_category")

        // Popular headers take their name from the grocery or dish text, depending on the grocery
        // flag. Image, time and description are set to "" so that a recycled card shows none of a
        // previous category's values.
        if (categoryType is PopularCategory) {
            contentDescription += if (shouldShowGroceryItemDetails) {
                TextProviderImpl.get("groceries", "partner_page", "Popular_items_category").also { name ->
                    holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard).apply {
                        setCategoryName(name)
                    }
                }
            } else {
                TextProviderImpl.get("menu", "menu", "popular_dishes").also { name ->
                    holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard).apply {
                        setCategoryName(name)
                    }
                }
            }

            holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard).apply {
                setCategoryImage("")
                setCategoryTime("")
                setCategoryDescription("")
            }
        } else if (categoryType is Category) {
            contentDescription += categoryType.name

            holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard).apply {
                setCategoryImage(categoryType.imagePath)
            }

            // The row itself is hidden from accessibility, and the card carries the combined
            // description set at the end of this method.
            ViewCompat.setImportantForAccessibility(holder.itemView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO)

            holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard).apply {
                setCategoryName(categoryType.name)

                setCategoryDescription(categoryType.description)
                // A null or blank description adds nothing to the spoken text.
                contentDescription += if (categoryType.description.isNullOrBlank()) "" else categoryType.description
                // The order-time string is worked out for the current server time in this country.
                // A null result clears the time line, and otherwise the "$time" placeholder in the
                // template is filled.
                val categoryTime = categoryType.getOrderTimesStringForWeekDay(
                    serverTimeRepository.getServerTime(country)
                )
                if (categoryTime != null) {
                    val formattedCategoryTime = TextProviderImpl.get("menu", "menu", "category_available_time")
                        .replace("\$time", categoryTime)
                    setCategoryTime(formattedCategoryTime)
                    contentDescription += ". $formattedCategoryTime"
                } else {
                    setCategoryTime(null)
                }
            }
        }

        // Both header branches end here, so the card always receives the text built above.
        holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard).apply {
            setContentDescription(contentDescription)
        }
    }

    private fun bindProductView(holder: MenuCardViewHolder, productGroup: ProductGroup, position: Int) {
        // Highlighted products use the selector drawable and all others use the plain item
        // background.
        val highlightEmptyBackground = productGroup.isHighlighted

        // Set Product card background depending on whether the product is highlighted
        holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).apply {
            setBackground(
                if (highlightEmptyBackground) {
                    R.drawable.dish_selector
                } else {
                    R.drawable.product_item_background
                }
            )
        }

        val sizes = productGroup.productSizes.values
        // Finds the nearest item before this row that is a Category. If none precedes it, category
        // is null, and the availability check below then cannot match.
        val previousCategoryPosition =
            items.subList(0, position).indexOfLast { it is Category }.takeIf { it != -1 }
        val category = previousCategoryPosition?.let { getItem(it) as CategoryType }

        // With no sizes, only the background is bound, and side dishes are not set up.
        if (sizes.isNotEmpty()) {
            val productSize = productGroup.getDefaultSize()
            val productName = productGroup.name

            // The shown price and the spoken price both come from the default size for the current
            // order mode.
            val priceBigDecimal = productSize.getPrice(orderMode)
            val price = priceBigDecimal.asCurrencyString(country, language)

            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).apply {
                setProductPrice(price)
                setProductName(productName)
                // The info button needs the country's additives mode to allow it, and it is always
                // off in grocery mode.
                setInfoButtonEnabled(
                    isAdditivesAllergensInfoEnabled(
                        country.getAdditivesAllergensMode(), productSize
                    ) && !shouldShowGroceryItemDetails
                )
                setInfoContentDescription(
                    TextProviderImpl.get("accessibility", "menu", "show_additives_allergenes")
                        .replace("\$product", productName)
                )

                // Products with the same name from different categories get distinct tags
                tag = productName + productGroup.category.name

                // The size is passed as the additives provider, and the card as the view the
                // callback can anchor to.
                setInfoButtonClickListener {
                    onFoodInformationClicked?.invoke(
                        productSize,
                        holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                    )
                }

                setProductDescription(productSize.description)
                setProductImage(productGroup.imagePath)

                // Grocery and restaurant cards use different enabling methods, but both require
                // the size to be in stock and the group to be available.
                if (shouldShowGroceryItemDetails) {
                    setGroceryProductEnabled(productSize.inStock && productGroup.isAvailable)
                } else {
                    setProductEnabled(productSize.inStock && productGroup.isAvailable)
                }
                // Availability is cleared first so that a recycled card keeps no old text. It is
                // filled again only for the cases below.
                setProductAvailability(null)
                // Available times only required in search result and popular categories
                if (category is Category && category.id == "SEARCH_RESULT_CATEGORY" || category is PopularCategory) {
                    setProductAvailability(getProductAvailability(productSize))
                }

                // The side-dish summary is built only when the size has addition groups. Otherwise
                // an empty string leaves the choices line blank.
                val productAvailableChoices = if (productSize.additionGroupIds.isNotEmpty()) {
                    getSideDishes(productSize)
                } else {
                    ""
                }

                setProductSidedishes(productAvailableChoices)
                // The warning pair holds the text shown on the card first and the text spoken for
                // accessibility second. Without food information, both are empty.
                var productFoodWarning = Pair("", "")
                val foodInformation = productSize.foodInformation
                if (foodInformation != null) {
                    productFoodWarning = foodInformation.getFoodWarningInfo(
                        orderMode, country, language, productSize.additivesAllergens?.additives
                    )
                }
                setProductWarning(productFoodWarning.first)
                setContentDescription(
                    getAccessibilityDescription(productGroup, priceBigDecimal, productAvailableChoices, productFoodWarning.second)
                )

                // Only the first size in productSizes is checked, which may differ from the
                // default size, and only in delivery mode.
                setXfmMessage(
                    if (orderMode == OrderMode.DELIVERY && sizes.first().isExcludedFromMinCost) {
                        TextProviderImpl.get("menu", "menu", "minimum_exclusion")
                    } else {
                        null
                    }
                )
            }
            // Side-dish binding comes last because it resets the container and sets the card's
            // click behaviour.
            bindProductSideDishes(holder, productGroup, position)
        }
    }

    // Available times only required in search result and popular categories
    private fun getProductAvailability(productSize: ProductSize): String {
        // A missing group or category gives null. The plain let then receives null, and
        // isNullOrEmpty turns that into "".
        val productGroup = menu.getProductGroupBySizeId(productSize.id)
        val serverTime = serverTimeRepository.getServerTime(country)
        return productGroup?.category?.getOrderTimesStringForWeekDay(serverTime).let {
            if (it.isNullOrEmpty()) {
                ""
            } else {
                TextProviderImpl.get("menu", "menu", "product_available_time")
                    .replace("\$time", it)
            }
        }
    }

    /**
     * Example with MAX_CHOICES 3 and groups [a, b] and [c, d]: a, b and c are appended with ", "
     * between them. After c the count reaches 3, so no comma follows. Because c is not the final
     * addition, isMoreLabel stays true and the "more" text is added. With exactly [a, b, c], c is
     * last and no "more" text follows.
     */
    private fun getSideDishes(productSize: ProductSize): String {
        // The names are appended straight after the prefix text, with no separator added here.
        var productAvailableChoices = TextProviderImpl.get("menu", "menu", "choice_of")
        var totalChoiceOptions = 0
        var isMoreLabel = false
        for (i in 0 until productSize.additionGroupIds.size) {
            if (totalChoiceOptions < MAX_CHOICES) {
                val sizeIds = menu.getAdditionGroup(productSize.additionGroupIds[i])
                // An addition group id that the menu cannot resolve is skipped and counts toward
                // nothing.
                if (sizeIds != null) {
                    for (j in 0 until sizeIds.additionIds.size) {
                        if (totalChoiceOptions < MAX_CHOICES) {
                            val addition = menu.getAddition(sizeIds.additionIds[j])
                            val isLast =
                                !(i < productSize.additionGroupIds.size - 1 || j < sizeIds.additionIds.size - 1)
                            productAvailableChoices += addition?.name
                            totalChoiceOptions++
                            // Further choices follow whenever the last listed one is not the final addition
                            isMoreLabel = !isLast

                            if (!isLast && totalChoiceOptions < MAX_CHOICES) {
                                productAvailableChoices += ", "
                            }
                        }
                    }
                }
            }
        }
        if (isMoreLabel) {
            productAvailableChoices += TextProviderImpl.get("menu", "menu", "choice_more")
        }
        return productAvailableChoices
    }

    /**
     * alwaysShowProductInfoButton overrides the mode. In ON_DEMAND mode the button is always
     * enabled, and in PREFETCHED mode it is enabled only when this size already carries additives
     * or allergens data.
     */
    private fun isAdditivesAllergensInfoEnabled(
        additivesAllergensMode: AdditivesAllergensMode, defaultSize: ProductSize
    ) = (
        alwaysShowProductInfoButton ||
            when (additivesAllergensMode) {
                AdditivesAllergensMode.ON_DEMAND -> true
                AdditivesAllergensMode.PREFETCHED -> defaultSize.hasAdditivesAllergens()
            }
        )

    private fun getAccessibilityDescription(
       productGroup: ProductGroup,
        priceBigDecimal: BigDecimal,
        productAvailableChoices: String,
        productFoodWarning: String
    ): String {

        // A zero price is spoken as the "free" text. Any other price uses the formatted currency
        // string converted for accessibility.
        val price =
            if (priceBigDecimal.signum() == 0) {
                TextProviderImpl.get("basket", "basket", "free")
            } else {
                priceBigDecimal.asCurrencyString(country, language).toAccessibilityString()
            }

        var contentDescription = productGroup.name + ", " + price
        // Example: "Pizza, 8 euros, Choice of: a, b " when choices exist, or "Pizza, 8 euros. "
        // when there are none. The hint text follows either form.
        contentDescription += if (productAvailableChoices.isNotEmpty()) {
            ", $productAvailableChoices "
        } else {
            ". "
        }

        // The side-dish hint is chosen when any size of the group has at least one addition group,
        // not only the default size.
        contentDescription += TextProviderImpl.get(
            "accessibility",
            "menu",
            if (productGroup.productSizes.values.sumOf { it.additionGroupIds.size } > 0) {
                "cell_sidedish_hint"
            } else {
                "cell_add_hint"
            }
        )

        // The warning is appended with no separator.
        if (productFoodWarning.isNotEmpty()) {
            contentDescription += productFoodWarning
        }
        return contentDescription
    }

    /**
     * A picker choice reaches only the most recently attached picker view. If none has attached,
     * the choice is dropped.
     */
    override fun onSideDishSelected(index: Int, type: Int) {
        currentListPickerAttachedView?.onSideDishItemSelected(index, type)
    }

    private fun bindProductSideDishes(
        holder: MenuCardViewHolder, productGroup: ProductGroup, position: Int
    ) {
        val sideDishContainerView = holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
            .sideDishContainer

        // Holders are recycled, so old listeners are removed and the container is hidden before
        // this row's state is applied.
        sideDishContainerView.clearListeners()
        sideDishContainerView.visibility = View.GONE

        // productState holds a single expanded position, so at most one row shows its side dishes.
        // Every other row has its stored selection cleared for its group.
        val openSideDish = position == productState.sideDishExpandedPosition
        if (openSideDish) {
            restoreSideDishContainerState(holder, productGroup, position, sideDishContainerView)
        } else {
            productState.clear(productGroup)
            sideDishContainerView.visibility = View.GONE
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                .setCardState(openSideDish, false)
        }

        // In grocery mode the add button is hidden when the partner is closed, the group is
        // unavailable or the default size is out of stock. Otherwise a click adds one unit of the
        // default size.
        if (shouldShowGroceryItemDetails) {
            if (shouldHideAddButton(productGroup)) {
                holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                    .addButton.visibility = View.GONE
            } else {
                holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                    .addButton.visibility = View.VISIBLE
                holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).addButton.setOnClickListener {
                    onProductAddedToCart?.invoke(CartProduct(productGroup, productGroup.getDefaultSize()), 1)
                }
            }
        }

        holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).apply {
            setOnClickListener {
                // The show-more state is reset on every card click, whichever branch follows.
                productState.clearShowMoreState()
                if (shouldShowGroceryItemDetails) {
                    showGroceryItemDetail?.invoke(productGroup)
                } else {
                    // The side-dish panel is used only when showSideDishLayout finds more than one
                    // size or side dishes. Otherwise an in-stock default size is added directly
                    // with quantity 1.
                    val sizes = productState.getSizes(productGroup, menu)
                    if (showSideDishLayout(sizes)) {
                        // Clicking the open row closes it and resets the position to NO_POSITION.
                        // Example: with row 4 open, clicking row 7 sets the position to 7. The
                        // full rebind then runs row 4 through the closed path, which clears its
                        // state.
                        val openSideDish = productState.sideDishExpandedPosition != position
                        setCardState(openSideDish, true)
                        productState.sideDishExpandedPosition = if (openSideDish) {
                            position
                        } else {
                            RecyclerView.NO_POSITION
                        }
                        onSideDishVisibilityUpdateListener?.invoke(
                            openSideDish, position, productGroup.getDefaultSize().id, productGroup.id,
                            productGroup.isAvailable, productGroup.getDefaultSize().inStock, sizes.first().isXfm
                        )
                        // A full refresh is needed because the previously open row, which may be
                        // anywhere in the list, must be rebound as closed.
                        notifyDataSetChanged()
                    } else if (productGroup.getDefaultSize().inStock) {
                        onProductAddedToCart?.invoke(CartProduct(productGroup, productGroup.getDefaultSize()), 1)
                    }
                }
            }
        }
    }

    private fun shouldHideAddButton(productGroup: ProductGroup): Boolean {
        return isGroceryPartnerClosed() || !productGroup.isAvailable || !productGroup.getDefaultSize().inStock
    }

    private fun restoreSideDishContainerState(
        holder: MenuCardViewHolder,
        productGroup: ProductGroup,
        position: Int,
        sideDishContainerView: TakeawayProductSideDishContainerView
    ) {
        val closeDescription = TextProviderImpl.get("accessibility", "menu", "close_sidedish_dialog")
        // The restored quantity drives the counter. At quantity 1 the decrease button is described
        // with the close text, and the increase text names 1 → 2.
        val quantity = productState.getSelectedQuantity(productGroup)
        sideDishContainerView.setProductQuantity(quantity)
        if (quantity == 1) {
            sideDishContainerView.setCountDecreseContentDescription(closeDescription)
            sideDishContainerView.setCountIncreaseContentDescription(
                TextProviderImpl.get("accessibility", "basket", "increase_product_quantity")
                    .replace("\$product", productGroup.name)
                    .replace("\$old", quantity.toString())
                    .replace("\$new", (quantity + 1).toString())
            )
        }
        sideDishContainerView.visibility = View.VISIBLE
        val sizes = productState.getSizes(productGroup, menu)
        // The listeners are registered inside the block given to setSizes, so they exist only once
        // the container runs that block.
        sideDishContainerView.setSizes(productGroup.name, sizes) {
            // request the parent to scroll the expanded view
            sideDishContainerView.setOnScrollByListener { scrollDistance ->
                onScrollBy?.invoke(scrollDistance)
            }

            // remember the picker that receives the selected side dish
            sideDishContainerView.setOnListPickerAttachedListener { picker ->
                currentListPickerAttachedView = picker
            }

            // keep the selected quantity and the quantity buttons' descriptions in sync
            sideDishContainerView.setOnQuantityChangedListener { selectedQuantity ->
                productState.setSelectedQuantity(productGroup, selectedQuantity)

                // Example: changing to 3 describes decrease as 3 → 2 and increase as 3 → 4. At 1,
                // decrease uses the close text instead.
                if (selectedQuantity == 1) {
                    sideDishContainerView.setCountDecreseContentDescription(closeDescription)
                } else {
                    val decreaseDescription = TextProviderImpl.get("accessibility", "basket", "decrease_product_quantity")
                        .replace("\$product", productGroup.name)
                        .replace("\$old", selectedQuantity.toString())
                        .replace("\$new", (selectedQuantity - 1).toString())
                    sideDishContainerView.setCountDecreseContentDescription(decreaseDescription)
                }

                val increaseDescription = TextProviderImpl.get("accessibility", "basket", "increase_product_quantity")
                    .replace("\$product", productGroup.name)
                    .replace("\$old", selectedQuantity.toString())
                    .replace("\$new", (selectedQuantity + 1).toString())
                sideDishContainerView.setCountIncreaseContentDescription(increaseDescription)
            }

            // add the configured product and collapse the side dishes again
            sideDishContainerView.setOnAddToCartListener { cartProduct ->
                onProductAddedToCart?.invoke(cartProduct, productState.getSelectedQuantity(productGroup))
                // After adding to the cart, the card is collapsed and the open position is reset.
                // Observers are told the panel closed, and all rows are refreshed so that the
                // stored selection for this group is cleared on rebind.
                holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).setCardState(false, true)
                productState.sideDishExpandedPosition = RecyclerView.NO_POSITION
                onSideDishVisibilityUpdateListener?.invoke(
                    false, position, productGroup.getDefaultSize().id, productGroup.id,
                    productGroup.isAvailable, productGroup.getDefaultSize().inStock, sizes.first().isXfm
                )
                notifyDataSetChanged()
            }
        }
    }

    /**
     * An empty size list gives false, so the click falls through to the direct add-to-cart branch.
     */
    private fun showSideDishLayout(sizes: List<Size>): Boolean = sizes.size > 1 ||
        sizes.firstOrNull()?.sideDishes?.isNotEmpty() ?: false

    private fun bindColophonView(holder: MenuCardViewHolder, legalInfo: ImpressumUiModel) {
        // The cast requires the colophon layout's root view to be a ColophonCard. The card's link
        // and email actions are forwarded to the optional callbacks.
        with(holder.itemView as ColophonCard) {
            setup(
                legalInfo.colophon,
                legalInfo.traderDeclaration,
                legalInfo.brandName,
                legalInfo.emailUri,
                legalInfo.emailFailureDialogTitle,
                legalInfo.emailFailureDialogMessage,
                { onTraderDeclarationLinkClicked?.invoke(it) },
                { uri, title, message -> onSendEmail?.invoke(uri, title, message) },
            )
        }
    }
}
