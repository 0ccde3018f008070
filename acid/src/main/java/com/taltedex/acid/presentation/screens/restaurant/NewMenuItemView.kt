/*
 * A menu item row that hands a RestaurantItem to its injected presenter, which then calls this
 * view's setters to fill in the name, description, image, price, hints and tags. The presenter and
 * image loader are lateinit fields set during onFinishInflate, so bindData works only after
 * inflation has finished. Detaching from the window unbinds the presenter. Each setter looks up
 * its child view by id on every call instead of caching it.
 */
package com.taltedex.acid.presentation.screens.restaurant

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.images.ImageLoader
import com.taltedex.redpill.model.restaurant.RestaurantItem

import javax.inject.Inject

class NewMenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MenuItem.View {
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var presenter: MenuItem.Presenter

    fun bindData(item: RestaurantItem) {
        presenter.bind(item)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In the layout editor preview isInEditMode is true, so injection is skipped there and the
        // presenter stays unset.
        if (!isInEditMode) {
            // The scoped graph is built with a MenuItemModule that holds this view, then fills
            // both lateinit fields.
            AcidApplication.getScopedGraph(MenuItemModule(this)).inject(this)
        }
    }

    override fun onDetachedFromWindow() {
        // Reading the presenter here needs injection to have run, because an unset lateinit
        // property throws when read.
        presenter.unbind()
        super.onDetachedFromWindow()
    }

    override fun setItemName(name: CharSequence) {
        findViewById<TextView>(R.id.menu_item_name).text = name
    }

    override fun showItemDescription(description: CharSequence) {
        with(findViewById<TextView>(R.id.menu_item_description)) {
            visibility = View.VISIBLE
            text = description
        }
    }

    override fun hideItemDescription() {
        findViewById<TextView>(R.id.menu_item_description)
                .visibility = View.GONE
    }

    override fun setItemImage(imageUrl: String?) {
        // A null or empty URL hides the whole image container. For example, null gives GONE and
        // "x.jpg" gives VISIBLE. The loader is called with the URL in both cases.
        findViewById<FrameLayout>(R.id.menu_item_image_container)
                .visibility = if (imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        val itemImage = findViewById<ImageView>(R.id.menu_item_image)
        imageLoader.loadImage(imageUrl, itemImage, R.drawable.placeholder_menu_item)
    }

    override fun setItemPrice(price: String) {
        findViewById<TextView>(R.id.menu_item_price).text = price
    }

    override fun setItemPriceWithUpgrades(price: String) {
        // The price is passed as the format argument of the R.string.from resource.
        findViewById<TextView>(R.id.menu_item_price).text = context.getString(R.string.from, price)
    }

    override fun hideMovExcludedHint() {
        findViewById<TextView>(R.id.menu_item_mov_information).visibility = View.GONE
    }

    override fun showMovExcludedHint() {
        findViewById<TextView>(R.id.menu_item_mov_information).visibility = View.VISIBLE
    }

    override fun hideAdditivesHint() {
        findViewById<TextView>(R.id.menu_item_lmiv).visibility = View.GONE
    }

    override fun setAdditivesHint(additives: String) {
        findViewById<TextView>(R.id.menu_item_lmiv).apply {
            visibility = View.VISIBLE
            text = additives
        }
    }

    override fun setFoodTags(tags: List<String>) {
        if (tags.isEmpty()) {
            findViewById<TextView>(R.id.menu_item_tags)
                    .visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.menu_item_tags).apply {
                visibility = View.VISIBLE
                // Tags are upper-cased with the default locale and joined by a middle dot. For
                // example, ["vegan", "spicy"] becomes "VEGAN · SPICY".
                text = tags.joinToString(separator = " · ") { it.toUpperCase() }
            }
        }
    }
}
