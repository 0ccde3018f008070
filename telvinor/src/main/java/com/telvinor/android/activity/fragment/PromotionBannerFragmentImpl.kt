/*
 * Shows a promotion inline on a host screen and hides itself when there is none. The screen name
 * given to newInstance is read back from the arguments to ask PromotionBannerViewModel for
 * promotions. Its campaignUiModel drives the view: a Success carrying data binds the shared layout
 * through bind and shows it, and every other state, Loading included, hides it. The action button
 * follows the promotion's link through followPromotionLink. Internal links and taps on the whole
 * banner go to the callback the host set with setOnPromotionalBannerClicked. The dismiss button
 * hands the promotion back to the view model.
 */
package com.telvinor.android.activity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsCampaignBanner
import com.telvinor.android.promotions.PromotionActionCallback
import com.telvinor.android.promotions.banner.PromotionBannerViewModel
import com.telvinor.promotions.databinding.PromotionModalDialogBinding
import com.telvinor.android.promotions.model.PromotionUiModel
import com.telvinor.android.uimodel.UiState
import javax.inject.Inject

/**
 * The promotion banner on top of a screen. Hidden while there is no promotion for the screen.
 */
class PromotionBannerFragmentImpl : Fragment(), PromotionActionCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first use, which comes after injection in onCreate. Touching it any earlier would
     * read the unset factory and throw.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[PromotionBannerViewModel::class.java] }
    /**
     * Host callback, kept across views. It stays null until setOnPromotionalBannerClicked is
     * called, and taps then do nothing.
     */
    private var onClicked: ((PromotionUiModel) -> Unit)? = null
    private lateinit var binding: PromotionModalDialogBinding
    /**
     * Read on each access. It is empty when the key is missing, and requireArguments throws if the
     * fragment has no arguments at all.
     */
    private val screenName get() = requireArguments().getString(SCREEN_NAME).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PromotionModalDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.campaignUiModel.observe(viewLifecycleOwner) { state ->
            val promotion = (state as? UiState.Success)?.data
            view.visibility = if (promotion == null) View.GONE else View.VISIBLE
            promotion?.let {
                binding.bind(it, { clicked -> followPromotionLink(clicked, onClicked) }) { viewModel.dismissPromotion(it) }
                // The whole banner forwards its own tap straight to the host callback. The action
                // button, by contrast, goes through the link type first.
                binding.root.setOnClickListener { _ -> onClicked?.invoke(it) }
            }
        }
        // Loading starts after the observer is attached, so each new view, including one recreated
        // from the back stack, asks for promotions again.
        loadPromotions()
    }

    override fun setOnPromotionalBannerClicked(onClicked: (PromotionUiModel) -> Unit) {
        this.onClicked = onClicked
    }

    /**
     * Only a momentary override: the next state from the view model sets visibility again.
     */
    fun updateVisibility(visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun loadPromotions() {
        viewModel.loadPromotions(screenName)
    }

    companion object {
        private const val SCREEN_NAME = "screen_name"
        private const val REFERRAL_SCREEN = "referral_screen"
        private const val BANNER_TYPE = "banner_type"

        /**
         * Bundles the screen name, referral screen and banner type as arguments, so they survive
         * the fragment being recreated.
         */
        fun newInstance(
            screenName: String,
            referralScreen: AnalyticsCampaignBanner.BannerReferralScreen,
            bannerType: AnalyticsCampaignBanner.BannerType
        ) = PromotionBannerFragmentImpl().apply {
            arguments = bundleOf(SCREEN_NAME to screenName, REFERRAL_SCREEN to referralScreen, BANNER_TYPE to bannerType)
        }
    }
}
