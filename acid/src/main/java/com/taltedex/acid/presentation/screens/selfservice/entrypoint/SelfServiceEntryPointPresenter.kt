/*
 * Loads self-service questions for an order and routes the view's click events. bind subscribes to
 * view events before starting the request, so clicks and retries are handled from the moment the
 * screen is shown. Both subscriptions go into the shared disposables, which unbind clears. A
 * failed load, or any option other than Questions, shows the error state, and a retry runs the
 * same request again.
 */
package com.taltedex.acid.presentation.screens.selfservice.entrypoint

import com.taltedex.acid.data.customerselfservice.SelfServiceOption
import com.taltedex.acid.domain.selfservice.GetSelfServiceOption
import com.taltedex.acid.presentation.screens.common.databundle.OrderBundle
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.tracking.MarketingTracker
import javax.inject.Inject

class SelfServiceEntryPointPresenter @Inject constructor(
    private val view: SelfServiceEntryPoint.View,
    private val getSelfServiceOption: GetSelfServiceOption,
    private val marketingTracker: MarketingTracker,
    private val disposables: Disposables,
    private val transformer: ThreadTransformer
) : SelfServiceEntryPoint.Presenter {

    override fun bind(orderBundle: OrderBundle) {
        listenToUiEvents(orderBundle)
        requestQuestions(orderBundle)
        marketingTracker.trackScreenView("helpcenter_options", "helpcenter")
    }

    private fun requestQuestions(orderBundle: OrderBundle) {
        view.showLoading()
        // Each retry adds another subscription to disposables, and all of them are released only
        // by unbind.
        disposables += getSelfServiceOption
                .invoke(orderBundle.orderNumber)
                .compose(transformer.applySingleSchedulers())
                .subscribe(
                        { option -> handle(orderBundle, option) },
                        { view.showError() }
                )
    }

    private fun handle(orderBundle: OrderBundle, option: SelfServiceOption) {
        if (option is SelfServiceOption.Questions) view.showQuestions(orderBundle, option) else view.showError()
    }

    private fun listenToUiEvents(bundle: OrderBundle) {
        disposables += view.events().subscribe { handle(bundle, it) }
    }

    private fun handle(bundle: OrderBundle, event: SelfServiceEntryPoint.Event) {
        when (event) {
            is SelfServiceEntryPoint.Event.QuestionClicked -> {
                marketingTracker.trackSelfServiceOptionClicked(event.question.slug)
                // Navigation takes the order number from the bundle captured at bind, not from the
                // question.
                view.goToDetails(event.question, bundle.orderNumber)
            }
            SelfServiceEntryPoint.Event.RetryClicked -> requestQuestions(bundle)
        }
    }

    override fun unbind() {
        disposables.clear()
    }
}
