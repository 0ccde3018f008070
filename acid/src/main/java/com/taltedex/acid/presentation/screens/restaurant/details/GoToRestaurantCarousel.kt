/*
 * A horizontal RecyclerView that lists restaurants by name and logo and reports taps through the
 * clicks callback. The inner adapter reads the carousel's items, imageLoader and clicks. Setting
 * items replaces the whole list and triggers a full refresh. The imageLoader is injected in
 * onFinishInflate, and binding rows depends on it.
 */
package com.taltedex.acid.presentation.screens.restaurant.details

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.images.ImageLoader
import com.taltedex.redpill.model.restaurant.Restaurant

import javax.inject.Inject

class GoToRestaurantCarousel @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyle: Int = 0
) : RecyclerView(context, attributeSet, defStyle) {
    @Inject lateinit var imageLoader: ImageLoader

    private val carouselAdapter: CarouselAdapter = CarouselAdapter(LayoutInflater.from(context))

    init {
        // With clipToPadding off, items are drawn and scroll through the padding area instead of
        // being clipped at it.
        clipToPadding = false
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = carouselAdapter
    }

    var items: List<Restaurant>
        get() = carouselAdapter.items
        set(value) {
            carouselAdapter.items = value
            // The whole list is swapped at once with no diffing, so every visible row is rebound.
            carouselAdapter.notifyDataSetChanged()
        }

    /**
     * The default does nothing, so taps before assignment have no effect. The listener looks up
     * this property when the tap happens, so assigning it later also affects rows already bound.
     */
    var clicks: (restaurant: Restaurant, position: Int) -> Unit = { _, _ -> }

    override fun onFinishInflate() {
        super.onFinishInflate()
        AcidApplication.getScopedGraph(GoToCarouselViewModule()).inject(this)
    }

    private inner class CarouselAdapter(
        val layoutInflater: LayoutInflater,
        var items: List<Restaurant> = emptyList()
    ) : RecyclerView.Adapter<CarouselViewHolder>()  {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
            return CarouselViewHolder(
                layoutInflater.inflate(
                    R.layout.go_to_restaurant_carousel_item,
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
            val restaurant = items[position]

            holder.itemView?.let {
                it.findViewById<TextView>(R.id.go_to_restaurant_item_name).text = restaurant.name
                // The position is captured at bind time. Each rebind replaces the listener, so a
                // recycled row reports its current restaurant.
                it.setOnClickListener { clicks(restaurant, position) }
                imageLoader.loadImage(
                    restaurant.logoUri,
                    it.findViewById(R.id.go_to_restaurant_item_image),
                    R.drawable.restaurant_logo_placeholder
                )
            }
        }
    }

    private inner class CarouselViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
