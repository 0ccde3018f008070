/*
 * Fills the shared empty-state layout for a search that found no restaurants. It differs from the
 * no-dishes state only in its text keys and callback. The title names the keyword, the message and
 * button text follow groceriesAvailable, and the button runs onGoToDishes.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.EmptyStateEpoxyModelBinding
import com.telvinor.android.ui.widget.NoHashCallback
import com.telvinor.android.ui.R as TakeawayR

data class NoRestaurantsEpoxyModel(
    val searchKeyword: String,
    val onGoToDishes: NoHashCallback<() -> Unit>,
    val groceriesAvailable: Boolean
) : KotlinEpoxyModel<EmptyStateEpoxyModelBinding>(R.layout.empty_state_epoxy_model, EmptyStateEpoxyModelBinding::bind) {

    override fun onBind(binding: EmptyStateEpoxyModelBinding) {

        binding.root.apply {
            setIcon(TakeawayR.drawable.ic_emptystate_search)
            setTitle(
                TextProviderImpl
                    .get("search", "no_results", "header").replace("\$searchResult", searchKeyword)
            )
            // When true, both the message and the CTA use no_item_results; when false, both use
            // no_restaurant_results.
            if (groceriesAvailable) {
                setMessage(TextProviderImpl.get("search", "no_item_results", "message"))
            } else {
                setMessage(TextProviderImpl.get("search", "no_restaurant_results", "message"))
            }
            if (groceriesAvailable) {
                setButtonText(TextProviderImpl.get("search", "no_item_results", "CTA"))
            } else {
                setButtonText(TextProviderImpl.get("search", "no_restaurant_results", "CTA"))
            }
            // The callback's value is read when the button is tapped, not when the view is bound.
            setOnButtonClickListener {
                onGoToDishes.value()
            }
        }
    }
}
