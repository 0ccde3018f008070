/*
 * Shows menu items as a horizontal list, each row displaying an image, a description and a
 * formatted price, and reports taps by position. Assigning `items` replaces the adapter's list and
 * redraws every row. The image loader and price formatter are injected in onFinishInflate and used
 * during binding, so the view must be inflated outside edit mode before rows are bound.
 */
package com.taltedex.acid.presentation.screens.restaurant.details

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.PriceFormatter
import com.taltedex.acid.presentation.helpers.images.ImageLoader
import kotlinx.android.synthetic.main.carousel_item.view.*
import javax.inject.Inject

class RestaurantMenuCarousel @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attributeSet, defStyle) {

    /**
     * Assigned only by the injection in onFinishInflate; onBindViewHolder reads both fields for
     * every row.
     */
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var priceFormatter: PriceFormatter

    var items: List<Model>
        get() = carouselAdapter.items
        set(value) {
            carouselAdapter.items = value
            // This rebinds every row, because the adapter computes no difference between the old
            // and new lists.
            carouselAdapter.notifyDataSetChanged()
        }

    /**
     * Receives the tapped row's adapter position, for example 2 for the third item. The row
     * listener reads this property at tap time, so replacing it also affects rows that are already
     * bound.
     */
    var clicks: (Int) -> Unit = {}

    private val carouselAdapter = Adapter(LayoutInflater.from(context))

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = carouselAdapter
        // With nested scrolling off, this list does not dispatch nested scroll events to an
        // enclosing parent.
        isNestedScrollingEnabled = false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In layout preview (edit mode) injection is skipped, which leaves both lateinit fields
        // unset.
        if (!isInEditMode) {
            AcidApplication.getScopedGraph(CarouselViewModule()).inject(this)
        }
    }

    data class Model(
        val image: String,
        val description: String,
        val price: Double
    )

    private inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private inner class Adapter(
        val layoutInflater: LayoutInflater,
        var items: List<Model> = emptyList()
    ) :
        RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(layoutInflater.inflate(R.layout.carousel_item, parent, false))
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]

            with(holder.itemView) {
                promoted_item_price.text = priceFormatter.formatWithCurrencySymbol(item.price)
                promoted_item_name.text = item.description

                // The position is captured when the row is bound, not looked up again when it is
                // tapped.
                setOnClickListener {
                    clicks(position)
                }

                imageLoader.loadImage(
                    item.image,
                    promoted_item_image,
                    R.drawable.placeholder_menu_item_big
                )
            }
        }
    }
}
