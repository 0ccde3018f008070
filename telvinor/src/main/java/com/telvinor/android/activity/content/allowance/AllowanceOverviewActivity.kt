/*
 * Shows an allowance overview screen with an up-navigation toolbar, a list of allowances, fixed
 * info texts, an optional notice, and an error state with a retry button. onCreate injects
 * dependencies, builds the views, subscribes to the view model's UiState stream and asks it to
 * load. Each state chooses which of three areas is visible: the loading layout, the overview
 * content or the empty state. A success also feeds the allowances into the adapter.
 */
package com.telvinor.android.activity.content.allowance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.content.allowance.adapters.AllowancesAdapter
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.allowanceoverview.AllowanceOverviewViewModel
import com.telvinor.android.core.allowanceoverview.uimodel.AllowanceOverviewItemUiModel
import com.telvinor.android.databinding.ActivityAllowanceBinding
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceNotification
import com.telvinor.android.ui.util.DividerItemDecoration
import com.telvinor.android.uimodel.UiState
import javax.inject.Inject

class AllowanceOverviewActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun starterIntent(context: Context): Intent = Intent(context, AllowanceOverviewActivity::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var trackingManager: TrackingManager

    /**
     * Created on first access, which comes after injection in onCreate; reading it earlier would
     * find viewModelFactory uninitialized.
     */
    private val overviewViewModel: AllowanceOverviewViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(AllowanceOverviewViewModel::class.java)
    }

    private lateinit var adapter: AllowancesAdapter

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    lateinit var binding: ActivityAllowanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before the activity
        // uses them. If the component is null, nothing is injected and the first read of such a
        // field throws.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityAllowanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.allowanceOverviewToolbar)
        // Only wires the retry button here; the empty state's texts and icon are set when an error
        // arrives.
        setupEmptyState()

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        adapter = AllowancesAdapter()

        binding.allowanceOverviewLayout.allowanceOverviewBudgetRCV.adapter = adapter
        binding.allowanceOverviewLayout.allowanceOverviewBudgetRCV.addItemDecoration(
            DividerItemDecoration(this, 1)
        )

        title = TextProviderImpl.get("checkout", "payment", "takeaway_pay")
        with(binding.allowanceOverviewLayout) {
            allowanceInfoText.text =
                TextProviderImpl.get("takeaway", "takeaway_pay_overview", "extra_info")
            allowanceQuestionsText.text =
                TextProviderImpl.get("takeaway", "takeaway_pay_overview", "extra_questions")
        }

        // The observer is attached first, then the first load is triggered; retries reuse this
        // same observer.
        observeViewModelChanges()
        overviewViewModel.loadAllowanceOverview()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning to this screen reports the screen name again.
        trackingManager.trackFirebaseScreenName(getString(analyticsScreenNameManager.allowanceOverview))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like the back button, and the event is consumed.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun observeViewModelChanges() {
        overviewViewModel.allowanceUiModel.observe(
            this,
            { state ->
                when (state) {
                    is UiState.Loading -> {
                        // Loading shows only the loading layout; the overview and the empty state
                        // are both gone.
                        binding.allowanceLoadingLayout.root.visible = true
                        binding.allowanceOverviewEmptyState.visible = false
                        binding.allowanceOverviewLayout.root.visible = false
                    }
                    is UiState.Success -> {
                        // The payload is cast to AllowanceOverviewItemUiModel, whose notification
                        // and allowances are read inside this block.
                        with(state.data as AllowanceOverviewItemUiModel) {
                            binding.allowanceOverviewLayout.root.visibility = View.VISIBLE
                            binding.allowanceLoadingLayout.root.visibility = View.GONE
                            binding.allowanceOverviewEmptyState.visibility = View.GONE
                            binding.allowanceOverviewLayout.allowanceInfoText.visible = true
                            binding.allowanceOverviewLayout.allowanceQuestionsText.visible =
                                true
                            // The notice is only made visible here. When notification does not
                            // match TIME_OR_LOCATION_LIMIT.type, the view is left as it was, so a
                            // notice shown by an earlier success stays visible.
                            if (notification == AllowanceNotification.TIME_OR_LOCATION_LIMIT.type) {
                                binding.allowanceOverviewLayout.allowanceOverviewNotification.visible =
                                    true
                                binding.allowanceOverviewLayout.allowanceOverviewNotification.text =
                                    TextProviderImpl.get(
                                        "takeaway",
                                        "takeaway_pay_overview",
                                        "unavailable_due_time_or_location"
                                    )
                            }
                            adapter.updateAllowances(allowances)
                        }
                    }
                    is UiState.Error -> {
                        // Any error replaces the content and loading areas with the
                        // connection-error empty state.
                        enableEmptyState()
                    }
                }
            }
        )
    }

    private fun setupEmptyState() {
        // On retry, the empty state stays visible and the loading layout is hidden while the
        // reload runs; later states from the view model switch the views again.
        binding.allowanceOverviewEmptyState.setOnButtonClickListener {
            binding.allowanceOverviewEmptyState.visible = true
            binding.allowanceLoadingLayout.root.visible = false
            overviewViewModel.loadAllowanceOverview()
        }
    }

    /**
     * Sets the error texts and icon on every call, then hides the loading and content areas so
     * only the empty state remains.
     */
    private fun enableEmptyState() {
        with(binding.allowanceOverviewEmptyState) {
            visible = true
            setTitle(
                TextProviderImpl.get(
                    "takeaway",
                    "takeaway_pay_overview",
                    "connection_error_title"
                )
            )
            setMessage(
                TextProviderImpl.get(
                    "takeaway",
                    "takeaway_pay_overview",
                    "connection_error_description"
                )
            )
            setButtonText(
                TextProviderImpl.get(
                    "takeaway",
                    "takeaway_pay_overview",
                    "connection_error_button"
                )
            )
            setIcon(R.drawable.ic_emptystate_error)
        }

        binding.allowanceLoadingLayout.root.visible = false
        binding.allowanceOverviewLayout.root.visible = false
    }

    /**
     * Usable only inside this activity. The getter is true only for VISIBLE, so an INVISIBLE view
     * reads false. Setting false uses GONE, which also frees the view's layout space.
     */
    var View.visible: Boolean
        get() = visibility == View.VISIBLE
        set(value) {
            visibility = if (value) View.VISIBLE else View.GONE
        }
}
