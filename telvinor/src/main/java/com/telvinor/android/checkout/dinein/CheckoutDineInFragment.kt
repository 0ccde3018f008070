/*
 * Shows the dine-in/pickup switch and table-info field during checkout, linking a screen-scoped
 * CheckoutDineInViewModel with the activity-scoped CheckoutOverviewViewModel. The overview model's
 * restaurant is passed to the dine-in model by id. The dine-in model's order mode is then pushed
 * back into the overview model, whose orderMode drives button selection and detail visibility.
 * Table text goes out through a typing listener and comes back in through tableDescription.
 */
package com.telvinor.android.checkout.dinein

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.checkout.databinding.FragmentDineInBinding
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.ui.widget.TakeawayEditText
import javax.inject.Inject

abstract class CheckoutDineInFragment : Fragment() {

    /**
     * Must be injected before viewModel or checkoutViewModel is first read, because both lazy
     * getters use it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: CheckoutDineInViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CheckoutDineInViewModel::class.java)
    }
    /**
     * Scoped to the activity, so it is the same instance that anything else requesting it from
     * this activity receives.
     */
    private val checkoutViewModel: CheckoutOverviewViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(CheckoutOverviewViewModel::class.java)
    }
    lateinit var binding: FragmentDineInBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // Inflated without a parent, and replaced on each onCreateView, so binding must not be
        // read before this runs.
        binding = FragmentDineInBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.orderMode.observe(viewLifecycleOwner, this::handleOrderModeChanges)

        checkoutViewModel.restaurant.observe(
            viewLifecycleOwner,
            {
                viewModel.setRestaurantId(it.id)
            }
        )
        setupUI()
    }

    private fun setupUI() {
        binding.tableInfoEditText.setPlaceholder(TextProviderImpl.get("checkout", "dine_in", "hint"))

        // Both buttons share this listener, and the when matches the clicked view by reference; a
        // view matching neither branch does nothing.
        val onSwitchToDineInListener = View.OnClickListener {
            when (it) {
                binding.dineInButton -> {
                    checkoutViewModel.trackOrderModeSwitchEvent(OrderMode.DINE_IN)
                    checkoutViewModel.setOrderMode(OrderMode.DINE_IN)
                }
                binding.pickupButton -> {
                    checkoutViewModel.trackOrderModeSwitchEvent(OrderMode.PICKUP)
                    checkoutViewModel.setOrderMode(OrderMode.PICKUP)
                }
            }
        }
        binding.dineInButton.setOnClickListener(onSwitchToDineInListener)
        binding.pickupButton.setOnClickListener(onSwitchToDineInListener)

        // Hands the entered text to updateTableInfo, passing DEBOUNCE_DELAY as the listener's
        // delay.
        binding.tableInfoEditText.addAfterStopTypingListener(delay = DEBOUNCE_DELAY) { _, editable ->
            viewModel.updateTableInfo(editable.toString())
        }

        viewModel.tableDescription.observe(
            viewLifecycleOwner,
            {
                if (binding.tableInfoEditText.text != it) {
                    binding.tableInfoEditText.setText(it)
                }
            }
        )

        checkoutViewModel.orderMode.observe(
            viewLifecycleOwner,
            { orderMode ->
                binding.dineInButton.isSelected = orderMode == OrderMode.DINE_IN
                binding.pickupButton.isSelected = orderMode == OrderMode.PICKUP
                // The details container is visible only for DINE_IN; for PICKUP or any other mode
                // it is hidden.
                binding.dineInDetailsContainer.isVisible = orderMode == OrderMode.DINE_IN
            }
        )
    }

    /**
     * Forwards each mode emitted by the dine-in view model to the shared checkout model, whose
     * orderMode observer then updates the buttons.
     */
    private fun handleOrderModeChanges(orderMode: OrderMode) {
        checkoutViewModel.setOrderMode(orderMode)
    }

    companion object {
        const val DEBOUNCE_DELAY = 600L
    }
}
