/*
 * Shows the search onboarding prompt in the shared empty-state layout, with no button and no tap
 * handling. groceriesAvailable only chooses which description key is used.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.EmptyStateEpoxyModelBinding
import com.telvinor.android.ui.R as TakeawayR

data class OnboardingEpoxyModel(
    val groceriesAvailable: Boolean
) : KotlinEpoxyModel<EmptyStateEpoxyModelBinding>(R.layout.empty_state_epoxy_model, EmptyStateEpoxyModelBinding::bind) {

    override fun onBind(binding: EmptyStateEpoxyModelBinding) {

        binding.root.apply {
            // A reused root may still carry click handling from another bind, so both listeners
            // and both clickable flags are reset here.
            setOnClickListener(null)
            setOnLongClickListener(null)
            isClickable = false
            isLongClickable = false
            setIcon(TakeawayR.drawable.ic_emptystate_search)
            // This passes the key triple itself rather than an already resolved string.
            setTitle("search", "onboarding", "title")
            if (groceriesAvailable) {
                setMessage("search", "onboarding", "partner_item_description")
            } else {
                setMessage("search", "onboarding", "description")
            }
            setButtonText(null)
        }
    }
}
