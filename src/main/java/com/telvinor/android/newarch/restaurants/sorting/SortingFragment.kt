/*
 * Shows the restaurant sorting options as a single-choice list. When one is picked, its
 * SortingValue goes to the activity-scoped RestaurantsViewModel and the screen closes by going
 * back. Injection runs in onCreate and fills factory, which the lazy viewModel needs on first
 * read. onViewCreated sets up the RecyclerView, builds eight SortMethod entries with localized
 * labels and icons, and attaches a SortingAdapter that calls back into onItemSelected. A click
 * outside the list also goes back, leaving the sort unchanged.
 */
package com.telvinor.android.newarch.restaurants.sorting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.telvinor.android.R
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.restaurants.RestaurantsViewModel
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.adapters.RadioRecyclerAdapter
import com.telvinor.android.newarch.general.view.TakeawayFragment
import com.telvinor.android.repositories.enums.SortingValue

import javax.inject.Inject

import kotlinx.android.synthetic.main.restaurants_sorting.view.sortingList

class SortingFragment : TakeawayFragment(), RadioRecyclerAdapter.ItemSelectionListener<SortMethod> {

    /**
     * Set by the order-flow component in onCreate; it must be filled before viewModel is first
     * read.
     */
    @Inject
    lateinit var factory: ViewModelInjectionFactory

    /**
     * Scoped to the host activity, so this fragment gets the same RestaurantsViewModel instance as
     * other requesters using that activity; it is created on first access in onItemSelected.
     */
    private val viewModel: RestaurantsViewModel by lazy {
        ViewModelProviders.of(activity as FragmentActivity, factory).get(RestaurantsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If getOrderFlowComponent returns null nothing is injected, and the first read of
        // viewModel throws because factory is lateinit.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.restaurants_sorting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(context)
        requireView().sortingList.layoutManager = layoutManager
        // The list's own size does not depend on its contents, so RecyclerView can skip relayout
        // of the list itself when items change.
        requireView().sortingList.setHasFixedSize(true)
        requireView().sortingList.setOnOutsideListClickListener { activity.onBackPressed() }

        // The order of the adds is the display order; each entry pairs a SortingValue with a label
        // looked up through TextProvider in the sorting section of the restaurants page and an
        // icon drawable.
        val list = mutableListOf<SortMethod>()
        list.add(SortMethod(
                SortingValue.RELEVANT,
                TextProvider.get(requireContext(),
                        R.string.restaurants_page,
                        R.string.sorting_section,
                        R.string.sorting_best_match),
                R.drawable.ic_ta_house
        ))
        list.add(SortMethod(
                SortingValue.REVIEW,
                TextProvider.get(requireContext(),
                        R.string.restaurants_page,
                        R.string.sorting_section,
                        R.string.sorting_reviews),
                R.drawable.ic_ta_star_grey
        ))
        list.add(SortMethod(
                SortingValue.DISTANCE,
                TextProvider.get(requireContext(),
                        R.string.restaurants_page,
                        R.string.sorting_section,
                        R.string.sorting_distance),
                R.drawable.ic_ta_pick_up
        ))
        list.add(SortMethod(
                SortingValue.DELIVERY_COST,
                TextProvider.get(requireContext(),
                        R.string.restaurants_page,
                        R.string.sorting_section,
                        R.string.sorting_delivery_costs),
                R.drawable.ic_ta_delivery
        ))
        list.add(SortMethod(
                SortingValue.ESTIMATED_DELIVERY_TIME,
                TextProvider.get(requireContext(),
                        R.string.restaurants_page,
                        R.string.sorting_section,
                        R.string.sorting_est_delivery_time),
                R.drawable.ic_ta_delivery_time_sort
        ))
        list.add(SortMethod(
                SortingValue.AVERAGE_PRICE,
                TextProvider.get(requireContext(),
                        R.string.restaurants_page,
                        R.string.sorting_section,
                        R.string.sorting_product_price),
                R.drawable.ic_ta_money
        ))
        list.add(SortMethod(
                SortingValue.MINIMAL_ORDER,
                TextProvider.get(requireContext(),
                        R.string.restaurants_page,
                        R.string.sorting_section,
                        R.string.sorting_min_order_amount),
                R.drawable.ic_ta_min_order
        ))
        list.add(SortMethod(
                SortingValue.ALPHABETICAL,
                TextProvider.get(requireContext(),
                        R.string.restaurants_page,
                        R.string.sorting_section,
                        R.string.sorting_alphabetical),
                R.drawable.ic_ta_alphabet
        ))

        // SINGLE choice mode keeps one row selected, and passing this fragment as listener routes
        // a pick to onItemSelected.
        requireView().sortingList.adapter = SortingAdapter(context, list, RadioRecyclerAdapter.CHOICE_MODE.SINGLE, this)
        // Turning off nested scrolling stops the list from handing its scroll events to a
        // scrolling parent.
        ViewCompat.setNestedScrollingEnabled(requireView().sortingList, false)

    }

    /**
     * Pushes the chosen sort into the shared view model and then leaves this screen; pos is unused
     * because the item carries its own SortingValue.
     */
    override fun onItemSelected(item: SortMethod, pos: Int) {
        viewModel.updateSortingValue(item.sortingValue)
        activity.onBackPressed()
    }
}
