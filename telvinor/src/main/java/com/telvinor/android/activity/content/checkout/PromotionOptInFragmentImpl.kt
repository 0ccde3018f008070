/*
 * Shows a checkout promotion opt-in switch. Its logo, text, colour, accessibility label and
 * consent message come from arguments that newInstance packs into the private Parcelable Params.
 * onViewCreated binds those values and hides the switch while the view model reports a
 * subscription. onSwitchToggle installs a root-view click handler that toggles the switch and
 * passes the opt-in state with the stored consent message to the view model.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsCampaignBanner
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInFragment
import javax.inject.Inject

class PromotionOptInFragmentImpl : NewsletterOptInFragment() {
    /**
     * Read again from arguments on every access, so a fragment created without newInstance throws
     * IllegalStateException once onViewCreated or the click handler runs.
     */
    private val fragmentParams: Params
        get() = arguments?.getParcelable<Params>(PROMOTION_ARGS)
                ?: throw IllegalStateException("PromotionOptInFragmentImpl requires args")
    private class Params(
            val drawableId : Int,
            val textColor: Int?,
            val promotionDescription: String,
            val promotionAccessibility: String,
            val consentMessage: AnalyticsCampaignBanner.ConsentMessage
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object: Parcelable.Creator<Params?> {
                // Reads fields in exactly the order writeToParcel writes them. A leading 0 means
                // textColor is null; any other value is followed by the colour itself. valueOf
                // throws if the stored name is not a ConsentMessage constant.
                override fun createFromParcel(source: Parcel): Params? {
                    return Params(source.readInt(),
                            when (source.readInt()) { 0  -> null else -> source.readInt() },
                            source.readString()!!,
                            source.readString()!!,
                            AnalyticsCampaignBanner.ConsentMessage.valueOf(source.readString()!!))
                }

                override fun newArray(size: Int): Array<Params?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeInt(drawableId)
                // A null colour writes only 0. A set colour c first writes the flag 1 inside the
                // when, then c as the outer writeInt's argument, so the parcel holds 1, c.
                writeInt(
                        when (textColor) {
                            null -> 0
                            else -> { writeInt(1) ; textColor }
                        }
                )
                writeString(promotionDescription)
                writeString(promotionAccessibility)
                writeString(consentMessage.name)
            }
        }
    }

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentParams.run {
            binding.newsletterOptInSwitch.promotionLogo.setImageResource(drawableId)
            binding.newsletterOptInSwitch.text = promotionDescription
            binding.newsletterOptInSwitch.setTextColor(textColor)
            binding.newsletterOptInSwitch.contentDescription = promotionAccessibility
        }

        // When the view model reports a subscription, the switch is hidden and the root view is
        // made non-clickable. Both are reversed when it reports false.
        viewModel.isSubscribed().observe(viewLifecycleOwner) { isSubscribed ->
            binding.newsletterOptInSwitch.setSwitchVisible(!isSubscribed)
            binding.root.isClickable = !isSubscribed
        }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onSwitchToggle() {
        // Replaces any click listener on the fragment's root view. The switch is toggled before
        // setOptedIn, so hasOptedIn is read after the toggle.
        view?.setOnClickListener {
            binding.newsletterOptInSwitch.toggle()
            viewModel.setOptedIn(hasOptedIn, fragmentParams.consentMessage)
        }
    }

    companion object {
        private const val PROMOTION_ARGS = "args"
        @JvmStatic
        fun newInstance(
                drawableId: Int,
                textColor: Int?,
                promotionDescription: String,
                promotionAccessibility: String,
                consentMessage: AnalyticsCampaignBanner.ConsentMessage): PromotionOptInFragmentImpl {
            return PromotionOptInFragmentImpl().apply {
                arguments = Bundle().apply {
                    putParcelable(PROMOTION_ARGS, Params(
                            drawableId,
                            textColor,
                            promotionDescription,
                            promotionAccessibility,
                            consentMessage))
                }
            }
        }
    }
}
