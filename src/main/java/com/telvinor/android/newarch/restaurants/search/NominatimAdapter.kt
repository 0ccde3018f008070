/*
 * Shows a list of Nominatim entries in a RecyclerView, one row per entry, and reports the tapped
 * entry to the clickListener passed in. onCreateViewHolder inflates a row layout chosen by view
 * type, and onBindViewHolder looks up the entry at the position and hands item rows to
 * bindItemViewHolder. That method sets the row's icon button, loading indicator and text from the
 * entry's concrete type and, for user-location entries, from the state of their location lookup.
 * updateData swaps the whole backing list and redraws every row, so callers replace the list
 * rather than edit single rows.
 */
package com.telvinor.android.newarch.restaurants.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telvinor.android.R
import com.telvinor.android.common.TextProvider
import com.telvinor.android.newarch.general.tools.FontCache
import com.telvinor.android.repositories.location.model.AutocompleteNominatim
import com.telvinor.android.repositories.location.model.Nominatim
import com.telvinor.android.repositories.location.model.UserLocationNominatim
import com.telvinor.android.repositories.userlocation.LocationPermissionRequired
import com.telvinor.android.repositories.userlocation.LocationServicesDisabled
import com.telvinor.android.repositories.userlocation.TimeoutError
import com.telvinor.android.repositories.userlocation.UnknownError
import com.telvinor.android.repositories.userlocation.UserLocationSuccess

@Deprecated("Do not use, it is not working")
class NominatimAdapter(
    private var nominatims: List<Nominatim>,
    private val context: Context,
    private val clickListener: (nominatim: Nominatim) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Builds a holder for the type returned by getItemViewType; any type other than NOM_HEADER or
     * NOM_ITEM throws, so a new row type needs a branch here as well.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            NOM_HEADER -> {
                val headerView = LayoutInflater.from(parent.context).inflate(R.layout.nominatim_list_header, parent, false)
                NominatimViewHolders.HeaderViewHolder(headerView)
            }
            NOM_ITEM -> {
                val mView = LayoutInflater.from(parent.context).inflate(R.layout.nominatim_list_item, parent, false)
                NominatimViewHolders.ItemViewHolder(mView)
            }
            else -> {
                throw IllegalArgumentException("invalid viewtype in nominatimadapter")
            }
        }
    }

    /**
     * The entry is read before the type check, so pos must be a valid index into nominatims even
     * for header rows, which are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val nominatim = nominatims[pos]
        when {
            getItemViewType(pos) == NOM_HEADER -> {
            }
            getItemViewType(pos) == NOM_ITEM -> {
                bindItemViewHolder(holder as NominatimViewHolders.ItemViewHolder, nominatim, pos)
            }
        }
    }

    /**
     * Every branch sets both iconButton and loadingIcon visibility because holders are recycled,
     * and a branch that skipped one would keep the value from the row last bound to this holder;
     * for example, a holder that showed a LocationServicesDisabled row and is reused for an
     * AutocompleteNominatim still gets its icon hidden.
     */
    private fun bindItemViewHolder(itemViewHolder: NominatimViewHolders.ItemViewHolder, item: Nominatim, pos: Int) {
        when (item) {
            is UserLocationNominatim -> {
                val locationResult = item.locationResult
                // A null locationResult means the position lookup has not finished, so only the
                // loading indicator and loading text are shown.
                if (locationResult == null) {
                    itemViewHolder.iconButton.visibility = View.GONE
                    itemViewHolder.loadingIcon.visibility = View.VISIBLE
                    itemViewHolder.result.text = TextProvider.get(context,R.string.restaurants_page, R.string.address_section, R.string.address_location_loading)
                } else {
                    when (locationResult) {
                        is UserLocationSuccess -> {
                            // The position is known but the address is not yet resolved; the title
                            // replaces the placeholder text only once address is non-null.
                            val isAddressLoading = item.address == null
                            itemViewHolder.iconButton.visibility = View.GONE
                            itemViewHolder.loadingIcon.visibility = if (isAddressLoading) View.VISIBLE else View.GONE
                            itemViewHolder.result.text = if (isAddressLoading) "Finding your address..." else item.title
                        }
                        is LocationServicesDisabled -> {
                            // This case and LocationPermissionRequired render identically, with
                            // the icon button and the same prompt text.
                            itemViewHolder.iconButton.visibility = View.VISIBLE
                            itemViewHolder.loadingIcon.visibility = View.GONE
                            itemViewHolder.result.text = "Pinpoint my current location"
                        }
                        is LocationPermissionRequired -> {
                            itemViewHolder.iconButton.visibility = View.VISIBLE
                            itemViewHolder.loadingIcon.visibility = View.GONE
                            itemViewHolder.result.text = "Pinpoint my current location"
                        }
                        is TimeoutError -> {
                            // A timeout hides both the icon and the indicator; tapping the row
                            // goes to the same clickListener as any other row.
                            itemViewHolder.loadingIcon.visibility = View.GONE
                            itemViewHolder.iconButton.visibility = View.GONE
                            itemViewHolder.result.text = "Could not find your location. Click to try again."
                        }
                        is UnknownError -> {
                            itemViewHolder.loadingIcon.visibility = View.GONE
                            itemViewHolder.iconButton.visibility = View.VISIBLE
                            itemViewHolder.result.text = TextProvider.get(context,R.string.restaurant_page, R.string.address_section, R.string.address_location_not_found)
                        }
                    }
                }
            }
            is AutocompleteNominatim -> {
                itemViewHolder.iconButton.visibility = View.GONE
                itemViewHolder.loadingIcon.visibility = View.GONE
                itemViewHolder.result.text = item.title
            }
            else -> {
                // Any other Nominatim subtype also gets its typeface set through FontCache.
                itemViewHolder.iconButton.visibility = View.GONE
                itemViewHolder.loadingIcon.visibility = View.GONE
                itemViewHolder.result.typeface = FontCache.getTypeface(R.font.takeaway_sans_regular, context)
                itemViewHolder.result.text = item.title
            }
        }
        // The listener is set again on each bind so that the captured item matches the row
        // currently shown by this recycled holder.
        itemViewHolder.itemView.setOnClickListener { clickListener(item) }
    }

    /**
     * Every position reports NOM_ITEM, so onCreateViewHolder only inflates the item layout and
     * onBindViewHolder only takes the item branch.
     */
    override fun getItemViewType(pos: Int) = NOM_ITEM

    override fun getItemCount(): Int = nominatims.size

    fun getItem(position: Int): Nominatim {
        return nominatims[position]
    }

    /**
     * The passed list is stored as the new backing list, and notifyDataSetChanged rebinds all rows
     * without per-item change animations.
     */
    fun updateData(nominatims: List<Nominatim>) {
        this.nominatims = nominatims
        notifyDataSetChanged()
    }

    /**
     * View type ids compared in onCreateViewHolder and onBindViewHolder.
     */
    companion object {
        val NOM_HEADER = 1
        val NOM_ITEM = 2
    }
}
