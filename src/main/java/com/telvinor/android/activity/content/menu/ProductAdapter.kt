/*
 * Shows a menu as one flat RecyclerView list of category headers, product cards and a legal
 * footer, with rows diffed through the list adapter. getItemViewType picks a layout from the
 * item's class, and onBindViewHolder hands each row to its bind function. A product card can
 * expand inline into a side-dish container. The expanded position and the user's choices live in
 * productState, which outlives rebinding. Every expand, collapse or add calls
 * notifyDataSetChanged, so all rows rebind against that state. The menu property must be assigned
 * before any product row binds, and results leave only through the constructor callbacks.
 */
package com.telvinor.android.activity.content.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.enums.Language
import com.telvinor.android.core.menu.ImpressumUiModel
import com.telvinor.android.deprecateddata.AdditivesAllergensProvider
import com.telvinor.android.deprecateddata.CategoryType
import com.telvinor.android.deprecateddata.MenuViewType
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.config.country.AdditivesAllergensMode
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.config.country.additivesAllergensMode
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.extensions.toAccessibilityString
import com.telvinor.android.repositories.menu.model.Category
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.PopularCategory
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.repositories.menu.model.products.ProductSize
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.ui.widget.TakeawayCategoryCardView
import com.telvinor.android.ui.widget.TakeawayProductCardView
import com.telvinor.android.ui.widget.TakeawayProductSideDishContainerView
import com.telvinor.android.ui.widget.TakeawayProductSideDishItemView
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.model.Size
import java.math.BigDecimal

