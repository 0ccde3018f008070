/*
 * Feeds a RecyclerView menu in which each Category item becomes a section card and each Product
 * item becomes a product card. It also drives an inline dialog where the user picks a size and
 * side-dish choices before a product goes to the cart. Tapping an available product either adds it
 * to the cart at once or stores the (product, position) pair in expandedDialog. In the second case
 * it also builds holders for the size and side-dish views, keeps them in sidedishLayouts and
 * sizeLayouts under the category id plus the first size id, and asks for a rebind. On rebind the
 * stored views are moved into the row, tagged, and wired to listeners that keep the confirm
 * button's total current. Closing reads the picks back from those tagged views, may add the
 * product to the cart, and clears the stored holders and the expanded pair.
 */
package com.telvinor.android.activity.content

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.util.Pair
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.telvinor.android.EventTrackerManager
import com.telvinor.android.R
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.common.TextProvider
import com.telvinor.android.data.Category
import com.telvinor.android.data.Choice
import com.telvinor.android.data.FoodInformation
import com.telvinor.android.data.Product
import com.telvinor.android.data.ProductSize
import com.telvinor.android.data.RestaurantDetails
import com.telvinor.android.data.Sidedish
import com.telvinor.android.externals.Tools
import com.telvinor.android.ui.widget.TakeawayCategoryCardView
import com.telvinor.android.ui.widget.TakeawayProductCardView
import com.telvinor.android.views.TakeawayTextView

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

/**
 * At most one side-dish dialog is open at a time, identified by expandedDialog. Delivery or pickup
 * values are chosen throughout from activity.dataset.orderingMode.
 */
