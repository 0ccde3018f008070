/*
 * A RelativeLayout row that renders one restaurant menu item through MenuItemPresenter. After
 * inflation it injects its image loader and presenter from a scoped graph built around itself, so
 * the presenter calls back into this instance. bindData hands each item to the presenter, and
 * detaching from the window unbinds it. Every setter looks up its child view by id on each call.
 */
package com.taltedex.acid.presentation.screens.restaurant

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.images.ImageLoader
import com.taltedex.acid.presentation.screens.restaurantmenu.FoodTagView
import com.taltedex.redpill.model.restaurant.RestaurantItem
import javax.inject.Inject

class MenuItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): RelativeLayout(context, attrs, defStyleAttr), MenuItem.View {

    @Inject lateinit var imageLoader: ImageLoader

    /**
     * Set only in onFinishInflate. Calling bindData or detaching before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: MenuItem.Presenter

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In edit mode nothing is injected, so the lateinit fields stay unset and bindData must
        // not be called.
        if (!isInEditMode) {
            AcidApplication.getScopedGraph(MenuItemModule(this))
                    .inject(this)
        }
    }

    override fun onDetachedFromWindow() {
        // Runs before super so that a pending additives lookup is cancelled and cannot write into
        // a row that is leaving the window.
        presenter.unbind()
        super.onDetachedFromWindow()
    }

    fun bindData(item: RestaurantItem) {
        presenter.bind(item)
    }

    override fun setItemName(name: CharSequence) {
        findViewById<TextView>(R.id.item_name).text = name
    }

    override fun showItemDescription(description: CharSequence) {
        findViewById<TextView>(R.id.item_description).visibility = VISIBLE
        findViewById<TextView>(R.id.item_description).text = description
    }

    override fun setItemImage(imageUrl: String?) {
        // A null or empty URL hides the image, but loadImage is still called with it and the
        // placeholder.
        findViewById<ImageView>(R.id.item_description_image).visibility = if (imageUrl.isNullOrEmpty()) GONE else VISIBLE
        imageLoader.loadImage(imageUrl, findViewById<ImageView>(R.id.item_description_image), R.drawable.placeholder_menu_item)
    }

    override fun setItemPrice(price: String) {
        findViewById<TextView>(R.id.item_price).text = price
    }

    override fun setItemPriceWithUpgrades(price: String) {
        // The formatted price is passed as the argument of the R.string.from format.
        findViewById<TextView>(R.id.item_price).text = context.getString(R.string.from, price)
    }

    override fun hideMovExcludedHint() {
        findViewById<TextView>(R.id.item_excluded_from_mov_info).visibility = GONE
    }

    override fun showMovExcludedHint() {
        findViewById<TextView>(R.id.item_excluded_from_mov_info).visibility = VISIBLE
    }

    override fun hideAdditivesHint() {
        findViewById<TextView>(R.id.item_contains_allergens_info).visibility = GONE
    }

    override fun setAdditivesHint(additives: String) {
        findViewById<TextView>(R.id.item_contains_allergens_info).visibility = VISIBLE
        findViewById<TextView>(R.id.item_contains_allergens_info).text = additives
    }

    override fun setFoodTags(tags: List<String>) {
        findViewById<FoodTagView>(R.id.food_tag_component).bind(tags)
    }

    override fun hideItemDescription() {
        findViewById<TextView>(R.id.item_description).visibility = GONE
    }
}
