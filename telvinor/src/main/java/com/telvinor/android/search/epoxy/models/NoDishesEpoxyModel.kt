/*
 * Fills the shared empty-state layout for a search that found no dishes. The title names the
 * searched keyword, and groceriesAvailable chooses the message and button text. Tapping the button
 * runs onGoToRestaurants.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.EmptyStateEpoxyModelBinding
import com.telvinor.android.ui.widget.NoHashCallback
import com.telvinor.android.ui.R as TakeawayR

data class NoDishesEpoxyModel(
    val searchKeyword: String,
    val onGoToRestaurants: NoHashCallback<() -> Unit>,
    val groceriesAvailable: Boolean,
) : KotlinEpoxyModel<EmptyStateEpoxyModelBinding>(R.layout.empty_state_epoxy_model, EmptyStateEpoxyModelBinding::bind) {

    override fun onBind(binding: EmptyStateEpoxyModelBinding) {

        binding.root.apply {
            setIcon(TakeawayR.drawable.ic_emptystate_search)
            // Every literal $searchResult token in the header text is replaced by searchKeyword,
            // so a keyword such as "sushi" appears wherever the token sits. If the header has no
            // token, it is shown unchanged.
            setTitle(
                TextProviderImpl.get("search", "no_results", "header")
                    .replace("\$searchResult", searchKeyword)
            )
            // When true, the message and CTA use the no_partner_results keys; when false, they use
            // the no_dish_results keys.
            if (groceriesAvailable) {
                setMessage(TextProviderImpl.get("search", "no_partner_results", "message"))
            } else {
                setMessage(TextProviderImpl.get("search", "no_dish_results", "message"))
            }
            if (groceriesAvailable) {
                setButtonText(TextProviderImpl.get("search", "no_partner_results", "CTA"))
            } else {
                setButtonText(TextProviderImpl.get("search", "no_dish_results", "CTA"))
            }

            setOnButtonClickListener {
                onGoToRestaurants.value()
            }
        }
    }
}
