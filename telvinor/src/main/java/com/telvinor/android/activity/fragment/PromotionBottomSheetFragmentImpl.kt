/*
 * Shows one promotion in a bottom sheet and closes the sheet once there is nothing to show.
 * onCreate injects the factory, then initViewModel gets the view model and starts loading for the
 * screen name in the arguments. onViewCreated observes campaignUiModel: it ignores Loading,
 * dismisses on any state without data, and otherwise binds the shared layout. Tapping the action
 * closes the sheet and then follows the link, while the dismiss button only closes it.
 */
package com.telvinor.android.activity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsCampaignBanner
import com.telvinor.android.promotions.PromotionActionCallback
import com.telvinor.android.promotions.bottomsheet.PromotionBottomSheetViewModel
import com.telvinor.promotions.databinding.PromotionModalDialogBinding
import com.telvinor.android.promotions.model.PromotionUiModel
import com.telvinor.android.uimodel.UiState
import javax.inject.Inject

/**
 * The promotion as a bottom sheet (phones).
 */
class PromotionBottomSheetFragmentImpl : BottomSheetDialogFragment(), PromotionActionCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: PromotionBottomSheetViewModel
    private var onClicked: ((PromotionUiModel) -> Unit)? = null
    private lateinit var binding: PromotionModalDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        // Must come after the injection above, since initViewModel reads viewModelFactory. Loading
        // starts here rather than per view, so a recreated view only re-observes.
        initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PromotionModalDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.campaignUiModel.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Loading) return@observe
            // An error, or a Success without data, closes the sheet. dismissAllowingStateLoss does
            // not throw if the fragment's state has already been saved.
            val promotion = (state as? UiState.Success)?.data ?: return@observe dismissAllowingStateLoss()
            binding.bind(promotion, { clicked ->
                dismiss()
                followPromotionLink(clicked, onClicked)
            }) { dismiss() }
        }
    }

    override fun setOnPromotionalBannerClicked(onClicked: (PromotionUiModel) -> Unit) {
        this.onClicked = onClicked
    }

    /**
     * ViewModelProvider returns the same view model for this fragment, so a second call reloads
     * the same screen into it.
     */
    fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[PromotionBottomSheetViewModel::class.java]
        viewModel.loadPromotions(requireArguments().getString(SCREEN_NAME).orEmpty())
    }

    companion object {
        private const val SCREEN_NAME = "screen_name"
        private const val REFERRAL_SCREEN = "referral_screen"

        fun newInstance(screenName: String, referralScreen: AnalyticsCampaignBanner.BannerReferralScreen) =
            PromotionBottomSheetFragmentImpl().apply { arguments = bundleOf(SCREEN_NAME to screenName, REFERRAL_SCREEN to referralScreen) }
    }
}