class ProductAdapter @JvmOverloads constructor(
    private val orderMode: OrderMode,
    private val country: Country,
    private val language: Language,
    private val onFoodInformationClicked: ((AdditivesAllergensProvider, view: View) -> Unit)? = null,
    private val onProductAddedToCart: ((CartProduct, quantity: Int) -> Unit)? = null,
    private val onSideDishVisibilityUpdateListener: ((Boolean, Int) -> Unit)? = null,
    private val onScrollBy: ((Int) -> Unit)? = null,
    val productState: ProductState = ProductState(),
    val serverTimeRepository: ServerTimeRepository
) : ListAdapter<MenuViewType, ProductAdapter.MenuCardViewHolder>(productDiffCallback) {

    /**
     * Product binding and every side-dish listener read this for groups, additions and
     * availability, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var menu: Menu
    /**
     * Set when a side-dish container reports an opened list picker. Until then onSideDishSelected
     * has no view to forward to and does nothing.
     */
    var currentListPickerAttachedView: TakeawayProductSideDishItemView? = null

    init {
        setHasStableIds(true)

        // Copies the adapter's order mode, country and language into productState, so a state
        // object passed in from outside carries the same settings as the adapter.
        productState.orderMode = orderMode
        productState.country = country
        productState.language = language
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuCardViewHolder {
        // getItemViewType returns only the three constants below, so the fallback branch is not
        // reached through this adapter's own type lookup.
        val layoutRes = when (viewType) {
            VIEW_TYPE_MENU_SECTION -> R.layout.menu_card_category
            VIEW_TYPE_MENU_PRODUCT -> R.layout.menu_card_item
            VIEW_TYPE_MENU_COLOPHON -> R.layout.menu_card_colophon
            else -> 0
        }

        val view = LayoutInflater.from(parent.context)
            .inflate(layoutRes, parent, false)

        // The lookup is nullable because only layouts that contain a side-dish container have this
        // id. The currency formatter is set once per created holder instead of on every bind.
        view.findViewById<TakeawayProductSideDishContainerView?>(R.id.sideDishContainerView)?.setCurrencyStringCreator {
            asCurrencyString(it, country, language)
        }

        return MenuCardViewHolder(view)
    }

    /**
     * PopularCategory and Category share the section layout. Any other item class throws, so a
     * submitted list may hold only these four kinds.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is PopularCategory, is Category -> VIEW_TYPE_MENU_SECTION
            is ProductGroup -> VIEW_TYPE_MENU_PRODUCT
            is ImpressumUiModel -> VIEW_TYPE_MENU_COLOPHON
            else -> throw IllegalStateException("Unknown data type")
        }

    /**
     * Builds a new list from the current items on every read, so each access costs one pass over
     * the list.
     */
    val items: List<MenuViewType>
        get() = (0 until itemCount).map {
            getItem(it)
        }

    /**
     * Positions of header rows. For example, items [Category, ProductGroup, ProductGroup,
     * Category] give [0, 3].
     */
    val menucardCategoryPositions: List<Int>
        get() = items.mapIndexedNotNull { index, item ->
            if (item is CategoryType) index else null
        }

    /**
     * The casts match the class test in getItemViewType for the same position, so each branch
     * receives the type it expects.
     */
    override fun onBindViewHolder(holder: MenuCardViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_MENU_SECTION -> with(getItem(position) as CategoryType) {
                bindCategoryView(holder, this)
            }
            VIEW_TYPE_MENU_PRODUCT -> with(getItem(position) as ProductGroup) {
                bindProductView(holder, this, position)
            }
            VIEW_TYPE_MENU_COLOPHON -> with(getItem(position) as ImpressumUiModel) {
                bindColophonView(holder, this)
            }
        }
    }

    /**
     * Builds the header's content description by appending to the "product_category" text. For a
     * Category the result is prefix, name, description if not blank, then ". " and the
     * available-time sentence.
     */
    private fun bindCategoryView(holder: MenuCardViewHolder, categoryType: CategoryType) {
        with(holder.itemView) {
            setWillNotCacheDrawing(true)
        }

        var categoryContentDescription = TextProvider.get("menu", "menu", "product_category")
        var categoryName: String
        if (categoryType is PopularCategory) {
            holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard).setCategoryName(
                TextProvider.get("menu", "menu", "popular_dishes")
            )
            categoryName = TextProvider.get("menu", "menu", "popular_dishes")
            categoryContentDescription += categoryName
            // A popular-dishes header blanks image, time and description, because a recycled
            // holder could still show the values of a regular category.
            holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard).setCategoryImage("")
            holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard).setCategoryTime("")
            holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard).setCategoryDescription("")
        } else if (categoryType is Category) {
            categoryName = categoryType.name
            categoryContentDescription += categoryName
            holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard).setCategoryImage(categoryType.imagePath)

            ViewCompat.setImportantForAccessibility(holder.itemView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO)

            holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard).setCategoryName(categoryName)
            holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard).setCategoryDescription(categoryType.description)
            // A null or blank description adds nothing to the spoken text.
            categoryContentDescription += if (categoryType.description.isNullOrBlank().not()) categoryType.description else ""

            // Order times are chosen for the weekday of the server time in the configured country.
            // The result is substituted for the $time placeholder in the postfix template.
            val categoryTime = categoryType.getOrderTimesStringForWeekDay(serverTimeRepository.getServerTime(country))
            val postfix = TextProvider.get("menu", "menu", "category_available_time").replace("\$time", categoryTime)
            holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard).setCategoryTime(categoryTime)
            categoryContentDescription += ". $postfix"
        }

        holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard).setContentDescription(categoryContentDescription)
    }

    /**
     * Binds one product card from the group's default size. For instance, with items [Category,
     * ProductGroup, ProductGroup] and position 2, the search over the sublist [0, 2) finds the
     * header at index 0. The search yields -1 when no Category lies above, and then category is
     * null.
     */
    private fun bindProductView(holder: MenuCardViewHolder, productGroup: ProductGroup, position: Int) {
        val productSizes = productGroup.productSizes.values.toList()
        // Because items is rebuilt here, binding a product costs a pass over the whole list.
        val categoryIndex = items.subList(0, position).indexOfLast { it is Category }
        val category = if (categoryIndex == -1) null else getItem(categoryIndex) as CategoryType
        // A group without sizes skips all card binding, side dishes included.
        if (productSizes.isNotEmpty()) {
            val productSize = productGroup.defaultSize
            val productGroupName = productGroup.name
            // The price shown and spoken is the default size's price for the adapter's order mode.
            val productPrice = productSize.getPrice(orderMode)
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).setProductPrice(asCurrencyString(productPrice, country, language))
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).setProductName(productGroupName)

            // ON_DEMAND always enables the info button. PREFETCHED enables it only when the size
            // already carries additive or allergen data.
            val isAdditivesAllergensInfoEnabled = country.additivesAllergensMode.isAdditivesAllergensInfoEnabled(productSize)
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).setInfoButtonEnabled(isAdditivesAllergensInfoEnabled)
            val infoContentDescription = TextProvider.get("accessibility", "menu", "show_additives_allergenes").replace("\$product", productGroupName)
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).setInfoContentDescription(infoContentDescription)
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).setInfoButtonClickListener {
                onFoodInformationClicked?.invoke(
                    productSize,
                    holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                )
            }
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).setProductDescription(productSize.description)
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).setProductImage(productGroup.imagePath)
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).setProductEnabled(productGroup.isAvailable)
            // Availability is reset to null first, so a recycled card does not keep the text of an
            // earlier search or popular row.
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).setProductAvailability(null)
            // Search results and popular dishes show the order times of the product's own category
            if (category is Category && category.id == "SEARCH_RESULT_CATEGORY" || category is PopularCategory) {
                holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).setProductAvailability(getProductAvailability(productSize))
            }
            // The side-dish summary is computed only when the default size has addition groups.
            // Otherwise the card gets an empty string.
            val sideDishString = if (productSize.additionGroupIds.isNotEmpty()) getSideDishes(productSize) else ""
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).setProductSidedishes(sideDishString)
            // The pair starts empty and is filled only when the size has food information. The
            // first part is shown on the card and the second part is spoken.
            var warningString = Pair("", "")
            productSize.foodInformation?.let {
                warningString = getFoodWarningInfo(it, orderMode, country, language, productSize.additivesAllergens?.additives)
            }
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).setProductWarning(warningString.first)
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).setContentDescription(
                getAccessibilityDescription(
                    productGroup,
                    productPrice,
                    sideDishString,
                    warningString.second
                )
            )
            // The minimum-order exclusion note appears only for delivery. It checks the first
            // entry of productSizes, not the default size.
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).setXfmMessage(
                if (orderMode == OrderMode.DELIVERY && productGroup.productSizes.values.first().isExcludedFromMinCost) TextProvider.get("menu", "menu", "minimum_exclusion") else null
            )

            bindProductSideDishes(holder, productGroup, position)
        }
    }

    /**
     * Resolves the size back to its group and then to that group's category, and formats that
     * category's times for today's server weekday. It returns an empty string when the group, the
     * category or the times are missing.
     */
    private fun getProductAvailability(productSize: ProductSize): String {
        val productGroup = menu.getProductGroupBySizeId(productSize.id)
        val serverTime = serverTimeRepository.getServerTime(country)
        val availability = productGroup?.category?.getOrderTimesStringForWeekDay(serverTime)

        return if (!availability.isNullOrEmpty()) TextProvider.get("menu", "menu", "product_available_time").replace("\$time", availability) else ""
    }

    /**
     * Appends addition names from the size's groups, in group order, after the "choice_of" text,
     * stopping after MAX_CHOICES names. Groups that the menu cannot resolve add nothing.
     */
    private fun getSideDishes(productSize: ProductSize): String {
        var availableChoices = TextProvider.get("menu", "menu", "choice_of")
        var counter = 0
        var hasMoreThanMaxChoices = false

        loop@ for (i in 0 until productSize.additionGroupIds.size) {
            val additions = menu.getAdditionGroup(productSize.additionGroupIds[i])
            if (additions != null) {
                for (j in 0 until additions.additionIds.size) {
                    val addition = menu.getAddition(additions.additionIds[j])
                    availableChoices += addition?.name
                    counter++
                    hasMoreThanMaxChoices = (i < productSize.additionGroupIds.size - 1 || j < additions.additionIds.size - 1)
                    // hasMoreThanMaxChoices is true unless this is the last addition of the last
                    // group. Take groups [[x, y], [z, w]]: x and y get ", ", z reaches the count
                    // of 3 without a comma and breaks, and "choice_more" is appended. For a single
                    // group [x, y], the result is the prefix plus "x, y" with no suffix.
                    if ((hasMoreThanMaxChoices && counter < MAX_CHOICES)) {
                        availableChoices += ", "
                    }
                    if (counter >= MAX_CHOICES) {
                        break@loop
                    }
                }
            }
        }

        // After the loop the flag reflects the last appended addition, so it is true only when
        // some addition was left out by the limit.
        if (hasMoreThanMaxChoices) {
            availableChoices += TextProvider.get("menu", "menu", "choice_more")
        }

        return availableChoices
    }

    /**
     * Decides whether the info button is enabled, using only the configured mode and the size
     * itself.
     */
    private fun AdditivesAllergensMode.isAdditivesAllergensInfoEnabled(productSize: ProductSize): Boolean = when (this) {
        AdditivesAllergensMode.ON_DEMAND -> true
        AdditivesAllergensMode.PREFETCHED -> productSize.hasAdditivesAllergens()
    }

    /**
     * Assembles spoken text in this order: name and price, then the side-dish summary or ". ",
     * then a sidedish or add hint, then the food warning. For example, a zero-priced item without
     * choices reads as name, the "free" text, ". ", then the add hint.
     */
    private fun getAccessibilityDescription(
        productGroup: ProductGroup,
        productPrice: BigDecimal,
        availableChoices: String,
        foodWarning: String
    ): String {

        var overall = ""

        // compareTo ignores scale, so a price of 0.00 also counts as free, whereas
        // BigDecimal.equals would not match it against ZERO.
        val price = if (productPrice.compareTo(BigDecimal.ZERO) == 0) {
            TextProvider.get("basket", "basket", "free")
        } else {
            asCurrencyString(productPrice, country, language).toAccessibilityString()
        }
        // product name + price
        overall = "${productGroup.name}, $price"

        // sidedishes?
        overall = "$overall${if (availableChoices.isNotEmpty()) ", $availableChoices " else ". "}"

        // Addition groups are counted across every size, so the sidedish hint is used whenever any
        // size offers side dishes, even if the default size does not.
        var hasAdditionGroups = 0
        for (productSize in productGroup.productSizes.values) {
            hasAdditionGroups += productSize.additionGroupIds.size
        }
        // add hint?
        overall += TextProvider.get("accessibility", "menu", if (hasAdditionGroups > 0) "cell_sidedish_hint" else "cell_add_hint")

        // allergens etc?
        if (foodWarning.isNotEmpty()) {
            overall += foodWarning
        }

        return overall
    }

    /**
     * Passes a picker selection to the side-dish item view that last opened a list picker.
     */
    fun onSideDishSelected(index: Int, type: Int) {
        currentListPickerAttachedView?.onSideDishItemSelected(index, type)
    }

    /**
     * A recycled holder may still hold listeners and visibility from another product, so both are
     * cleared before the expanded check. A row that is not the expanded position also discards its
     * group's stored selections.
     */
    private fun bindProductSideDishes(
        holder: MenuCardViewHolder,
        productGroup: ProductGroup,
        position: Int
    ) {
        val sideDishContainerView = holder.itemView
            .findViewById<TakeawayProductCardView>(R.id.productCard)
            .getSideDishContainer()
        sideDishContainerView.clearListeners()
        sideDishContainerView.visibility = View.GONE
        val sideDishLayoutVisible = position == productState.sideDishExpandedPosition
        if (sideDishLayoutVisible) {
            restoreSideDishContainerState(holder, productGroup, position, sideDishContainerView)
        } else {
            productState.clear(productGroup)
            sideDishContainerView.visibility = View.GONE
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).setCardState(sideDishLayoutVisible, false)
        }
        // A product with several sizes, or one size with side dishes, toggles inline expansion.
        // Clicking the card that is already expanded sets the position to -1. Any other product
        // goes straight to the cart with its default size and quantity 1. notifyDataSetChanged
        // rebinds every row, which collapses a previously expanded card and clears its state.
        holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).setOnClickListener {
            productState.clearShowMoreState()
            val sizes = productState.getSizes(productGroup, menu)
            if (showSideDishLayout(sizes)) {
                val visible = productState.sideDishExpandedPosition != position
                holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).setCardState(visible, true)
                productState.sideDishExpandedPosition = if (visible) position else -1
                onSideDishVisibilityUpdateListener?.invoke(visible, position)
                notifyDataSetChanged()
            } else {
                onProductAddedToCart?.invoke(CartProduct(productGroup, productGroup.defaultSize), 1)
            }
        }
    }

    /**
     * Reopens the side-dish container from productState and wires its listeners to update that
     * state.
     */
    private fun restoreSideDishContainerState(
        holder: MenuCardViewHolder,
        productGroup: ProductGroup,
        position: Int,
        sideDishContainerView: TakeawayProductSideDishContainerView
    ) {
        val closeDialogString = TextProvider.get("accessibility", "menu", "close_sidedish_dialog")
        var quantity = productState.getSelectedQuantity(productGroup)
        sideDishContainerView.setProductQuantity(
            quantity
        )
        // At quantity 1 the decrease control is announced with the close-dialog text. The increase
        // text fills $product, $old and $new; for example, 1 becomes 2. The pre-increment changes
        // only the local copy.
        if (quantity == 1) {
            sideDishContainerView.setCountDecreseContentDescription(closeDialogString)

            var increaseString = TextProvider.get("accessibility", "basket", "increase_product_quantity").replace("\$product", productGroup.name)
            increaseString = increaseString.replace("\$old", quantity.toString())
            increaseString = increaseString.replace("\$new", (++quantity).toString())

            sideDishContainerView.setCountIncreaseContentDescription(increaseString)
        }

        sideDishContainerView.visibility = View.VISIBLE
        val sizes = productState.getSizes(productGroup, menu)
        // All restoring and wiring happens in the callback that runs after the container has its
        // sizes. restoreContainerState then reapplies the stored size, the choices and the
        // show-more state.
        sideDishContainerView.setSizes(productGroup.name, sizes) {
            sideDishContainerView.restoreContainerState(
                productState.getSelectedSize(productGroup, menu),
                productState.getSelectedChoices(productGroup),
                productState.showMoreLessState
            )
            // Stores each new quantity and refreshes both spoken labels. For example, 3 gives a
            // decrease label of 3 to 2 and an increase label of 3 to 4. Returning to 1 swaps the
            // decrease label back to the close text.
            sideDishContainerView.setOnQuantityChangedListener {
                productState.setSelectedQuantity(productGroup, it)
                if (it != 1) {
                    var decreaseString = TextProvider.get("accessibility", "basket", "decrease_product_quantity").replace("\$product", productGroup.name)
                    decreaseString = decreaseString.replace("\$old", it.toString())
                    decreaseString = decreaseString.replace("\$new", (it - 1).toString())

                    sideDishContainerView.setCountDecreseContentDescription(decreaseString)

                    var increaseString = TextProvider.get("accessibility", "basket", "increase_product_quantity").replace("\$product", productGroup.name)
                    increaseString = increaseString.replace("\$old", it.toString())
                    increaseString = increaseString.replace("\$new", (it + 1).toString())

                    sideDishContainerView.setCountIncreaseContentDescription(increaseString)
                } else {
                    sideDishContainerView.setCountDecreseContentDescription(closeDialogString)
                }
            }
            // Closing clears the expanded position and this group's selections before rebinding
            // all rows.
            sideDishContainerView.setOnCloseClickListener {
                productState.sideDishExpandedPosition = -1
                productState.clear(productGroup)
                holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).setCardState(false, true)
                onSideDishVisibilityUpdateListener?.invoke(false, position)
                notifyDataSetChanged()
            }
            // The selected size must be one of this group's sizes; otherwise nothing is added.
            // Addition ids come from that size's groups in menu order, kept only if chosen, and
            // ids the menu cannot resolve are dropped. After the callback the state is reset and
            // all rows rebind.
            sideDishContainerView.setOnAddToBasketClickListener {
                productState.clearShowMoreState()
                val productSize = productState.getSelectedSize(productGroup, menu)
                productGroup.productSizes[productSize.id]?.let { selectedSize ->
                    val selectedChoices = productState.getSelectedChoices(productGroup)
                    // Flattens the chosen items of every addition group into one id list; no
                    // stored choices gives an empty list.
                    val choiceIds = selectedChoices?.flatMap { it.value.map { it.id } }
                        ?: emptyList()
                    val additionIds = menu.getAdditionGroups(selectedSize.id)
                        .flatMap { it.additionIds }
                        .filter { choiceIds.contains(it) }
                        .mapNotNull { menu.getAddition(it) }
                    val cartProduct = CartProduct(
                        productGroup,
                        selectedSize,
                        additionIds
                    )
                    onProductAddedToCart?.invoke(
                        cartProduct,
                        productState.getSelectedQuantity(productGroup)
                    )
                    productState.sideDishExpandedPosition = -1
                    productState.clear(productGroup)
                    onSideDishVisibilityUpdateListener?.invoke(false, position)
                    notifyDataSetChanged()
                }
            }
            // The food-info callback fires only for additions that have food information.
            sideDishContainerView.setOnFoodInfoClickListener { view, choice ->
                val addition = menu.getAddition(choice.id)
                addition?.foodInformation?.let {
                    onFoodInformationClicked?.invoke(addition, view)
                }
            }
            sideDishContainerView.setOnChoiceSelectedListener { additionGroup, choice, checked ->
                productState.setSelectedChoice(productGroup, additionGroup, choice, checked)
            }
            sideDishContainerView.setOnSizeSelectedListener {
                productState.setSelectedSize(productGroup, it)
            }
            sideDishContainerView.setOnListPickerOpenedListener {
                currentListPickerAttachedView = it
            }
            // A value of -1 means no scroll is requested.
            sideDishContainerView.setScrollBy {
                if (it != -1) {
                    onScrollBy?.invoke(it)
                }
            }
            sideDishContainerView.setOnShowMoreLessListener { additionGroupId, showMore ->
                if (additionGroupId != null) {
                    productState.setShowMoreLessState(additionGroupId, showMore)
                }
            }
            // Marks the card as expanded and sends a focus event, so accessibility services move
            // to the opened card.
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).setCardState(true, true)
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    /**
     * Returns false for no sizes, false for a single size whose sideDishes are null or empty, true
     * for a single size with side dishes, and true for two or more sizes.
     */
    private fun showSideDishLayout(sizes: List<Size>): Boolean {
        if (sizes.size <= 1) {
            val size = sizes.firstOrNull() ?: return false
            return size.sideDishes?.isNotEmpty() == true
        }
        return true
    }

    /**
     * Both visibility states are set explicitly, because the holder may come from a row where the
     * opposite state was applied.
     */
    private fun bindColophonView(holder: MenuCardViewHolder, legalInfo: ImpressumUiModel) {
        if (legalInfo.colophon.isBlank()) {
            holder.itemView.findViewById<TakeawayTextView>(R.id.menucardColophonHeader).visibility = View.GONE
            holder.itemView.findViewById<TakeawayTextView>(R.id.menucardColophonText).visibility = View.GONE
        } else {
            holder.itemView.findViewById<TakeawayTextView>(R.id.menucardColophonHeader).visibility = View.VISIBLE
            holder.itemView.findViewById<TakeawayTextView>(R.id.menucardColophonText).visibility = View.VISIBLE
            holder.itemView.findViewById<TakeawayTextView>(R.id.menucardColophonText).text = legalInfo.colophon
        }
    }

    /**
     * Holds no cached views; every bind looks its views up with findViewById.
     */
    inner class MenuCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        /**
         * Values returned by getItemViewType and mapped to layouts in onCreateViewHolder.
         */
        const val VIEW_TYPE_MENU_SECTION = 1
        const val VIEW_TYPE_MENU_PRODUCT = 2
        const val VIEW_TYPE_MENU_COLOPHON = 3

        /**
         * Upper limit on addition names listed in a card's side-dish summary.
         */
        const val MAX_CHOICES = 3
    }
}
