/*
 * Shows a menu as one mixed RecyclerView list of category headers, product rows and loading
 * placeholders. Callers set a Menu with setItems, may then swap the shown rows with
 * updateMenuList, or fill the list with five placeholders while loading. Each of these replaces
 * the contents of a single held list and redraws everything. getItemViewType maps each entry's
 * class to a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * hands the entry to its holder. Product rows need the stored Menu for prices and sizes, and they
 * report taps to the ProductClickListener.
 */
package com.telvinor.android.newarch.menu.list

import android.content.Context
import android.graphics.Bitmap
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.telvinor.android.R
import com.telvinor.android.asCurrencyString
import com.telvinor.android.newarch.general.tools.Tools
import com.telvinor.android.newarch.general.view.ProductClickListener
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.menu.model.Category
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.MenuList
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import kotlinx.android.synthetic.main.menu_list_item_category.view.*
import kotlinx.android.synthetic.main.menu_list_item_product.view.*
import java.util.ArrayList
import java.util.Calendar

class MenuListAdapter(private val clickListener: ProductClickListener, private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private val CATEGORY = 1
    private val PRODUCTGROUP = 2
    private val PLACEHOLDER = 3
    /**
     * One list instance is kept for the adapter's whole life, and every update clears and refills
     * it in place.
     */
    private var menuList: MenuList = MenuList(ArrayList())
    private var menu: Menu? = null

    /**
     * Stores the menu for product binding, then shows its full list.
     */
    fun setItems(menu: Menu) {
        this.menu = menu
        this.menuList.clear()
        this.menuList.addAll(menu.menuList)
        notifyDataSetChanged()
    }

    /**
     * Replaces only the shown rows and leaves the stored menu as it was.
     */
    fun updateMenuList(menuList: MenuList) {
        this.menuList.clear()
        this.menuList.addAll(menuList)
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list reference, the one being displayed.
     */
    fun getItems() = menuList

    /**
     * Five placeholder entries, which bind to no data and only show the placeholder layout.
     */
    fun showLoadingPlaceholders() {
        this.menuList.clear()
        this.menuList.add(Placeholder())
        this.menuList.add(Placeholder())
        this.menuList.add(Placeholder())
        this.menuList.add(Placeholder())
        this.menuList.add(Placeholder())
        notifyDataSetChanged()
    }

    /**
     * Any view type other than CATEGORY or PRODUCTGROUP gets the placeholder layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View

        if (viewType == CATEGORY) {
            view = inflater.inflate(R.layout.menu_list_item_category, parent, false)
            return CategoryViewHolder(view)
        } else if (viewType == PRODUCTGROUP) {
            view = inflater.inflate(R.layout.menu_list_item_product, parent, false)
            return ProductViewHolder(view)
        } else {
            view = inflater.inflate(R.layout.menu_list_item_placeholder, parent, false)
            return PlaceholderViewHolder(view)
        }
    }

    /**
     * Placeholder entries fall through both branches, so nothing is bound for them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val obj = menuList[pos]

        if (obj is Category) {
            (holder as CategoryViewHolder).bind(context, obj)
        } else if (obj is ProductGroup) {
            val menu = this.menu
            // Products can only be bound once a menu has been set
            if (menu != null) {
                // Built from the menu's own list rather than the adapter's current rows, which
                // updateMenuList may have replaced, and then passed on to the click handlers.
                val menuListCopy = MenuList(menu.menuList)
                (holder as ProductViewHolder).bind(context, obj, menu, menuListCopy, clickListener, pos)
            }
        }
    }

    /**
     * Classifies by the entry's runtime class, so anything that is not a Category or ProductGroup
     * counts as a placeholder.
     */
    override fun getItemViewType(position: Int): Int {
        val obj = menuList[position]
        return if (obj is Category) {
            CATEGORY
        } else if (obj is ProductGroup) {
            PRODUCTGROUP
        } else {
            PLACEHOLDER
        }
    }

    override fun getItemCount() = menuList.size

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(context: Context, category: Category) {
            itemView.categoryName.text = category.name
            itemView.categoryDescription.text = category.description
            // TextUtils.isEmpty treats null as empty, so a missing description hides the row too.
            itemView.categoryDescription.visibility = if (!TextUtils.isEmpty(category.description)) View.VISIBLE else View.GONE

            // Uses the current time, so the hours shown are for today's weekday, and an empty
            // string hides the times row.
            val calendar = Calendar.getInstance()
            val orderingHours = category.getOrderTimesStringForWeekDay(calendar)
            itemView.categoryTimes.text = orderingHours
            itemView.categoryTimes.visibility = if (orderingHours.isEmpty()) View.GONE else View.VISIBLE

            // With no image path the image view is hidden and no load starts.
            if (category.imagePath == null) {
                itemView.categoryImage.visibility = View.GONE
            } else {
                val option = RequestOptions().centerCrop()
                Glide
                        .with(context)
                        .asBitmap()
                        .apply(option)
                        .load(category.imagePath)
                        .into(object : BitmapImageViewTarget(itemView.categoryImage) {
                            // Wraps the loaded bitmap in a drawable with a 16-pixel corner radius,
                            // which rounds the corners rather than making a circle.
                            override fun setResource(resource: Bitmap?) {
                                val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.resources, resource)
                                circularBitmapDrawable.cornerRadius = 16f
                                itemView.categoryImage.setImageDrawable(circularBitmapDrawable)
                            }
                        })
                itemView.categoryImage.visibility = View.VISIBLE
            }
        }
    }

    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(context: Context, productGroup: ProductGroup, menu: Menu, menuListCopy: MenuList, clickListener: ProductClickListener, pos: Int) {
            itemView.productName.text = productGroup.name
            itemView.productDescription.text = Html.fromHtml(productGroup.description)
            // The price is always the DELIVERY price of the default size, formatted with the nl
            // and NL codes, and the !! throws if the menu has no size for defaultSizeId.
            itemView.productPrice.text = menu.getProductSize(productGroup.defaultSizeId)!!.getPrice(DeliveryType.DELIVERY).asCurrencyString("nl", "NL")

            // loadImage reports whether an image was set, and that result decides the view's
            // visibility.
            val imageSet = Tools.loadImage(context, productGroup.imagePath, itemView.productImage, R.color.white)

            if (imageSet)
                itemView.productImage.visibility = View.VISIBLE
            else
                itemView.productImage.visibility = View.GONE

            val productSize = menu.getProductSize(productGroup.defaultSizeId)

            // The additions icon appears when there are several sizes or the default size has
            // addition groups. For example, one size with no addition groups gets the plus icon.
            if (productGroup.productSizes.size > 1 || (productSize != null && !productSize.additionGroupIds.isEmpty()))
                itemView.additionIcon.setImageDrawable(VectorDrawableCompat.create(itemView.additionIcon.context.resources, R.drawable.ic_ta_additions, null))
            else
                itemView.additionIcon.setImageDrawable(VectorDrawableCompat.create(itemView.additionIcon.context.resources, R.drawable.ic_ta_plus, null))

            // The price button and the rest of the row are separate tap targets, and both pass the
            // menu, group, list and position captured at bind time.
            itemView.productPriceButton.setOnClickListener { clickListener.onProductPriceClicked(menu, productGroup, menuListCopy, pos) }
            itemView.contentContainer.setOnClickListener { clickListener.onProductClicked(menu, productGroup, menuListCopy, pos) }
        }
    }

    private inner class PlaceholderViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView)

    private inner class Placeholder
}
