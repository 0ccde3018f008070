/*
 * Shows a list of restaurants in a RecyclerView, using a pickup layout or a delivery layout chosen
 * by one adapter-wide delivery type. submitList diffs the old contents and delivery type against
 * the new ones, stores both, then dispatches the updates. getItemViewType turns the stored
 * delivery type into a view type, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills the shared fields before casting the holder to fill the fields for that
 * mode. Tapping a row reports its adapter position to the click listener.
 */
package com.telvinor.android.newarch.restaurants.list

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.telvinor.android.R
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProvider
import com.telvinor.android.newarch.general.tools.Tools
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.enums.LanguageEnum
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem

/**
 * deliveryType is mutable but only submitList reassigns it, and it is always reassigned together
 * with contents.
 */
class RestaurantListAdapter(
    private var deliveryType: DeliveryType,
    private val context: Context,
    private val clickListener: (restPosition: Int) -> Unit
) : RecyclerView.Adapter<RestaurantListAdapter.ViewHolder>() {

    /**
     * The setter is private so the list only changes through submitList, which keeps DiffUtil
     * aware of each change.
     */
    var contents: RestaurantList = RestaurantList()
        private set

    companion object {
        /**
         * The maximum number of sub-cuisines passed to getSubCuisinesText for the cuisine line.
         */
        private const val SUB_CUISINES_COUNT = 3
    }

    /**
     * View type 0 is pickup and 1 is delivery, matching getItemViewType; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            0 -> createPickupViewHolder(parent)
            1 -> createDeliveryViewHolder(parent)
            else -> error("should be either delivery or pickup")
        }
    }

    /**
     * The type depends on the adapter's deliveryType, not on the position, so every row uses the
     * same layout; a DeliveryType other than PICKUP or DELIVERY throws here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (deliveryType) {
            DeliveryType.PICKUP -> 0
            DeliveryType.DELIVERY -> 1
            else -> error("DeliveryType in RestaurantListAdapter should be delivery or pickup")
        }
    }

    private fun createDeliveryViewHolder(parent: ViewGroup): DeliveryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.restaurants_list_item_delivery, parent,
            false
        )
        return DeliveryViewHolder(view, clickListener)
    }

    private fun createPickupViewHolder(parent: ViewGroup): PickupViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.restaurants_list_item_pickup, parent,
            false
        )
        return PickupViewHolder(view, clickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val item = contents[pos]
        holder.restaurantName.text = item.name

        // The review count is shown in brackets, for example a ratingCount of 12 becomes "(12)".
        holder.rating.text = "(" + item.ratingCount + ")"
        holder.ratingBar.rating = item.ratingStars

        val subCuisinesText = item.getSubCuisinesText(
            LanguageEnum.getByIso(TextProvider.getCurrentLanguageCode()),
            SUB_CUISINES_COUNT
        )

        // TextUtils.isEmpty treats null and "" alike, so the cuisine line is hidden in both cases.
        if (TextUtils.isEmpty(subCuisinesText)) {
            holder.cuisineType.visibility = View.GONE
        } else {
            holder.cuisineType.text = subCuisinesText
            holder.cuisineType.visibility = View.VISIBLE
        }

        Tools.loadImage(context, item.logoImageUrl, holder.restaurantImage, R.color.white)

        // NEW takes precedence over TIP when both flags are set. Each branch sets visibility
        // because recycled holders keep the state of their previous row.
        if (item.isNew) {
            holder.newTag.visibility = View.VISIBLE
            holder.newTag.text = "NEW"
        } else if (item.isTip) {
            holder.newTag.visibility = View.VISIBLE
            holder.newTag.text = "TIP"
        } else {
            holder.newTag.visibility = View.GONE
        }

        // The casts hold because getItemViewType uses this same deliveryType to choose the holder
        // class.
        when (deliveryType) {
            DeliveryType.DELIVERY -> bindDeliveryViewHolder(holder as DeliveryViewHolder, item)
            DeliveryType.PICKUP -> bindPickupViewHolder(holder as PickupViewHolder, item)
        }
    }

    private fun bindDeliveryViewHolder(holder: DeliveryViewHolder, restaurant: RestaurantListItem) {
        // A zero delivery cost shows the localized "free" label; otherwise the amount is formatted
        // as currency for the current language.
        val minimumDeliveryCostsText = if (Tools.isPriceZero(restaurant.minimumDeliveryCosts)) {
            TextProvider.get(
                context,
                R.string.checkout_page, R.string.payment_section, R.string.checkout_free
            )
        } else {
            restaurant.minimumDeliveryCosts.asCurrencyString(
                "nl", TextProvider.getCurrentLanguageCode()
            )
        }
        // A zero minimum order shows "-" instead of an amount.
        val minimumCostsText = if (Tools.isPriceZero(restaurant.minimumOrderCosts)) {
            "-"
        } else {
            restaurant.minimumOrderCosts.asCurrencyString(
                "nl", TextProvider.getCurrentLanguageCode()
            )
        }
        // For example, an estimatedDeliveryTime of 30 shows "30min".
        holder.averageDeliveryTime.text = restaurant.estimatedDeliveryTime.toString() + "min"
        holder.minimumCost.text = minimumCostsText
        holder.deliveryCosts.text = minimumDeliveryCostsText

        // CLOSED shows a red badge and PREORDER shows an orange badge with the opening time, for
        // example "FROM " followed by that time. Any other status hides the badge so that a
        // recycled row does not keep a stale label.
        if (restaurant.getOpeningStatus(deliveryType) === OpeningStatus.CLOSED) {
            holder.openClosedText.visibility = View.VISIBLE
            holder.openClosedText.background = ContextCompat.getDrawable(
                context,
                R.drawable.background_red_rounded
            )
            holder.openClosedText.text = "CLOSED"
        } else if (restaurant.getOpeningStatus(deliveryType) === OpeningStatus.PREORDER) {
            holder.openClosedText.visibility = View.VISIBLE
            holder.openClosedText.background = ContextCompat.getDrawable(
                context,
                R.drawable.background_orange_rounded
            )
            holder.openClosedText.text =
                "FROM " + restaurant.getOpeningTime(deliveryType)
        } else {
            holder.openClosedText.visibility = View.GONE
        }
    }

    private fun bindPickupViewHolder(holder: PickupViewHolder, restaurant: RestaurantListItem) {
        // Builds "street, city" from the restaurant's address.
        holder.pickupAddressText.text = String.format(
            "%s, %s",
            restaurant.address.street, restaurant.address.city
        )
        holder.pickupDistanceText.text = Tools.getDistanceString(restaurant.distance)

        // Uses the same badge rules as the delivery layout, but the opening status is looked up
        // for the current delivery type.
        if (restaurant.getOpeningStatus(deliveryType) === OpeningStatus.CLOSED) {
            holder.openClosedText.visibility = View.VISIBLE
            holder.openClosedText.background = ContextCompat.getDrawable(
                context,
                R.drawable.background_red_rounded
            )
            holder.openClosedText.text = "CLOSED"
        } else if (restaurant.getOpeningStatus(deliveryType) === OpeningStatus.PREORDER) {
            holder.openClosedText.visibility = View.VISIBLE
            holder.openClosedText.background = ContextCompat.getDrawable(
                context,
                R.drawable.background_orange_rounded
            )
            holder.openClosedText.text =
                "FROM " + restaurant.getOpeningTime(deliveryType)
        } else {
            holder.openClosedText.visibility = View.GONE
        }
    }

    /**
     * A null list is treated as empty, and leaving out deliveryType keeps the current one. The old
     * values are passed to DiffCallback before the fields are overwritten. The fields are then set
     * before dispatchUpdatesTo, because the binds it triggers read contents and deliveryType. The
     * diff runs on the calling thread.
     */
    fun submitList(list: RestaurantList?, deliveryType: DeliveryType = this.deliveryType) {
        val newContents = list ?: RestaurantList()
        val result = DiffUtil.calculateDiff(
            DiffCallback(
                oldList = this.contents,
                newList = newContents,
                oldDeliveryType = this.deliveryType,
                newDeliveryType = deliveryType
            )
        )
        this.deliveryType = deliveryType
        this.contents = newContents
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return contents.size
    }

    /**
     * When the delivery type changes, no pair of items matches, so DiffUtil removes and reinserts
     * every row. Those rows are then rebound with holders of the new view type.
     */
    class DiffCallback(
        private val oldList: RestaurantList,
        private val newList: RestaurantList,
        private val oldDeliveryType: DeliveryType,
        private val newDeliveryType: DeliveryType
    ) : DiffUtil.Callback() {
        /**
         * Items are matched by id only when the delivery type is unchanged.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            if (oldDeliveryType != newDeliveryType) {
                return false
            }

            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            return oldItem.id == newItem.id
        }

        /**
         * Contents are compared by cacheKey, so a row is rebound only when an item's cacheKey
         * differs.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            if (oldDeliveryType != newDeliveryType) {
                return false
            }

            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            return oldItem.cacheKey == newItem.cacheKey
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }
    }

    /**
     * Holds the views shared by both layouts, so each layout must contain all of these ids.
     */
    open class ViewHolder(v: View, private val clickListener: (position: Int) -> Unit) :
        RecyclerView.ViewHolder(v) {
        var restaurantImage: ImageView
        var restaurantName: TextView
        var cuisineType: TextView
        var rating: TextView
        var newTag: TextView
        var openClosedText: TextView
        var ratingBar: RatingBar

        init {
            restaurantImage = v.findViewById(R.id.restImage)
            restaurantName = v.findViewById(R.id.restaurantName)
            cuisineType = v.findViewById(R.id.kitchenType)
            rating = v.findViewById(R.id.reviewCount)
            newTag = v.findViewById(R.id.newTag)
            openClosedText = v.findViewById(R.id.openClosedText)
            ratingBar = v.findViewById(R.id.ratingBar)
            // adapterPosition is read when the click happens rather than when the row is bound, so
            // the position reflects any moves made since binding.
            itemView.setOnClickListener { clickListener.invoke(adapterPosition) }
        }
    }

    /**
     * Adds the address and distance views, which only the pickup layout is expected to contain.
     */
    class PickupViewHolder(v: View, clickListener: (position: Int) -> Unit) :
        ViewHolder(v, clickListener) {
        var pickupDistanceText: TextView = v.findViewById(R.id.pickupDistanceText)
        var pickupAddressText: TextView = v.findViewById(R.id.pickupAddressText)
    }

    /**
     * Adds the minimum order, delivery cost and delivery time views used by
     * bindDeliveryViewHolder.
     */
    class DeliveryViewHolder(v: View, clickListener: (position: Int) -> Unit) :
        ViewHolder(v, clickListener) {
        var minimumCost: TextView = v.findViewById(R.id.minimumCost)
        var deliveryCosts: TextView = v.findViewById(R.id.deliveryCosts)
        var averageDeliveryTime: TextView = v.findViewById(R.id.averageDeliveryTime)
    }
}
