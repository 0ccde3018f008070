/*
 * Shows a contact-support button on order details screens. newInstance builds it by packing the
 * order, user, restaurant and referral details into a parcelable Params stored under the key
 * "args" in the fragment arguments. The binding is created in onCreateView, and the base class's
 * loading callbacks then switch the button's loading state. Clicks go back to the base class
 * through onSupportButtonClick.
 */
package com.telvinor.android.activity.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsClickedSupportLink
import com.telvinor.support.ContactSupportFragment
import com.telvinor.support.databinding.OrderDetailsContactSupportFragmentBinding

/**
 * A [ContactSupportFragment] for order details' screens.
 */
class OrderDetailsContactSupportFragment : ContactSupportFragment() {

    /**
     * Set only in onCreateView; touching it earlier, such as a loading callback before the view
     * exists, throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: OrderDetailsContactSupportFragmentBinding

    companion object {

        fun newInstance(
            orderReference: String?,
            userFullName: String?,
            userEmail: String?,
            restaurantId: String?,
            orderMode: String?,
            referralScreen: AnalyticsClickedSupportLink.ReferralScreen
        ): OrderDetailsContactSupportFragment {
            return OrderDetailsContactSupportFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "args",
                        Params(
                            orderReference,
                            userFullName,
                            userEmail,
                            restaurantId,
                            orderMode,
                            referralScreen
                        )
                    )
                }
            }
        }
    }

    override fun inject() {
        // The safe call skips injection entirely when no feature component is available.
        TakeawayApplication.getFeatureComponent()?.inject(this)
    }

    override fun onLoadingStarted() {
        binding.supportButton.setLoading(true)
    }

    override fun onLoadingFinished() {
        binding.supportButton.setLoading(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OrderDetailsContactSupportFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clicks are handed to the base class's onSupportButtonClick, while the button's loading
        // state is driven separately by the two loading callbacks above.
        binding.supportButton.setOnClickListener { onSupportButtonClick() }
    }
}
