/*
 * Epoxy model that fills the empty-state layout with an offline icon, a connection-problem title
 * and message, and a try-again button whose click runs the wrapped callback.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.EmptyStateEpoxyModelBinding
import com.telvinor.android.ui.widget.NoHashCallback

data class UserOfflineEpoxyModel(val tryAgainListener: NoHashCallback<() -> Unit>) : KotlinEpoxyModel<EmptyStateEpoxyModelBinding>(
    R.layout.empty_state_epoxy_model,
    EmptyStateEpoxyModelBinding::bind
) {

    /**
     * Texts are looked up from TextProviderImpl on each bind; the model itself holds only the
     * callback wrapper.
     */
    override fun onBind(binding: EmptyStateEpoxyModelBinding) {
        binding.root.apply {
            setIcon(R.drawable.ic_offline)
            setTitle(TextProviderImpl["takeaway", "dialog", "connection_problem_title"])
            setMessage(TextProviderImpl["takeaway", "dialog", "connection_problem_message"])
            setButtonText(TextProviderImpl["takeaway", "general", "try_again_button"])
            setOnButtonClickListener {
                // The lambda is reached through value on each click, not captured when the model
                // is built.
                tryAgainListener.value.invoke()
            }
        }
    }
}