class MenuCardRVAdapter(
    val activity: MenuCardActivity,
    val restaurant: RestaurantDetails,
) : RecyclerView.Adapter<MenuCardRVAdapter.MenuCardViewHolder>() {

    /**
     * getItemViewType returns the two view-type constants, and onCreateViewHolder and
     * MenuCardViewHolder switch on them. MAX_CHOICES caps how many choice names the product card's
     * side-dish summary lists before the "more" text is added.
     */
    companion object {
        const val VIEW_TYPE_MENU_SECTION = 1
        const val VIEW_TYPE_MENU_PRODUCT = 2
        const val MAX_CHOICES = 3
    }

    private var headerHolder: MenuCardViewHolder? = null

    /**
     * Told true when a dialog opens, unless it is being recreated. Told false when
     * closeSidedishDialog runs for a size that has a side-dish list. Both calls pass the category
     * ordinal and the product's adapter position.
     */
    var onSideDishVisibilityUpdateListener: OnSideDishVisibilityUpdateListener? = null

    /**
     * Assigning a new list always calls notifyDataSetChanged, so every visible row is rebound.
     * Every entry must be a Category or a Product, or getItemViewType throws.
     */
    var itemList: List<MenuViewType> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Maps category id plus the product's first size id to the side-dish holders of the open
     * dialog. showSideDishes clears the map before adding, so it holds one entry from there. The
     * size listener in fillSizes overwrites that same key. A row expands on bind only if its key
     * is present here, and closeSidedishDialog removes the key.
     */
    private val sidedishLayouts = LinkedHashMap<String, MutableList<SideDishHolder>?>()
    /**
     * Uses the same key as sidedishLayouts and points at the size-spinner holder. It is cleared
     * and refilled only in showSideDishes.
     */
    private val sizeLayouts = LinkedHashMap<String, SideDishHolder?>()

    /**
     * dfm parses times that include seconds and dfmsimple writes them back without seconds, so
     * "09:30:00" becomes "09:30".
     */
    val dfm: SimpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
    val dfmsimple: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)

    /**
     * When this is true and a row's dialog is already the open one, binding rebuilds that dialog's
     * holders through showSideDishes without telling the visibility listener again. showSideDishes
     * always resets it to false.
     */
    private var recreateSideDishesDialog = false

    init {
        // Item ids come from getItemId, which returns the position itself.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuCardViewHolder {
        val inflater = LayoutInflater.from(activity)

        val itemView = when (viewType) {
            VIEW_TYPE_MENU_SECTION -> inflater.inflate(
                R.layout.menu_card_category,
                parent,
                false
            )
            // Product rows use the tablet layout when the activity reports a tablet.
            VIEW_TYPE_MENU_PRODUCT -> {
                inflater.inflate(
                    if (activity.isTablet) R.layout.menu_card_item_tablet else R.layout.menu_card_item,
                    parent,
                    false
                )
            }
            else -> inflater.inflate(0, parent, false)
        }
        return MenuCardViewHolder(itemView, viewType)
    }

    /**
     * The item's runtime type alone picks the row type. Any other MenuViewType throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemList[position]) {
            is Category -> VIEW_TYPE_MENU_SECTION
            is Product -> VIEW_TYPE_MENU_PRODUCT
            else -> throw IllegalStateException("Unknown data type")
        }
    }

    override fun getItemCount() = itemList.size

    /**
     * Recomputed on every read by scanning itemList. For example, [Category, Product, Product,
     * Category] gives [0, 3].
     */
    val menucardCategoryPositions: List<Int>
        get() {
            return itemList.mapIndexedNotNull { index, viewType ->
                if (viewType is Category) index else null
            }
        }

    /**
     * The row type is looked up again from the same position, so the cast below always matches the
     * item there.
     */
    override fun onBindViewHolder(holder: MenuCardViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_MENU_SECTION -> bindMenuSectionView(
                holder,
                itemList[position] as Category,
                position
            )
            VIEW_TYPE_MENU_PRODUCT -> bindMenuProductView(
                holder,
                itemList[position] as Product,
                position
            )
        }
    }

    /**
     * Fills a category card with image, name, description and a spoken description. The row itself
     * is marked not important for accessibility, so only the card is read out.
     */
    private fun bindMenuSectionView(holder: MenuCardViewHolder, category: Category, position: Int) {
        holder.itemView.setWillNotCacheDrawing(true)

        // Builds the spoken text in this order: the category label resource, then the name, then
        // the description with no separator, then ". " and the availability text when there are
        // availability windows. As a side effect it also sets or clears the card's visible time
        // text.
        fun createCategoryContentDescription(): String {
            var categoryCellText = activity.getString(
                R.string.menu_page,
                R.string.menu_section,
                R.string.menu_product_category
            ) + category.name

            categoryCellText +=
                with(category) { if (description.isNullOrBlank()) "" else description }

            if (!category.availabilityTimes.isNullOrEmpty())
                with(category) {
                    var availabilityText = ""
                    try {
                        // Each window is written as start-end, and windows are joined with ", ",
                        // for example "11:00-14:00, 17:00-21:30". If a time fails to parse, the
                        // exception is printed and the windows already built are kept.
                        for (window in availabilityTimes) {
                            if (availabilityText.isNotEmpty()) {
                                availabilityText += ", "
                            }
                            availabilityText += (dfmsimple.format(dfm.parseObject(window.startTime))
                                    + "-"
                                    + dfmsimple.format(dfm.parseObject(window.endTime)))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val categoryAvailability =
                        activity.getString(
                            R.string.menu_page,
                            R.string.menu_section,
                            R.string.menu_category_available_time
                        )
                    // The "$time" placeholder in the resource text is replaced by the joined
                    // windows. The backslash stops Kotlin from reading it as a string template.
                    val categoryAvailabilityTime =
                        categoryAvailability.replace("\$time", availabilityText)
                    categoryAvailabilityTime.also { categoryCellText += ". $it" }
                    holder.categoryCard.setCategoryTime(availabilityText)
                }
            else {
                // Cleared explicitly because a recycled holder may still show the previous
                // category's time.
                holder.categoryCard.setCategoryTime(null)
            }

            return categoryCellText
        }

        holder.categoryCard.setCategoryImage(category.imageURL)
        ViewCompat.setImportantForAccessibility(
            holder.itemView,
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        )
        holder.categoryCard.setCategoryName(category.name)
        holder.categoryCard.setCategoryDescription(category.description)
        holder.categoryCard.contentDescription = createCategoryContentDescription()
    }

    /**
     * Binds one product row: name, price, info button, description, image, availability, side-dish
     * summary, and the expanded dialog if this row owns it. A spoken description is collected in
     * productCellText along the way. productIndex is the adapter position and is used both as the
     * dialog's identity and for notifications.
     */
    private fun bindMenuProductView(holder: MenuCardViewHolder, product: Product, productIndex: Int) {
        with(holder) {
            itemView.setWillNotCacheDrawing(true)

            // Walks back from just before the product to find the nearest preceding Category. When
            // previous() returns a Category, nextIndex() equals that element's index. For [Cat, P,
            // P, Cat, P] with productIndex 4, the walk stops at index 3. With no category before
            // the product, categoryIndex stays -1 and category is null.
            val productIndexIterator =
                itemList
                .subList(0, productIndex).listIterator(productIndex)
            var categoryIndex: Int = -1
            while (productIndexIterator.hasPrevious())
                if (productIndexIterator.previous() is Category) {
                    categoryIndex = productIndexIterator.nextIndex()
                    break
                }

            // This is the category's ordinal among categories, not its list index. In the example
            // above, two categories come before index 4, giving 1. With no category before the
            // product it is -1.
            val categoryPosition: Int = itemList
                .subList(0, productIndex).count { it is Category } - 1

            val category: Category? = if (categoryIndex == -1) null else itemList[categoryIndex] as Category
            // Sizes offered for the current ordering mode. When there are none, nothing in the row
            // is rebound.
            val sizes = product.getProductSizesByMethod(activity.dataset.orderingMode)

            if (sizes.isNotEmpty()) {
                val productSize = sizes[0]

                var productNameText = product.name
                // A single named size is added to the displayed name, for example "Pizza (Large)".
                // With several sizes the name stays plain, because the size is chosen in the
                // dialog.
                if ((sizes.size == 1) && (productSize.name != null) && (productSize.name
                        .isNotEmpty())
                ) {
                    productNameText += " (" + productSize.name + ")"
                }

                // The price comes from the selected size when there is no size list, and otherwise
                // from the first size, always for the current ordering mode.
                val productPrice = if (product.sizesList == null) product.selectedSize.getPrice(activity.dataset.orderingMode)
                else product.sizesList[0].getPrice(activity.dataset.orderingMode)

                productCard.setProductPrice(activity.getCurrencyString(productPrice))

                // A price equal to BigDecimal.ZERO is read out as the "free" text instead of a
                // spoken amount.
                var productCellText = "$productNameText, " + if (productPrice == BigDecimal.ZERO)
                    activity.getString(R.string.basket_page, R.string.basket_section, R.string.basket_free)
                else Tools.toAccessibilityPrice(activity.getCurrencyString(productPrice))

                productCard.setProductName(productNameText)

                // The info button is active only when the selected size carries food information.
                // Otherwise its listener is removed, so a recycled card does not keep another
                // product's action.
                if ((product.selectedSize != null) && (product.selectedSize.hasFoodInformation())) {
                    productCard.isInfoButtonEnabled = true
                    productCard.setInfoButtonClickListener {
                        EventTrackerManager.trackAA()
                        activity.dismissKeyboard()
                        activity.showFoodInformationBottomSheet(productCard, product)
                    }

                    // Spoken label for the info button, with "$product" replaced by the displayed
                    // product name.
                    productCard.infoContentDescription = "${
                        activity
                            .getString(
                                R.string.accessibility_page,
                                R.string.accessibility_menu_section,
                                R.string.accessibility_menu_show_additives_allergenes
                            )
                    }".replace("\$product", productNameText)
                } else {
                    productCard.setInfoButtonClickListener(null)
                    productCard.isInfoButtonEnabled = false
                }

                productCard.setProductDescription(productSize.productDescription)

                productCard.setProductImage(product.photourl)

                productCard.setProductEnabled(product.available)

                // For an available product, tapping a closed card resets the size to the first one
                // and opens the dialog, and tapping an expanded card closes it as a cancel. For an
                // unavailable product, a tap only shows a toast.
                if (product.available) {
                    productCard.setOnClickListener {
                        if (!productCard.expanded) {
                            resetProductSelectedSize(product)
                            showSideDishes(
                                productSize,
                                sizes,
                                holder,
                                product,
                                category,
                                categoryPosition,
                                productIndex,
                                productIndex
                            )
                        } else {
                            closeSidedishDialog(
                                category?.catid ?: "",
                                product,
                                holder,
                                true,
                                categoryPosition,
                                productIndex,
                                productIndex
                            )
                        }
                    }
                    // During binding, rebuilds the dialog when the recreate flag is set and this
                    // row already owns the open dialog.
                    if (isSidedishDialogVisible(product, productIndex) && recreateSideDishesDialog) {
                        showSideDishes(
                            productSize,
                            sizes,
                            holder,
                            product,
                            category,
                            categoryPosition,
                            productIndex,
                            productIndex
                        )
                    }
                } else {
                    productCard.setOnClickListener {
                        Toast.makeText(
                            activity,
                            activity.getString(
                                R.string.menu_page,
                                R.string.menu_section,
                                R.string.menu_product_unavailable
                            ), Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                // Cleared first, so a recycled card loses any previous product's availability
                // text.
                productCard.setProductAvailability("")
                // Only rows under the two listed category ids show the product's own time windows.
                // They are formatted like category windows and inserted at "$time".
                if ((category?.catid == "SEARCH_RESULT_CATEGORY"
                            || category?.catid == "POPULAR_DISHES_CATEGORY") &&
                    (product.availabilityTimes != null)
                    && (product.availabilityTimes.size > 0)
                ) {
                    var startTimeValue = ""
                    try {
                        val dfm: SimpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
                        val dfmsimple: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                        for (window in product.availabilityTimes) {
                            if (startTimeValue
                                    .isNotEmpty()
                            ) {
                                startTimeValue += ", "
                            }
                            startTimeValue += (dfmsimple.format(dfm.parseObject(window.startTime))
                                    + "-" + dfmsimple.format(dfm.parseObject(window.endTime)))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val categoryAvailability =
                        activity.getString(
                            R.string.menu_page,
                            R.string.menu_section,
                            R.string.menu_product_available_time
                        )
                    val dishAvailabilityTime =
                        categoryAvailability.replace("\$time", startTimeValue)
                    productCard.setProductAvailability(dishAvailabilityTime)
                }

                // Summarises up to MAX_CHOICES choice names across the first size's side dishes.
                // hasMoreChoices records whether anything follows the last name added. With one
                // side dish of A, B, C, D: A, B and C are added with commas, D is skipped, and the
                // "more" text follows. With exactly A, B, C, C is the last choice, so no "more"
                // text is added. All side dishes share the cap of three names.
                var productCellSidedishesText = ""
                if ((product.selectedSize.sidedishesList != null) && (product.selectedSize
                        .sidedishesList.isNotEmpty())
                ) {
                    productCellSidedishesText =
                        activity.getString(
                            R.string.menu_page,
                            R.string.menu_section,
                            R.string.menu_choice_of
                        )

                    var hasMoreChoices = false

                    var totalChoices = 0
                    for ((index, sidedish) in productSize.sidedishesList.withIndex()) {
                        if ((sidedish.choices != null)) {
                            for ((i, choice) in sidedish.choices.withIndex()) {
                                if ((totalChoices < MAX_CHOICES)) {
                                    productCellSidedishesText += choice.name

                                    totalChoices++

                                    hasMoreChoices = (index < productSize.sidedishesList.size - 1)
                                            || (i < sidedish.choices.size - 1)

                                    if (hasMoreChoices && (totalChoices < MAX_CHOICES)) {
                                        productCellSidedishesText += ", "
                                    }
                                }
                            }
                        }
                    }

                    if (hasMoreChoices) {
                        productCellSidedishesText += activity.getString(
                            R.string.menu_page,
                            R.string.menu_section,
                            R.string.menu_choice_more
                        )
                    }
                    productCellText += ", $productCellSidedishesText"
                }

                // Set even when empty, so a recycled card drops a previous summary.
                productCard.setProductSidedishes(productCellSidedishesText)

                // Both containers are emptied before any refill. Holder views are reused across
                // products, and the stored dialog views must be moved into the row, not
                // duplicated.
                sizeContent.removeAllViews()
                sidedishContent.removeAllViews()

                // This key is shared with sidedishLayouts and sizeLayouts: the category id (empty
                // when there is none) plus the first size's id. A row expands only when
                // showSideDishes or the size listener stored holders under this key.
                val sideDishesDialogKey = "${category?.catid ?: ""}${productSize.sizeid}"

                // Refills the size spinner and the side-dish views from the stored holders.
                // Earlier picks come back because the holders keep spinner indices and checked
                // indices.
                if (sidedishLayouts[sideDishesDialogKey] != null) {
                    productCard.setExpanded(true)
                    fillSizes(
                        category?.catid ?: "",
                        product,
                        holder,
                        sizeLayouts[sideDishesDialogKey]
                    )

                    val sidedishHolders = sidedishLayouts[sideDishesDialogKey]
                    sidedishHolders?.let {
                        fillSideDishes(
                            category?.catid ?: "",
                            product,
                            holder,
                            it
                        )
                    }
                } else productCard.setExpanded(false)

                val sidedishCancelContentDescription =
                    activity.getString(
                        R.string.accessibility_page,
                        R.string.accessibility_menu_section,
                        R.string.accessibility_menu_close_sidedish_dialog
                    ).replace("\$product", productNameText)

                // Cancel closes without adding anything. Confirm, in the next block, closes and
                // adds the product to the cart with the choices read from the views.
                with(sidedishCancel) {
                    contentDescription = sidedishCancelContentDescription
                    text = activity
                        .getString(
                            R.string.takeaway_page,
                            R.string.dialog_section,
                            R.string.dialog_close
                        )
                        .lowercase(Locale.getDefault())
                    setOnClickListener {
                        closeSidedishDialog(
                            category?.catid ?: "",
                            product,
                            holder,
                            true,
                            categoryPosition,
                            productIndex,
                            productIndex
                        )
                    }
                }
                with(sidedishConfirm) {
                    setOnClickListener {
                        closeSidedishDialog(
                            category?.catid ?: "",
                            product,
                            holder,
                            false,
                            categoryPosition,
                            productIndex,
                            productIndex
                        )
                    }
                }

                // The spoken hint depends on whether any size in sizesList has side dishes. sumBy
                // totals the side-dish counts across sizes, and a null list or null count is taken
                // as zero.
                productCellText +=
                    ". ${
                        activity.getString(
                            R.string.accessibility_page,
                            R.string.accessibility_menu_section,
                            if ((product.sizesList?.sumBy { it.sidedishesList?.size ?: 0 } ?: 0) > 0) R.string
                                .accessibility_menu_cell_sidedish_hint else R
                                .string.accessibility_menu_cell_add_hint
                        )
                    }"

                // The holder passed here is a MenuCardViewHolder, which matches neither branch in
                // updateFoodWarningInfo, so only the returned texts are used. The first is the
                // visible warning; the second is appended to the spoken description with no
                // separator.
                val foodInfo = updateFoodWarningInfo(product.selectedSize.foodInformation, holder)

                productCard.setProductWarning(foodInfo?.first)

                productCellText +=
                    "${foodInfo?.second}"

                productCard.contentDescription = productCellText

                // The size spinner listener also reruns this when the size changes.
                updateProductMinimumExclusionText(product, holder)

                // Visibility follows expandedDialog alone, so only the row whose product and
                // position both match shows the dialog. Sending a focus event lets accessibility
                // services move there after a rebind.
                val isDialogVisible = isSidedishDialogVisible(product, productIndex)
                sidedishDialog.visibility = if (isDialogVisible) View.VISIBLE else View.GONE

                if (isDialogVisible) {
                    sidedishDialog.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }
        }
    }

    /**
     * Shows the minimum-exclusion message on the card only in ordering mode 1 when the selected
     * size is excluded from the minimum. In every other case it passes an empty string, which
     * clears any earlier message.
     */
    internal fun updateProductMinimumExclusionText(
        product: Product,
        holder: MenuCardViewHolder,
    ) {
        // Ordering mode 1 is delivery
        val minimumNotFulfilledText = if ((activity.dataset.orderingMode == 1)
        && (product.selectedSize != null) && (product.selectedSize.isExcludedFromMinimum)
        ) {
            activity.getString(
                R.string.menu_page,
                R.string.menu_section,
                R.string.menu_minimum_exclusion
            )
        }
        else ""

        holder.productCard.setXfmMessage(minimumNotFulfilledText)
    }

    /**
     * Selects size index 0 for the current ordering mode. It runs before a dialog opens and at the
     * end of every close, so each opening starts from the first size.
     */
    private fun resetProductSelectedSize(product: Product) {
        activity.dataset?.let { dataset ->
            product.setSelectedSize(0, dataset.orderingMode)
        }
    }

    /**
     * Moves the stored side-dish views into the row's container in list order and tags each
     * checklist container and spinner. It restores checked states and spinner selections from the
     * holders, then recomputes the confirm total. Holder i must match side dish i of the selected
     * size, because the same index reads both lists.
     */
    private fun fillSideDishes(
        categoryId: String,
        product: Product,
        holder: MenuCardViewHolder,
        sideDishHolders: MutableList<SideDishHolder>
    ) {
        holder.sidedishContent.removeAllViews()
        val sideDishList: MutableList<Sidedish>? = product.selectedSize.sidedishesList
        if (sideDishList != null) {
            var i = 0
            val l = sideDishList.size
            while (i < l) {
                val sidedish = sideDishList[i]
                // A view can have only one parent, so it is detached from any earlier LinearLayout
                // before being added here.
                val sidedishTitle = sideDishHolders[i].textView
                if (sidedishTitle != null) {
                    if (sidedishTitle.parent != null && sidedishTitle.parent is LinearLayout) {
                        (sidedishTitle.parent as LinearLayout).removeView(sidedishTitle)
                    }
                    holder.sidedishContent.addView(sidedishTitle)
                }
                // Type "2" holders are checklist holders and every other type is a spinner holder,
                // matching how getSidedishHolders built them. The casts below rely on that.
                if (sidedish.type == "2") {
                    val checkBoxContainer = (sideDishHolders[i] as MenuCardRVAdapter.CheckListSideDishHolder).checkboxLayout
                    if (checkBoxContainer != null) {
                        // The tag is category id, then selected size id, then side-dish index. For
                        // example, "A", "S1" and index 0 give "AS10". updateSidedishConfirmButton
                        // and closeSidedishDialog find the view by this same string.
                        checkBoxContainer.tag = categoryId + product.selectedSize.sizeid + i
                        val sideDishListLength = sidedish.choices.size
                        var j = 0
                        while (j < sideDishListLength) {
                            val checkBox = (checkBoxContainer.getChildAt(j) as LinearLayout).findViewById<ToggleButton>(R.id.checkBoxSidedish)
                            val selectedIndices = (sideDishHolders[i] as MenuCardRVAdapter.CheckListSideDishHolder).selected

                            // The checked state is set before the new listener is attached, so
                            // restoring it does not trigger that listener. The listener shares the
                            // holder's selected list, which is what keeps picks across rebinds.
                            selectedIndices?.apply {
                                checkBox.isChecked = contains(j)
                                checkBox.setOnCheckedChangeListener(CheckBoxSideDishCheckedChangeListener(categoryId, product, holder, this, j))
                            }

                            // Child j is the row built for choice j. Rows for choices without a
                            // name are hidden but kept, so the indices stay aligned.
                            val additivesImageView = checkBoxContainer.getChildAt(j).findViewById<ImageView>(R.id.additivesImage)
                            if (sidedish.choices.get(j).hasFoodInformation())
                                additivesImageView.visibility = View.VISIBLE
                            else additivesImageView.visibility = View.GONE

                            val choiceFoodInformation = sidedish.choices.get(j).foodInformation
                            val choiceContainer = checkBoxContainer.getChildAt(j)
                            // The row is a LinearLayout, so updateFoodWarningInfo writes the
                            // visible warning into that row's infoWarning view.
                            updateFoodWarningInfo(choiceFoodInformation, choiceContainer)
                            j++
                        }

                        if (checkBoxContainer.parent != null && checkBoxContainer.parent is LinearLayout) {
                            (checkBoxContainer.parent as LinearLayout).removeView(checkBoxContainer)
                        }
                        holder.sidedishContent.addView(checkBoxContainer)
                    }
                } else {
                    val selectionInformationContainer =
                        (sideDishHolders[i] as MenuCardRVAdapter.SpinnerSideDishHolder).selectionInformation
                    val sidedishAdditivesLayout =
                        (sideDishHolders[i] as MenuCardRVAdapter.SpinnerSideDishHolder).additivesContainer
                    val sidedishSpinner = (sideDishHolders[i] as MenuCardRVAdapter.SpinnerSideDishHolder).spinner
                    if (sidedishSpinner != null) {
                        sidedishSpinner.tag = categoryId + product.selectedSize.sizeid + i
                        sidedishSpinner.onItemSelectedListener = SpinnerSideDishItemSelectedListener(categoryId, product, holder, sideDishHolders, i, sidedish)
                        // Restores the spinner's stored index. Later selections reach the listener
                        // attached just above, which saves the new index back into the holder.
                        sidedishSpinner.setSelection((sideDishHolders[i] as MenuCardRVAdapter.SpinnerSideDishHolder).index)
                        if (sidedishSpinner.parent != null && sidedishSpinner.parent is LinearLayout) {
                            (sidedishSpinner.parent as LinearLayout).removeView(sidedishSpinner)
                        }
                        holder.sidedishContent.addView(sidedishSpinner)

                        // The information block under the spinner is detached from any old parent
                        // before being added here.
                        if (selectionInformationContainer != null) {
                            (selectionInformationContainer.parent as? ViewGroup)?.removeView(selectionInformationContainer)
                            holder.sidedishContent.addView(selectionInformationContainer)
                        }

                        // Shows the information for the choice currently selected in the spinner.
                        val choice =
                            sidedish.choices[sidedishSpinner.selectedItemPosition]
                        updateChoiceSpinnerFoodInformationText(choice, (sideDishHolders[i] as MenuCardRVAdapter.SpinnerSideDishHolder))
                    }
                }
                i++
            }
        }
        // Runs last because it looks up the tagged views added above.
        updateSidedishConfirmButton(categoryId, product, holder)
    }

    /**
     * The size title is added only when it is not already attached, and the size spinner is set
     * to the stored size index. getSizeHolder sets no title when there is at most one size, so nothing is
     * added then.
     */
    private fun fillSizes(categoryId: String, product: Product, holder: MenuCardRVAdapter.MenuCardViewHolder, sizeHolder: MenuCardRVAdapter.SideDishHolder?) {
        if (sizeHolder != null && sizeHolder.textView != null) {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val margin = activity.resources.getDimensionPixelSize(R.dimen.margin_xxSmall)
            params.bottomMargin = margin

            val sizeTitle = sizeHolder.textView
                if (sizeTitle != null) {
                    if (sizeTitle.parent == null) {
                        val pixelsSize = if (activity.isTablet) activity.resources.getDimensionPixelSize(R.dimen.h5_tablet) else activity.resources.getDimensionPixelSize(R.dimen.text_h5)
                        sizeTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixelsSize.toFloat())
                        sizeTitle.setTypeface(null, Typeface.BOLD)
                        sizeTitle.text = product.name
                        sizeTitle.layoutParams = params
                        holder.sizeContent.addView(sizeTitle)
                    }
                }

            // Size holders are always SpinnerSideDishHolder instances, built by getSizeHolder.
            val sizeSpinnerHolder = sizeHolder as MenuCardRVAdapter.SpinnerSideDishHolder
            val sidedishSpinner = sizeSpinnerHolder.spinner

            sidedishSpinner?.apply {
                setSelection(sizeSpinnerHolder.index)

                // A size change rebuilds the side-dish holders for the new size and stores them
                // under the first size's key, which is the key the row binds by. It then refills
                // the side dishes and updates the minimum-exclusion text. Earlier picks are
                // dropped because fresh holders start unselected at index 0.
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // The spinner reports its initial selection on layout; only a change of size rebuilds the side dishes
                        if (position == sizeSpinnerHolder.index) {
                            return
                        }
                        sizeSpinnerHolder.index = position
                        product.setSelectedSize(position, activity.dataset.orderingMode)
                        val sizeSidedishHolders = getSidedishHolders(product)
                        sidedishLayouts[categoryId + product.getProductSizesByMethod(activity.dataset.orderingMode)[0].sizeid] = sizeSidedishHolders
                        fillSidedishes(categoryId, product, holder, sizeSidedishHolders)
                        updateProductMinimumExclusionText(product, holder)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }

                // Detached from its previous parent before being added to this row.
                if (parent != null) {
                    (parent as ViewGroup).removeView(this)
                }

                holder.sizeContent.addView(this)
            }
        }
    }


    /**
     * Repeats the steps of fillSideDishes for the holders the size listener has just rebuilt.
     * holder and sideDishHolders must not be null here.
     */
    private fun fillSidedishes(categoryId: String, product: Product, holder: MenuCardViewHolder?, sideDishHolders: ArrayList<MenuCardRVAdapter.SideDishHolder>?) {
        holder!!.sidedishContent.removeAllViews()
        val sideDishList: MutableList<Sidedish>? = product.selectedSize.sidedishesList
        if (sideDishList != null) {
            var i = 0
            val l = sideDishList.size
            while (i < l) {
                val sidedish = sideDishList[i]
                val sidedishTitle = sideDishHolders!![i].textView
                if (sidedishTitle != null) {
                    if (sidedishTitle.parent != null && sidedishTitle.parent is LinearLayout) {
                        (sidedishTitle.parent as LinearLayout).removeView(sidedishTitle)
                    }
                    holder.sidedishContent.addView(sidedishTitle)
                }
                if (sidedish.type == "2") {
                    val checkBoxContainer = (sideDishHolders[i] as MenuCardRVAdapter.CheckListSideDishHolder).checkboxLayout
                    if (checkBoxContainer != null) {
                        checkBoxContainer.tag = categoryId + product.selectedSize.sizeid + i
                        val sideDishListLength = sidedish.choices.size
                        var j = 0
                        while (j < sideDishListLength) {
                            val checkBox = (checkBoxContainer.getChildAt(j) as LinearLayout).findViewById<ToggleButton>(R.id.checkBoxSidedish)
                            val selectedIndices = (sideDishHolders[i] as MenuCardRVAdapter.CheckListSideDishHolder).selected

                            selectedIndices?.apply {
                                checkBox.isChecked = contains(j)
                                checkBox.setOnCheckedChangeListener(CheckBoxSideDishCheckedChangeListener(categoryId, product, holder, this, j))
                            }

                            val additivesImageView = checkBoxContainer.getChildAt(j).findViewById<ImageView>(R.id.additivesImage)
                            if (sidedish.choices.get(j).hasFoodInformation())
                                additivesImageView.visibility = View.VISIBLE
                            else additivesImageView.visibility = View.GONE

                            val choiceFoodInformation = sidedish.choices.get(j).foodInformation
                            val choiceContainer = checkBoxContainer.getChildAt(j)
                            updateFoodWarningInfo(choiceFoodInformation, choiceContainer)
                            j++
                        }

                        if (checkBoxContainer.parent != null && checkBoxContainer.parent is LinearLayout) {
                            (checkBoxContainer.parent as LinearLayout).removeView(checkBoxContainer)
                        }
                        holder.sidedishContent.addView(checkBoxContainer)
                    }
                } else {
                    val selectionInformationContainer =
                        (sideDishHolders[i] as MenuCardRVAdapter.SpinnerSideDishHolder).selectionInformation
                    val sidedishAdditivesLayout =
                        (sideDishHolders[i] as MenuCardRVAdapter.SpinnerSideDishHolder).additivesContainer
                    val sidedishSpinner = (sideDishHolders[i] as MenuCardRVAdapter.SpinnerSideDishHolder).spinner
                    if (sidedishSpinner != null) {
                        sidedishSpinner.tag = categoryId + product.selectedSize.sizeid + i
                        sidedishSpinner.onItemSelectedListener = SpinnerSideDishItemSelectedListener(categoryId, product, holder, sideDishHolders, i ,sidedish)
                        sidedishSpinner.setSelection((sideDishHolders[i] as MenuCardRVAdapter.SpinnerSideDishHolder).index)
                        if (sidedishSpinner.parent != null && sidedishSpinner.parent is LinearLayout) {
                            (sidedishSpinner.parent as LinearLayout).removeView(sidedishSpinner)
                        }
                        holder.sidedishContent.addView(sidedishSpinner)

                        if (selectionInformationContainer != null) {
                            holder.sidedishContent.addView(selectionInformationContainer)
                        }

                        val choice =
                            sidedish.choices[sidedishSpinner.selectedItemPosition]
                        updateChoiceSpinnerFoodInformationText(choice, (sideDishHolders[i] as MenuCardRVAdapter.SpinnerSideDishHolder))
                    }
                }
                i++
            }
        }
        updateSidedishConfirmButton(categoryId, product, holder)
    }

    /**
     * Refreshes the information block under a single-choice spinner for the given choice:
     * warnings, minimum-exclusion text, the additives row with its click targets, and the spoken
     * text. The block is shown first and hidden again at the end if all three parts ended up
     * hidden.
     */
    private fun updateChoiceSpinnerFoodInformationText(choice: Choice, holder: SpinnerSideDishHolder) {
        holder.selectionInformation?.visibility = View.VISIBLE
        val foodWarnings = updateFoodWarningInfo(choice.foodInformation, holder)
        if (choice.isExcludedFromMinimum) {
            holder.minimumExclusion?.text = activity.getString(
                R.string.menu_page,
                R.string.menu_section,
                R.string.menu_minimum_exclusion
            )
            holder.minimumExclusion?.visibility = View.VISIBLE
        } else {
            holder.minimumExclusion?.text = ""
            holder.minimumExclusion?.visibility = View.GONE
        }
        if (choice.hasFoodInformation()) {
            val imageView = holder.additivesContainer?.findViewById<View>(R.id.additivesImage)
            val sidedishName = holder.additivesContainer?.findViewById<View>(R.id.additivesSpinnerText) as TakeawayTextView
            sidedishName.text = choice.name

            holder.additivesContainer?.setOnClickListener {
                EventTrackerManager.trackAA()
                activity.showFoodInformationBottomSheet(it, choice)
            }

            imageView?.setOnClickListener {
                EventTrackerManager.trackAA()
                activity.showFoodInformationBottomSheet(it, choice)
            }

            val showAdditivesAndAllergens = activity.
                getString(
                    R.string.accessibility_page,
                    R.string.accessibility_menu_section,
                    R.string.accessibility_menu_show_additives_allergenes
                )
            var accessibilityAAText = showAdditivesAndAllergens

            accessibilityAAText = accessibilityAAText.replace("\$product", choice.name)

            imageView?.contentDescription = accessibilityAAText

            // Overwrites the spoken text that updateFoodWarningInfo set on the same parent. The
            // new text is the choice name, the spoken warnings and the exclusion text, and that
            // last part is empty when the choice is not excluded.
            val parent = holder.infoWarning?.parent as ViewGroup?
            parent?.contentDescription = "${choice.name}, ${foodWarnings.second}, ${holder.minimumExclusion?.text?.toString()}"

            holder.additivesContainer?.visibility = View.VISIBLE
        } else {
            holder.additivesContainer?.visibility = View.GONE
        }

        if (holder.infoWarning?.visibility == View.GONE &&
            holder.minimumExclusion?.visibility == View.GONE &&
            holder.additivesContainer?.visibility == View.GONE) {
            holder.selectionInformation?.visibility = View.GONE
        }
    }

    /**
     * Picks the caffeine wording. The variant is used when the additive id list contains either of
     * the two ids checked; the basic text is used otherwise, including for null information or an
     * empty list.
     */
    private fun getCaffeineStringResource(foodInformation: FoodInformation?): Int {
        if (foodInformation?.additivesIdList != null
            && !foodInformation.additivesIdList.isNullOrEmpty()
            && (foodInformation.additivesIdList.contains("new_10_1")
            || foodInformation.additivesIdList.contains("new_10_2"))) {
            return R.string.info_aa_caffeine
        } else {
            return R.string.info_aa_caffeine_basic
        }
    }

    /**
     * Builds two strings joined with " - " from the same food information. One is visible text
     * with currency amounts; the other is spoken text whose amounts pass through
     * Tools.toAccessibilityPrice. Each part appears only when its value is positive. Per-litre and
     * per-kilogram prices use the delivery value in mode 1 and the pickup value in mode 3. The
     * holder may be a LinearLayout row with an infoWarning child or a SpinnerSideDishHolder; any
     * other type only gets the returned pair.
     */
    internal fun updateFoodWarningInfo(foodInformation: FoodInformation?, holder: Any): Pair<String, String> {
        var foodInfo = ""
        var accessibilityFoodInfo = ""
        if (foodInformation != null) {
            val pleaseNoteText = activity.getString(
                R.string.menu_page,
                R.string.info_section,
                getCaffeineStringResource(foodInformation)
            )
            // For example, caffeine 32 and alcohol 5, with nothing else positive, give the
            // caffeine text with 32, then " - ", then the alcohol text with 5.
            foodInfo = appendFoodWarningInfo(
                foodInfo, foodInformation.caffeine > 0,
                pleaseNoteText.replace("\$Caffeine", foodInformation.caffeine.toString())
            )
            foodInfo = appendFoodWarningInfo(
                foodInfo, foodInformation.alcoholPerVolume > 0,
                activity.getString(
                    R.string.menu_page,
                    R.string.info_section,
                    R.string.info_aa_alcohol
                )
                    .replace("\$Percentage", foodInformation.alcoholPerVolume.toString())
            )
            foodInfo = appendFoodWarningInfo(
                foodInfo, foodInformation.bottleDeposit.compareTo(
                    BigDecimal.ZERO
                ) > 0,
                activity.getString(
                    R.string.menu_page,
                    R.string.info_section,
                    R.string.info_aa_deposit
                )
                    .replace(
                        "\$DepositCost",
                        activity.getCurrencyString(foodInformation.bottleDeposit)
                    )
            )
            foodInfo = appendFoodWarningInfo(
                foodInfo, foodInformation.volumePerLitre > 0,
                activity.getString(
                    R.string.menu_page,
                    R.string.info_section,
                    R.string.info_aa_vol_in_litre
                )
                    .replace("\$Vol", foodInformation.volumePerLitre.toString())
            )
            // Ordering mode 1 is delivery, 3 is pickup
            foodInfo = appendFoodWarningInfo(
                foodInfo, (activity.dataset.orderingMode == 1) &&
                        (foodInformation.costPerLitreDelivery.compareTo(
                            BigDecimal.ZERO
                        ) > 0),
                activity.getString(
                    R.string.menu_page,
                    R.string.info_section,
                    R.string.info_aa_price_per_litre
                )
                    .replace(
                        "\$PricePerLitre",
                        activity.getCurrencyString(foodInformation.costPerLitreDelivery)
                    )
            )
            foodInfo = appendFoodWarningInfo(
                foodInfo, (activity.dataset.orderingMode == 3) &&
                        (foodInformation.costPerLitrePickup.compareTo(
                            BigDecimal.ZERO
                        ) > 0),
                activity.getString(
                    R.string.menu_page,
                    R.string.info_section,
                    R.string.info_aa_price_per_litre_pickup
                )
                    .replace(
                        "\$PricePerLitre",
                        activity.getCurrencyString(foodInformation.costPerLitrePickup)
                    )
            )
            // volumePerKilogram is multiplied by 1000 to show grams, so 0.25 gives 250.
            foodInfo = appendFoodWarningInfo(
                foodInfo, foodInformation.volumePerKilogram > 0,
                activity.getString(
                    R.string.menu_page,
                    R.string.info_section,
                    R.string.info_aa_weight_volume_in_gram
                )
                    .replace(
                        "\$Weight",
                        (foodInformation.volumePerKilogram * 1000).toString()
                    )
            )
            foodInfo = appendFoodWarningInfo(
                foodInfo, (activity.dataset.orderingMode == 1) &&
                        (foodInformation.costPerGramDelivery.compareTo(
                            BigDecimal.ZERO
                        ) > 0),
                activity.getString(
                    R.string.menu_page,
                    R.string.info_section,
                    R.string.info_aa_price_per_kg_delivery
                )
                    .replace(
                        "\$PriceDelivery",
                        activity.getCurrencyString(foodInformation.costPerGramDelivery)
                    )
            )
            foodInfo = appendFoodWarningInfo(
                foodInfo, (activity.dataset.orderingMode == 3) &&
                        (foodInformation.costPerGramPickup.compareTo(
                            BigDecimal.ZERO
                        ) > 0),
                activity.getString(
                    R.string.menu_page,
                    R.string.info_section,
                    R.string.info_aa_price_per_kg_pickup
                )
                    .replace(
                        "\$PickupPrice",
                        activity.getCurrencyString(foodInformation.costPerGramPickup)
                    )
            )

            // The spoken strings repeat the same conditions with resources from the accessibility
            // section.
            accessibilityFoodInfo = appendFoodWarningInfo(
                accessibilityFoodInfo, foodInformation.caffeine > 0,
                activity.getString(
                    R.string.accessibility_page,
                    R.string.accessibility_menu_section,
                    R.string.info_aa_caffeine
                )
                    .replace("\$Caffeine", foodInformation.caffeine.toString())
            )
            accessibilityFoodInfo = appendFoodWarningInfo(
                accessibilityFoodInfo, foodInformation.alcoholPerVolume > 0,
                activity.getString(
                    R.string.accessibility_page,
                    R.string.accessibility_menu_section,
                    R.string.info_aa_alcohol
                )
                    .replace("\$Percentage", foodInformation.alcoholPerVolume.toString())
            )
            accessibilityFoodInfo = appendFoodWarningInfo(
                accessibilityFoodInfo, foodInformation.bottleDeposit.compareTo(
                    BigDecimal.ZERO
                ) > 0,
                activity.getString(
                    R.string.accessibility_page,
                    R.string.accessibility_menu_section,
                    R.string.info_aa_deposit
                )
                    .replace(
                        "\$DepositCost",
                        activity.getCurrencyString(foodInformation.bottleDeposit)
                    )
            )
            accessibilityFoodInfo = appendFoodWarningInfo(
                accessibilityFoodInfo, foodInformation.volumePerLitre > 0,
                activity.getString(
                    R.string.accessibility_page,
                    R.string.accessibility_menu_section,
                    R.string.info_aa_vol_in_litre
                )
                    .replace("\$Vol", foodInformation.volumePerLitre.toString())
            )
            accessibilityFoodInfo = appendFoodWarningInfo(
                accessibilityFoodInfo, (activity.dataset.orderingMode == 1) &&
                        (foodInformation.costPerLitreDelivery.compareTo(
                            BigDecimal.ZERO
                        ) > 0),
                activity.getString(
                    R.string.accessibility_page,
                    R.string.accessibility_menu_section,
                    R.string.info_aa_price_per_litre
                )
                    .replace(
                        "\$PricePerLitre",
                        Tools.toAccessibilityPrice(activity.getCurrencyString(foodInformation.costPerLitreDelivery))
                    )
            )
            accessibilityFoodInfo = appendFoodWarningInfo(
                accessibilityFoodInfo, (activity.dataset.orderingMode == 3) &&
                        (foodInformation.costPerLitrePickup.compareTo(
                            BigDecimal.ZERO
                        ) > 0),
                activity.getString(
                    R.string.accessibility_page,
                    R.string.accessibility_menu_section,
                    R.string.info_aa_price_per_litre_pickup
                )
                    .replace(
                        "\$PricePerLitre",
                        Tools.toAccessibilityPrice(activity.getCurrencyString(foodInformation.costPerLitrePickup))
                    )
            )
            accessibilityFoodInfo = appendFoodWarningInfo(
                accessibilityFoodInfo, foodInformation.volumePerKilogram > 0,
                activity.getString(
                    R.string.accessibility_page,
                    R.string.accessibility_menu_section,
                    R.string.info_aa_weight_volume_in_gram
                )
                    .replace("\$Weight", (foodInformation.volumePerKilogram * 1000).toString())
            )
            accessibilityFoodInfo = appendFoodWarningInfo(
                accessibilityFoodInfo, (activity.dataset.orderingMode == 1) &&
                        (foodInformation.costPerGramDelivery.compareTo(
                            BigDecimal.ZERO
                        ) > 0),
                activity.getString(
                    R.string.accessibility_page,
                    R.string.accessibility_menu_section,
                    R.string.info_aa_price_per_kg_delivery
                )
                    .replace(
                        "\$PriceDelivery",
                        Tools.toAccessibilityPrice(activity.getCurrencyString(foodInformation.costPerGramDelivery))
                    )
            )
            accessibilityFoodInfo = appendFoodWarningInfo(
                accessibilityFoodInfo, (activity.dataset.orderingMode == 3) &&
                        (foodInformation.costPerGramPickup.compareTo(
                            BigDecimal.ZERO
                        ) > 0),
                activity.getString(
                    R.string.accessibility_page,
                    R.string.accessibility_menu_section,
                    R.string.info_aa_price_per_kg_pickup
                )
                    .replace(
                        "\$PickupPrice",
                        Tools.toAccessibilityPrice(activity.getCurrencyString(foodInformation.costPerGramPickup))
                    )
            )
        }

        // Empty visible text, which includes null information, hides the warning. Otherwise the
        // warning is filled and shown. For spinner holders the spoken text goes on the warning's
        // parent instead of the warning itself.
        if (foodInfo.isEmpty()) {
            if (holder is LinearLayout) {
                val infoWarning = (holder as LinearLayout).findViewById<View>(R.id.infoWarning)
                infoWarning.visibility = View.GONE
            } else if (holder is MenuCardRVAdapter.SpinnerSideDishHolder) {
                holder.infoWarning?.visibility = View.GONE
            }
        } else {
            if (holder is LinearLayout) {
                val infoWarning = (holder as LinearLayout).findViewById<TakeawayTextView>(R.id.infoWarning)
                infoWarning.text = foodInfo
                infoWarning.contentDescription = accessibilityFoodInfo
                infoWarning.visibility = View.VISIBLE
            } else if (holder is MenuCardRVAdapter.SpinnerSideDishHolder) {
                holder.infoWarning?.text = foodInfo
                holder.infoWarning?.visibility = View.VISIBLE
                val parent = holder.infoWarning?.parent as ViewGroup?
                parent?.contentDescription = accessibilityFoodInfo
            }
        }

        return Pair(foodInfo, accessibilityFoodInfo);
    }

    /**
     * Appends infoText only when infoFlag holds, putting " - " in front if something is already
     * there. ("", true, "A") gives "A", then ("A", true, "B") gives "A - B". A false flag returns
     * the input unchanged.
     */
    private fun appendFoodWarningInfo(
        foodInfo: String,
        infoFlag: Boolean,
        infoText: String
    ): String {
        var foodInformation = foodInfo
        if (infoFlag) {
            if (!foodInformation.isEmpty())
                foodInformation += " - "

            foodInformation += infoText
        }

        return foodInformation
    }

    /**
     * The total is the product price for the ordering mode, plus every checked checklist choice,
     * plus the selected choice of each spinner, all read from views found by their tags. For
     * example, a product at 8.50 with one checked extra at 1.00 and a spinner choice at 0.50
     * totals 10.00. Each checklist container must already be in sidedishContent under its tag.
     */
    fun updateSidedishConfirmButton(categoryId: String, product: Product, holder: MenuCardViewHolder) {
        val sideDishList: MutableList<Sidedish>? = product.selectedSize.sidedishesList
        var totalPrice: BigDecimal =
            product.getPrice(activity.dataset.orderingMode)
        if (sideDishList != null) {
            var i = 0
            val l = sideDishList.size
            while (i < l) {
                val sidedish = sideDishList[i]
                if (sidedish.type == "2") {
                    val checkBoxContainer = holder.sidedishContent.findViewWithTag<View>(categoryId + product.selectedSize.sizeid + i) as LinearLayout
                    val sideDishListLength = checkBoxContainer.childCount
                    var j = 0
                    while (j < sideDishListLength) {
                        val additivesRow = checkBoxContainer.getChildAt(j) as LinearLayout
                        val checkBox = additivesRow.findViewById<View>(R.id.checkBoxSidedish) as ToggleButton
                        if (checkBox.isChecked) {
                            totalPrice = totalPrice.add(
                                sidedish.choices[j].getPrice(
                                    activity.dataset.orderingMode
                                )
                            )
                        }
                        j++
                    }
                } else {
                    val sidedishSpinner = holder.sidedishContent.findViewWithTag<View>(categoryId + product.selectedSize.sizeid + i) as Spinner
                    if (sidedishSpinner != null) {
                        val choice =
                            sidedish.choices[sidedishSpinner.selectedItemPosition]
                        totalPrice = totalPrice.add(choice.getPrice(activity.dataset.orderingMode))
                    }
                }
                i++
            }
        }
        holder.sidedishConfirmText.text = activity.getCurrencyString(totalPrice)
        // The spoken text is a fixed literal sentence, not a string resource, with the product
        // name and total filled in.
        holder.sidedishConfirmText.contentDescription = "voegt een ${product.name} toe aan winkelmand voor ${activity.
        getCurrencyString(totalPrice)}"
    }

    /**
     * Closes this row's dialog. When the selected size has a side-dish list, it tells the
     * visibility listener, collects the picks from the tagged views and collapses the card. That
     * collection must happen before sidedishContent is emptied below. A non-cancel close stores
     * the picks on the product and adds it to the cart. The size is reset to the first one in
     * every case.
     */
    @SuppressLint("NewApi")
    internal fun closeSidedishDialog(categoryId: String, product: Product, holder: MenuCardViewHolder, cancel: Boolean, categoryPosition: Int, productIndex: Int, position: Int) {
        val selectedSideDishes = ArrayList<Choice>()

        if (product.selectedSize.sidedishesList != null) {
            if (onSideDishVisibilityUpdateListener != null) {
                onSideDishVisibilityUpdateListener!!.onSideDishVisibilityUpdate(false, categoryPosition, productIndex)
            }

            val sideDishList: List<Sidedish> = product.selectedSize.sidedishesList
            for ((i, sidedish) in sideDishList.withIndex()) {
                if (sidedish.type == "2") {
                    val checkBoxContainer = holder.sidedishContent.findViewWithTag<LinearLayout>(categoryId + product.selectedSize.sizeid + i)
                    if (checkBoxContainer != null) {
                        val sideDishListLength = checkBoxContainer.childCount
                        // Checked toggle j maps to choice j because the rows were built one per
                        // choice, in order.
                        for (j in 0..<sideDishListLength) {
                            val checkBox = (checkBoxContainer.getChildAt(j) as LinearLayout).findViewById<View>(R.id.checkBoxSidedish) as ToggleButton
                            if (checkBox.isChecked) {
                                selectedSideDishes.add(sidedish.choices[j])
                            }
                        }
                    }
                } else {
                    val sidedishSpinner = holder.sidedishContent.findViewWithTag<Spinner?>(categoryId + product.selectedSize.sizeid + i)
                    if (sidedishSpinner != null) {
                        selectedSideDishes.add(sidedish.choices[sidedishSpinner.selectedItemPosition])
                    }
                }
            }
            holder.productCard.setExpanded(false)
        }
        if (!cancel) {
            product.setSelectedChoices(selectedSideDishes)
            activity.addProductToCart(product, holder.itemView)
        }

        // Clearing the row and triggering rebinds only happens while the activity is not finishing
        // and its content fragment is added. The cart addition above does not depend on this
        // check.
        if (!activity.isFinishing && activity.content.isAdded) {
            holder.sidedishContent.removeAllViews()
            // The key uses the first size's id, matching how the holders were stored even when
            // another size is selected.
            val dialogKey = categoryId + product.getProductSizesByMethod(activity.dataset.orderingMode)[0].sizeid
            if (sidedishLayouts[dialogKey] != null) {
                sidedishLayouts.remove(dialogKey)
            }
            // Clearing the expanded pair notifies the previously expanded position, so that row
            // rebinds collapsed.
            setSidedishDialogVisibility(null)

            if (activity.isAccessibilityEnabled) {
                holder.productCard.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
            }
        }
        resetProductSelectedSize(product)
    }

    /**
     * Opens the dialog or adds the product directly. A product with side dishes, or with several
     * sizes and no open dialog at this position, gets fresh holders under its key and becomes the
     * expanded pair, so its row rebinds expanded. A product with no side dishes and at most one
     * size goes straight to the cart.
     */
    private fun showSideDishes(defaultProductSize: ProductSize,
                               sizes: ArrayList<ProductSize>?, holder: MenuCardViewHolder,
                               product: Product, category: Category?,
                               categoryPosition: Int, productIndex: Int, position: Int) {
        // A value of "0" from getOpenClosed for the ordering mode is treated as closed. The
        // restaurant name replaces "$restaurant" in the toast.
        if (restaurant.getOpenClosed(activity.dataset.orderingMode) == "0") {
            val errorMessage = activity.dataset.getString(R.string.menu_page, R.string.menu_section, R.string.menu_restaurant_closed)
            val message = errorMessage.replace("\$restaurant", restaurant.name)

            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            return
        }

        val hasSidedishes = defaultProductSize.sidedishesList != null && defaultProductSize.sidedishesList.size > 0

        // With several sizes but no side dishes, a second call while the dialog is open falls
        // through both branches and does nothing.
        if (hasSidedishes || (sizes != null && sizes.size > 1 && !isSidedishDialogVisible(product, position))) {
            // Clearing both maps first discards the holders of any other open dialog, and that row
            // collapses when it next binds.
            sidedishLayouts.clear()
            val sidedishesHolder = getSidedishHolders(product)
            val size = (category?.catid ?: "") + defaultProductSize.sizeid
            sidedishLayouts[size] = sidedishesHolder
            sizeLayouts.clear()
            val sizeHolder = getSizeHolder(product)
            sizeLayouts[size] = sizeHolder

            if (!recreateSideDishesDialog) {
                onSideDishVisibilityUpdateListener?.onSideDishVisibilityUpdate(true, categoryPosition, productIndex)
            }

            recreateSideDishesDialog = false
            setSidedishDialogVisibility(Pair(product, position))
        } else if (defaultProductSize.sidedishesList == null || defaultProductSize.sidedishesList.isEmpty()) {
            if(sizes == null || sizes.size <= 1)
                activity.addProductToCart(product, holder.itemView)
        }
    }

    /**
     * Both the product (compared with equals) and the adapter position must match. The same
     * product shown at two positions therefore opens only at the tapped one.
     */
    private fun isSidedishDialogVisible(product: Product, position: Int): Boolean {
        return (expandedDialog?.first == product) && (expandedDialog?.second == position)
    }

    /**
     * The (product, position) of the one expanded dialog, or null when none is open.
     */
    private var expandedDialog: Pair<Product, Int>? = null

    /**
     * Sets or clears the expanded pair and notifies the affected rows. With (p, 4) expanded,
     * passing (q, 7) stores the new pair and rebinds 7 and 4. Passing null clears the pair and
     * rebinds 4. Passing (p, 4) again changes nothing but still rebinds 4.
     */
    private fun setSidedishDialogVisibility(sidedishDialog: Pair<Product, Int>?) {
        val previousExpandedPosition: Int? = expandedDialog?.second
        if(sidedishDialog == null)
            expandedDialog = null
        else if((sidedishDialog.second!=expandedDialog?.second)||
            (sidedishDialog.first!=expandedDialog?.first)) {
            expandedDialog = sidedishDialog
            notifyItemChanged(sidedishDialog.second)
        }
        if(previousExpandedPosition != null) {
            notifyItemChanged(previousExpandedPosition)
        }
    }


    /**
     * Builds a bold title, filled later by fillSizes, and a spinner for products with more than
     * one size. Each spinner entry pairs a size name with its delivery price in mode 1 or its
     * pickup price otherwise, as an absolute amount.
     */
    private fun getSizeHolder(product: Product): SideDishHolder {
        val holder = SpinnerSideDishHolder()

        val sizes = product.getProductSizesByMethod(activity.dataset.orderingMode)
        if (sizes.size > 1) {
            val title = TakeawayTextView(activity)
            holder.index = 0
            holder.textView = title

            ViewCompat.setImportantForAccessibility(
                title,
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            )

            val sidedishSpinner = Spinner(activity)
            sidedishSpinner.setPadding(
                0,
                0, 0, activity.resources.getDimensionPixelSize(R.dimen.margin_xSmall)
            )
            sidedishSpinner.layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            sidedishSpinner.setBackgroundColor(
                activity.resources.getColor(R.color.takeaway_light_grey)
            )

            val choice = ArrayList<Pair<String, String>>()

            for (size in sizes) {
                val name = size.name
                // Ordering mode 1 is delivery
                val additionalCost = if (activity.dataset.orderingMode == 1)
                    size.deliveryPrice
                else size.pickupPrice

                // For example, "Small" at 0 and "Large" at 2.00 give ("Small", "") and ("Large",
                // the currency text for 2.00). A negative price also shows here without its sign.
                choice.add(Pair(name,
                    if (additionalCost.compareTo(BigDecimal.ZERO)== 0)
                        ""
                    else activity.getCurrencyString(additionalCost.abs())))
            }

            // Tapping the title opens the spinner's drop-down.
            title.setOnClickListener {
                sidedishSpinner.performClick()
            }

            if (activity.isTablet)
                sidedishSpinner.adapter = ChoiceAdapter(
                    activity,
                    R.layout.takeaway_spinner_sidedish_selected_tablet,
                    R.layout.menu_card_sidedish_choice_tablet,
                    choice
                )
            else sidedishSpinner.adapter = ChoiceAdapter(
                activity, R.layout.takeaway_spinner_sidedish_selected,
                R.layout.menu_card_sidedish_choice, choice
            )

            holder.spinner = sidedishSpinner

        }
        return holder
    }



    /**
     * Builds one holder per side dish of the selected size, in list order, so holder i matches
     * side dish i wherever the two are indexed together. Each holder gets a bold title. Type "2"
     * becomes a checklist of inflated rows, and every other type becomes a spinner with an
     * information block. The views are created here but attached to a row only by fillSideDishes
     * or fillSidedishes.
     */
    @SuppressLint("NewApi")
    internal fun getSidedishHolders(product: Product): ArrayList<SideDishHolder> {
        val sideDishList: MutableList<Sidedish>? = product.selectedSize.sidedishesList
        val dishHolders = java.util.ArrayList<SideDishHolder>()
        if (sideDishList != null) {
            for (sidedish in sideDishList) {
                val title = TakeawayTextView(activity)
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                title.text = sidedish.name
                if (activity.isTablet) title.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    activity.resources.getDimensionPixelSize(R.dimen.h5_tablet).toFloat()
                )
                else title.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    activity.resources.getDimensionPixelSize(R.dimen.text_h5).toFloat()
                )
                params.topMargin =
                    activity.resources.getDimensionPixelSize(R.dimen.margin_small)
                params.bottomMargin =
                    activity.resources.getDimensionPixelSize(R.dimen.margin_xxSmall)
                params.leftMargin =
                    activity.resources.getDimensionPixelSize(R.dimen.medium_margin)
                params.rightMargin =
                    activity.resources.getDimensionPixelSize(R.dimen.medium_margin)
                params.gravity = Gravity.CENTER_VERTICAL
                title.setLayoutParams(params)
                title.setTypeface(null, Typeface.BOLD)

                val layoutInflater = LayoutInflater.from(activity)

                // Type "2" side dishes allow several choices (checklist); the others use a single-choice spinner
                if (sidedish.type == "2") {
                    val holder = CheckListSideDishHolder()
                    holder.selected = ArrayList<Int>()
                    holder.textView = title

                    val checkboxContainer = LinearLayout(activity)
                    checkboxContainer.setLayoutParams(
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                    checkboxContainer.orientation = LinearLayout.VERTICAL
                    for (choice in sidedish.choices) {
                        var sidedishItem: View
                        if (activity.isTablet)
                            sidedishItem = layoutInflater.inflate(
                                R.layout.sidedish_item_tablet,
                                null
                            )
                        else sidedishItem =
                            layoutInflater.inflate(R.layout.sidedish_item, null)

                        // A choice without a name still adds a hidden row, so child j of the
                        // container always stands for choice j.
                        if (choice.name == null) sidedishItem.visibility = View.GONE
                        else {
                            val checkBox =
                                sidedishItem.findViewById<View>(R.id.checkBoxSidedish) as ToggleButton

                            // Tapping anywhere on the row flips the toggle, which runs the
                            // checked-change listener once one is attached.
                            sidedishItem.findViewById<View>(R.id.sidedishItem).setOnClickListener {
                                checkBox.isChecked = !checkBox.isChecked
                            }

                            val sidedishName =
                                sidedishItem.findViewById<View>(R.id.sidedishName) as TakeawayTextView
                            sidedishName.text = choice.name

                            val sidedishPrice =
                                sidedishItem.findViewById<View>(R.id.sidedishPrice) as TakeawayTextView
                            val additionalCost = choice.getPrice(activity.dataset.orderingMode)
                            // The price text is signed: a negative price shows "- " and the
                            // absolute amount, zero shows nothing, and a positive price shows "+
                            // ".
                            if (additionalCost.compareTo(BigDecimal.ZERO) < 0)
                                sidedishPrice.text = "- " + activity.getCurrencyString(additionalCost.abs())
                            else if (additionalCost.compareTo(BigDecimal.ZERO) == 0)
                                sidedishPrice.text = ""
                            else sidedishPrice.text = "+ " + activity.getCurrencyString(additionalCost)

                            val showAdditivesAndAllergens = activity.getString(
                                R.string.accessibility_page,
                                R.string.accessibility_menu_section,
                                R.string.accessibility_menu_show_additives_allergenes
                            )
                            val additivesImageView = sidedishItem.findViewById<View>(R.id.additivesImage) as ImageView

                            additivesImageView.contentDescription =
                                showAdditivesAndAllergens.replace("\$product", choice.name)

                            if (choice.hasFoodInformation()) {
                                additivesImageView.setOnClickListener {
                                    EventTrackerManager.trackAA()
                                    activity.showFoodInformationBottomSheet(it, choice)
                                }
                                additivesImageView.visibility = View.VISIBLE
                            } else {
                                additivesImageView.visibility = View.GONE
                                additivesImageView.setOnClickListener(null)
                            }

                            // These fields are reassigned for every row, so after the loop they
                            // hold the last row's views.
                            holder.infoWarning =
                                sidedishItem.findViewById<View>(R.id.infoWarning) as TakeawayTextView

                            holder.excludedFromMinimum =
                                sidedishItem.findViewById<View>(R.id.excludedFromMinimum) as TakeawayTextView

                            // Passing the checklist holder leaves the row's views untouched inside
                            // updateFoodWarningInfo, so only the spoken warnings are used here.
                            // The visible warning is filled later, when fillSideDishes passes the
                            // row itself.
                            val foodWarnings = updateFoodWarningInfo(choice.foodInformation, holder)
                            var minimumExclusion = activity.getString(
                                R.string.menu_page,
                                R.string.menu_section,
                                R.string.menu_minimum_exclusion
                            )

                            if (holder.excludedFromMinimum != null) {
                                if (choice.isExcludedFromMinimum)  {
                                    holder.excludedFromMinimum?.text = minimumExclusion
                                    holder.excludedFromMinimum?.visibility = View.VISIBLE
                                }
                                else holder.excludedFromMinimum?.visibility = View.GONE
                            }

                            val price = Tools.toAccessibilityPrice(activity.getCurrencyString(additionalCost))

                            var statusText = activity.getString(
                                R.string.accessibility_page,
                                R.string.accessibility_general_section,
                                R.string.accessibility_general_selected
                            )

                            val unselectedText = activity.getString(
                                R.string.accessibility_page,
                                R.string.accessibility_general_section,
                                R.string.accessibility_general_unselected
                            )
                            statusText = if (checkBox.isChecked) statusText else unselectedText
                            minimumExclusion = if (choice.isExcludedFromMinimum) minimumExclusion else ""
                            // The spoken row text starts with the selected or unselected label and
                            // ":". CheckBoxSideDishCheckedChangeListener looks for that prefix on
                            // the toggle's parent and swaps it when the toggle changes.
                            sidedishItem.contentDescription = "$statusText: ${choice.name}, $price. ${foodWarnings.second}, $minimumExclusion"
                        }

                        checkboxContainer.addView(sidedishItem)
                    }
                    holder.checkboxLayout = checkboxContainer
                    dishHolders.add(holder)
                } else {
                    ViewCompat.setImportantForAccessibility(
                        title,
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    )

                    val holder = SpinnerSideDishHolder()
                    holder.index = 0
                    holder.textView = title
                    val sidedishSpinner = Spinner(activity)
                    sidedishSpinner.setContentDescription(sidedish.name)
                    sidedishSpinner.setPadding(
                        0,
                        0, 0, activity.resources.getDimensionPixelSize(R.dimen.margin_xSmall)
                    )
                    val paramsSpinner = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    paramsSpinner.leftMargin =
                        activity.resources.getDimensionPixelSize(R.dimen.medium_margin)
                    paramsSpinner.rightMargin =
                        activity.resources.getDimensionPixelSize(R.dimen.medium_margin)
                    sidedishSpinner.layoutParams = paramsSpinner
                    val choiceList = ArrayList<Pair<String, String>>()

                    for (choice in sidedish.choices) {
                        val name = choice.name
                        val additionalCost = choice.getPrice(activity.dataset.orderingMode)
                        // Spinner entries carry a signed price with no space after the sign, or an
                        // empty string when the price is zero.
                        choiceList.add(if (additionalCost.compareTo(BigDecimal.ZERO) < 0)
                            Pair(name, "-" + activity.getCurrencyString(additionalCost.abs()))
                        else if (additionalCost.compareTo(BigDecimal.ZERO) == 0)
                            Pair(name, "")
                        else Pair(name, "+" + activity.getCurrencyString(additionalCost))
                        )
                    }
                    if (activity.isTablet) sidedishSpinner.adapter =
                        ChoiceAdapter(
                            activity,
                            R.layout.takeaway_spinner_sidedish_selected_tablet,
                            R.layout.menu_card_sidedish_choice_tablet,
                            choiceList
                        )
                    else
                        sidedishSpinner.adapter = ChoiceAdapter(
                            activity,
                            R.layout.takeaway_spinner_sidedish_selected,
                            R.layout.menu_card_sidedish_choice,
                            choiceList
                        )

                    holder.spinner = sidedishSpinner

                    var selectionInformationContainer: View? = null
                    if (activity.isTablet) {
                        selectionInformationContainer = layoutInflater.inflate(
                            R.layout.sidedish_spinner_allergens_tablet,
                            null
                        )
                    } else {
                        selectionInformationContainer = layoutInflater.inflate(
                            R.layout.sidedish_spinner_allergens,
                            null
                        )
                    }

                    // The information block starts with the first choice's name, matching the
                    // spinner's initial index 0.
                    if (sidedish.choices != null && sidedish.choices[0] != null) {
                        val sidedishName =
                            selectionInformationContainer.findViewById<View>(R.id.additivesSpinnerText)
                                    as TakeawayTextView
                        sidedishName.text = sidedish.choices[0].name
                    }
                    // The whole inflated block becomes selectionInformation. The exclusion,
                    // additives and warning views are looked up inside it, so
                    // updateChoiceSpinnerFoodInformationText can toggle each part separately.
                    holder.selectionInformation =
                        selectionInformationContainer as LinearLayout

                    holder.minimumExclusion =
                        selectionInformationContainer.findViewById<View>(R.id.excludedFromMinimum) as TakeawayTextView


                    holder.additivesContainer =
                        selectionInformationContainer.findViewById<View>(R.id.additivesContainer) as LinearLayout

                    holder.infoWarning =
                        selectionInformationContainer.findViewById<View>(R.id.infoWarning) as TakeawayTextView

                    dishHolders.add(holder)
                }
            }
        }

        return dishHolders

    }

    /**
     * Ids equal positions, so an item's id changes whenever items before it are inserted or
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Finds the views for its row type. Only the fields for the bound type are initialised, so
     * reading a product field on a category holder, or the reverse, throws.
     */
    inner class MenuCardViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {

        lateinit var categoryCard: TakeawayCategoryCardView
        lateinit var productCard: TakeawayProductCardView
        lateinit var sidedishDialog: LinearLayout
        lateinit var sidedishContent: LinearLayout
        lateinit var infoWarning: TakeawayTextView
        lateinit var sizeContent: LinearLayout
        lateinit var sidedishConfirm: LinearLayout
        lateinit var sidedishConfirmText: TakeawayTextView
        lateinit var sidedishCancel: TextView
        lateinit var recyclerView: RecyclerView

        init {
            when (viewType) {
                VIEW_TYPE_MENU_SECTION -> {
                    categoryCard = itemView.findViewById(R.id.categoryCard)

                    categoryCard.setExpandCollapseTexts(TextProvider.get(activity,
                            R.string.menu_page, R.string.menu_section, R.string.menu_category_description_read_more),
                        TextProvider.get(activity,
                            R.string.menu_page, R.string.menu_section, R.string.menu_category_description_show_less))
                }
                VIEW_TYPE_MENU_PRODUCT -> {
                    productCard = itemView.findViewById(R.id.productCard)

                    val sidedishesLayout = if (!activity.isTablet) R.layout.menu_card_sidedishes_item
                    else R.layout.menu_card_sidedishes_item_tablet

                    // The side-dish dialog layout is inflated and handed to the card before the
                    // dialog views are looked up from itemView.
                    val sidedishes = LayoutInflater.from(productCard.context).inflate(sidedishesLayout, null)

                    productCard.setSidedishes(sidedishes)

                    sidedishDialog = itemView.findViewById(R.id.sidedishesDialog)
                    sidedishContent = itemView.findViewById(R.id.sidedishContent)
                    sizeContent= itemView.findViewById(R.id.sizeContent)
                    sidedishConfirm = itemView.findViewById(R.id.btnSidedishConfirm)
                    sidedishConfirmText = itemView.findViewById(R.id.btnConfirmText)
                    sidedishCancel = itemView.findViewById(R.id.btnSidedishCancel)
                }
            }
        }
    }

    /**
     * Marker type for itemList entries. Only Category and Product are handled by this adapter.
     */
    interface MenuViewType

    /**
     * Common base for the views built for a size selector or one side dish. textView is the
     * optional title.
     */
    abstract class SideDishHolder {
        internal var textView: TakeawayTextView? = null
    }

    /**
     * A checklist side dish: the container of toggle rows and the indices of checked choices. The
     * indices survive rebinds because the holder stays in sidedishLayouts.
     */
    private inner class CheckListSideDishHolder : SideDishHolder() {
        internal var checkboxLayout: LinearLayout? = null
        internal var selected: ArrayList<Int>? = null
        internal var infoWarning: TakeawayTextView? = null
        internal var excludedFromMinimum: TakeawayTextView? = null
    }

    /**
     * A single-choice side dish or size selector: the spinner, its last selected index, and the
     * information block with warnings, minimum exclusion and additives.
     */
    private inner class SpinnerSideDishHolder : SideDishHolder() {
        internal var spinner: Spinner? = null
        internal var index: Int = 0
        internal var selectionInformation: LinearLayout? = null
        internal var additivesContainer: LinearLayout? = null
        internal var infoWarning: TakeawayTextView? = null
        internal var minimumExclusion: TakeawayTextView? = null
    }

    /**
     * The cached text views of a ChoiceAdapter row, stored as the row view's tag.
     */
    class ChoiceViewHolder {

        internal var choicePrice: TakeawayTextView? = null

        internal var choiceText: TakeawayTextView? = null
    }

    /**
     * Lets the host react when a dialog opens or closes. categoryPosition is the category ordinal
     * worked out during binding.
     */
    interface OnSideDishVisibilityUpdateListener {

        fun onSideDishVisibilityUpdate(isVisible: Boolean, categoryPosition: Int, productIndex: Int)
    }

    /**
     * Listener for one spinner side dish. It recomputes the total and stores the new index in the
     * holder so a rebind restores it. It also announces the pick when accessibility is on and
     * refreshes the information block.
     */
    private inner class SpinnerSideDishItemSelectedListener(private val categoryId: String, private val product: Product, private val holder: MenuCardViewHolder,
                                                            private val sideDishHolders: List<SideDishHolder>, private val sideDishIndex: Int, private val sideDish: Sidedish): AdapterView.OnItemSelectedListener {
        override fun onItemSelected(recyclerView: AdapterView<*>, arg1: View, index: Int, arg3: Long) {
            updateSidedishConfirmButton(categoryId, product, holder)
            (sideDishHolders[sideDishIndex] as SpinnerSideDishHolder).index = index

            if (activity.isAccessibilityEnabled) {
                val accessibilitySpinnerText = activity.getString(
                        R.string.accessibility_page,
                        R.string.accessibility_menu_section,
                        R.string.accessibility_menu_sidedish_selected
                    )

                // The announcement replaces "$sidedish" with the side-dish name followed by the
                // chosen choice's name.
                recyclerView.announceForAccessibility(accessibilitySpinnerText
                    .replace("\$sidedish", "${sideDish.name} ${sideDish.choices[index].name}"))
                (sideDishHolders[sideDishIndex] as SpinnerSideDishHolder).spinner?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
            val choice = sideDish.choices[index]
            updateChoiceSpinnerFoodInformationText(choice, (sideDishHolders[sideDishIndex] as SpinnerSideDishHolder))
        }
        override fun onNothingSelected(arg0: AdapterView<*>) {
        }
    }

    /**
     * Listener for one checklist toggle. It rewrites the status prefix of the parent's spoken
     * text, recomputes the total, and adds or removes the choice index in the shared selected
     * list.
     */
    private inner class CheckBoxSideDishCheckedChangeListener(private val categoryId: String, private val product: Product, private val holder: MenuCardViewHolder,
                                                              private val selected: MutableList<Int>, private val checkboxIndex: Int) : CompoundButton.OnCheckedChangeListener{
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            val selectedText = activity.getString(
                R.string.accessibility_page,
                R.string.accessibility_general_section,
                R.string.accessibility_general_selected
            )

            val unselectedText = activity.getString(
                R.string.accessibility_page,
                R.string.accessibility_general_section,
                R.string.accessibility_general_unselected
            )

            (buttonView?.parent  as ViewGroup?)?.let {
                // Only the leading status label is swapped, using replaceFirst. A description that
                // starts with neither label gets one put in front. A null description is left
                // alone.
                it.contentDescription?.let { description ->
                    if (description.startsWith(selectedText)) {
                        if (!isChecked) {
                            it.contentDescription = it.contentDescription
                                .toString()
                                .replaceFirst(
                                    selectedText,
                                    unselectedText
                                )
                        }
                    }
                    else if (description.startsWith(unselectedText)) {
                        if (isChecked) {
                            it.contentDescription = it.contentDescription
                                .toString()
                                .replaceFirst(
                                    unselectedText,
                                    selectedText
                                )
                        }
                    }
                    else {
                        it.contentDescription = "${if (isChecked) selectedText else unselectedText}: ${it.contentDescription}"
                    }
                }
            }

            updateSidedishConfirmButton(categoryId, product, holder)
            if (isChecked)
                // remove drops the value checkboxIndex, not the element at that position. For
                // example, [0, 2] with choice 2 unchecked becomes [0].
                selected.add(checkboxIndex)
            else selected.remove(checkboxIndex)
        }
    }


    /**
     * Spinner adapter over (label, price text) pairs. selectedLayout draws the closed spinner and
     * dropdownLayout draws the open list, and both layouts need spinnerContentText and
     * spinnerContentPrice views.
     */
    private inner class ChoiceAdapter(
        private val activity: TakeawayActivity,
        private val selectedLayout: Int,
        private val dropdownLayout: Int,
        private val items: ArrayList<Pair<String, String>>
    ) : ArrayAdapter<Pair<String, String>>(activity, selectedLayout, R.id.spinnerContentText, items) {
        /**
         * Inflates the layout the first time and caches its text views in a ChoiceViewHolder tag;
         * a recycled view reuses them. A non-empty price is wrapped in parentheses after a space,
         * so "+X" shows as " (+X)", while an empty price clears the text.
         */
        fun getCustomView(position: Int, convertView: View?, layout: Int): View {
            val holder: ChoiceViewHolder
            var view: View

            if (convertView == null) {
                holder = ChoiceViewHolder()

                val inflater = LayoutInflater.from(activity)
                view = inflater.inflate(layout, null)

                val columnText = view.findViewById<View>(R.id.spinnerContentText) as TakeawayTextView
                holder.choiceText = columnText

                val columnPrice = view.findViewById<View>(R.id.spinnerContentPrice) as TakeawayTextView
                holder.choicePrice = columnPrice

                view.tag = holder
            } else {
                view = convertView
                holder = convertView.tag as ChoiceViewHolder
            }

            holder.choiceText?.text = items[position].first
            val additionalCost = items[position].second
            if (additionalCost.isNotEmpty())
                holder.choicePrice?.text = " ($additionalCost)"
            else  holder.choicePrice?.text = ""
            return view
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return getCustomView(position, convertView, this.dropdownLayout)
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return getCustomView(position, convertView, this.selectedLayout)
        }
    }
}
