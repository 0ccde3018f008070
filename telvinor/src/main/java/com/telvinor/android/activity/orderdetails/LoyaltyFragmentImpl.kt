/*
 * Shows the loyalty programme as a bottom sheet built in code: an empty vertical LinearLayout that
 * is refilled with a title, a description and a button whenever LoyaltyViewModel publishes a
 * uiModel. onCreate injects the factory, and onViewCreated first observes and then asks the view
 * model to load. The button opens LoyaltyPointsActivity and closes the sheet.
 */
package com.telvinor.android.activity.orderdetails

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.LoyaltyPointsActivity
import com.telvinor.android.loyalty.LoyaltyViewModel
import javax.inject.Inject

/**
 * The loyalty programme sheet of the order details, with the way to the loyalty shop.
 */
class LoyaltyFragmentImpl : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first read in onViewCreated, after onCreate has injected the factory, and scoped
     * to this fragment.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[LoyaltyViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.uiModel.observe(viewLifecycleOwner) { loyalty ->
            (view as LinearLayout).apply {
                // Clearing first makes each new uiModel replace the three views instead of adding
                // another set below the old ones.
                removeAllViews()
                addView(TextView(context).apply { text = loyalty.title })
                addView(TextView(context).apply { text = loyalty.description })
                addView(Button(context).apply {
                    text = loyalty.buttonText
                    setOnClickListener {
                        startActivity(Intent(context, LoyaltyPointsActivity::class.java))
                        dismiss()
                    }
                })
            }
        }
        // Loading starts only after the observer is attached.
        viewModel.loadLoyaltyContent()
    }

    companion object {
        const val TAG = "loyalty"
    }
}
