/*
 * Shows the restaurant's discounts using the activity-scoped MenuViewModel. Once the view exists,
 * it observes menuPageData, and each Success state rebuilds the list through initUI; other states
 * are ignored. initUI needs a server time from the view model and shows nothing without one. The
 * binding is assigned in onCreateView and read in initUI, so initUI can only run after the view
 * has been created.
 */
package com.telvinor.android.activity.content.aboutrestaurant.discounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.telvinor.android.data.Dataset
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.content.aboutrestaurant.BaseAboutRestaurantFragment
import com.telvinor.android.databinding.MenuDiscountInformationBinding
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.menu.MenuViewModel
import com.telvinor.android.menu.uimodel.MenuPageData
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.uimodel.UiState

class RestaurantDiscountsFragment : BaseAboutRestaurantFragment(){

    lateinit var binding: MenuDiscountInformationBinding

    /**
     * The model is scoped to the activity, so fragments in the same activity share this instance.
     * Being lazy, requireActivity runs only on first use, which is after attach.
     */
    private val viewModel: MenuViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MenuViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and is skipped when no order-flow component is
        // available.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MenuDiscountInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so a stale
        // binding is never touched.
        viewModel.menuPageData.observe(viewLifecycleOwner, { uiState ->
            if (uiState is UiState.Success<*>) {
                // The data of a Success state is cast straight to MenuPageData, so any other type
                // there would throw.
                initUI((uiState.data as MenuPageData).menu)
            }
        })
    }

    override fun onShown() {
        //no-op
    }

    private fun initUI(menu: Menu) {
        // Falls back to DELIVERY when there is no activity or the application is not a Dataset.
        val orderMode = with(activity?.application as? Dataset) {
            this?.orderMode ?: OrderMode.DELIVERY
        }
        // Without a server time the list is never set up, and the screen stays empty.
        val serverTime = viewModel.getServerTime() ?: return
        val discounts = menu.getDiscounts(serverTime)
        // Each Success state creates a new adapter, which replaces the previous one.
        val adapter = DiscountListAdapter(discounts, orderMode)
        with(binding.discountsList) {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            this.adapter = adapter
        }
    }
}
