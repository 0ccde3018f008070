/*
 * Drives the help and feedback screen. On attach it records a screen view and asks for the
 * supported contact option. It then fills the adapter with the FAQ and feedback entries, hands it
 * to the view and registers itself as the adapter's tap listener. Taps become a browser intent or
 * an email intent that the view launches. onDetach clears the composite that holds the pending
 * lookup.
 */
package com.taltedex.acid.presentation.screens.helpandfeedback

import android.support.annotation.StringRes
import com.taltedex.acid.R
import com.taltedex.acid.domain.usecases.features.ContactOption
import com.taltedex.acid.domain.usecases.features.GetSupportedContactOption
import com.taltedex.acid.utils.IntentGenerator
import com.taltedex.acid.utils.rx.ThreadTransformer
import com.taltedex.acid.utils.rx.Unsubscriber
import com.taltedex.acid.utils.rx.v1
import com.taltedex.acid.utils.rx.subscriptions.Composite
import com.taltedex.acid.utils.tracking.MarketingTracker
import javax.inject.Inject
import timber.log.Timber

class HelpFeedbackPresenterImpl @Inject()
constructor(
        private val view: HelpFeedbackView,
        private val adapter: HelpFeedbackItemAdapter,
        private val intentGenerator: IntentGenerator,
        private val getSupportedContactOption: GetSupportedContactOption,
        private val marketingTracker: MarketingTracker,
        @Composite private val subscriber: Unsubscriber,
        private val transformer: ThreadTransformer
) : HelpFeedbackPresenter, HelpFeedbackItemAdapter.OnTriggerListener {
    override fun onAttachedToWindow() {
        marketingTracker.trackScreenView("contact_feedback", "other")
        // Both entries are shown whatever option is emitted. If the lookup fails, the error is
        // logged and the entries are still shown.
        fetchSupportedContactOption { showItems() }
    }

    /**
     * Called from both the success and the error path of the lookup; each call builds a new
     * two-entry list and hands the adapter to the view again.
     */
    private fun showItems() {
            var itemList = listOf(
                    HelpMenuItem(R.string.help_screen_faq),
                    HelpMenuItem(R.string.help_screen_feedback)
            )
            adapter.setItems(itemList)
            view.setListAdapter(adapter)
            adapter.clickListener = this
    }

    private fun fetchSupportedContactOption(onNext: (ContactOption) -> Unit) {
        // Adding the subscription to the composite lets onDetach cancel a lookup that is still
        // pending.
        subscriber.add(
                getSupportedContactOption(false)
                        .v1
                        .compose(transformer.applySingleSchedulers())
                        .subscribe(
                                onNext,
                                { Timber.e(it, "Failed to fetch live chat feature flag"); showItems() }
                        )
        )
    }

    override fun onTriggerFaq() {
        // The URL is passed to the intent generator as a string resource id, not as text.
        view.triggerIntent(intentGenerator.browserIntent(R.string.contact_us_url))
    }

    override fun onTriggerFeedbackEmail() {
        requestStartMailActivity(R.string.feedback_email_address, R.string.feedback_email_subject)
    }

    private fun requestStartMailActivity(@StringRes emailAddress: Int, @StringRes subject: Int) {
        view.triggerIntent(intentGenerator.emailIntent(emailAddress, subject))
    }

    /**
     * Only the lookup subscription is held here; the adapter and its listener stay as they were
     * set.
     */
    override fun onDetach() {
        subscriber.clear()
    }

}
