/*
 * Fills the shared empty-state layout when a search returned nothing at all. The title puts the
 * keyword in place of the $searchResult token, groceriesAvailable chooses the message and button
 * text, and the button runs onGoBackToRestaurants.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.EmptyStateEpoxyModelBinding
import com.telvinor.android.ui.widget.NoHashCallback
import com.telvinor.android.ui.R as TakeawayR

data class NoSearchResultsEpoxyModel(
    val searchKeyword: String,
    val onGoBackToRestaurants: NoHashCallback<() -> Unit>,
    val groceriesAvailable: Boolean
) : KotlinEpoxyModel<EmptyStateEpoxyModelBinding>(R.layout.empty_state_epoxy_model, EmptyStateEpoxyModelBinding::bind) {

    override fun onBind(binding: EmptyStateEpoxyModelBinding) {

        binding.root.apply {
            setIcon(TakeawayR.drawable.ic_emptystate_search)
            setTitle(
                TextProviderImpl.get("search", "no_results", "header")
                    .replace("\$searchResult", searchKeyword)
            )
            // The message uses no_partner_results when groceries are available and
            // no_restaurant_results otherwise.
            if (groceriesAvailable) {
                setMessage(TextProviderImpl.get("search", "no_partner_results", "message"))
            } else {
                setMessage(TextProviderImpl.get("search", "no_restaurant_results", "message"))
            }
            // The button text comes from the no_results group in both cases: list_CTA with
            // groceries and CTA without. The message, by contrast, switches between key groups.
            if (groceriesAvailable) {
                setButtonText(TextProviderImpl.get("search", "no_results", "list_CTA"))
            } else {
                setButtonText(TextProviderImpl.get("search", "no_results", "CTA"))
            }
            setOnButtonClickListener {
                onGoBackToRestaurants.value()
            }
        }
    }
}
