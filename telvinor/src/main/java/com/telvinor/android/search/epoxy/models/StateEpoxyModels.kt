package com.telvinor.android.search.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.epoxy.KotlinEpoxyModel
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.EmptyStateEpoxyModelBinding
import com.telvinor.android.search.model.RecentSearchUiModel
import com.telvinor.android.ui.widget.NoHashCallback

/** A placeholder row while dishes load. */
class DishSkeletonEpoxyModel : EpoxyModel<View>() {
    override fun getDefaultLayout() = R.layout.row_restaurant_search_skeleton
}

/** The row under the list while its next page loads. */
class PageLoadingEpoxyModel : EpoxyModel<View>() {
    override fun getDefaultLayout() = R.layout.row_restaurant_search_skeleton
}

/** A message row of the results: title, text and a button. */
abstract class MessageEpoxyModel : KotlinEpoxyModel<EmptyStateEpoxyModelBinding>(R.layout.empty_state_epoxy_model, EmptyStateEpoxyModelBinding::bind) {
    protected fun EmptyStateEpoxyModelBinding.show(title: String?, message: String?, button: String?, onButton: (() -> Unit)? = null) = root.apply {
        setOnClickListener(null)
        setOnLongClickListener(null)
        isClickable = false
        isLongClickable = false
        setVisible(true, false)
        setTitle(title)
        setMessage(message)
        setButtonText(button)
        onButton?.let { setOnButtonClickListener { _ -> it() } }
    }
}

data class UnknownErrorEpoxyModel(val tryAgainListener: NoHashCallback<() -> Unit>) : MessageEpoxyModel() {
    override fun onBind(binding: EmptyStateEpoxyModelBinding) {
        binding.show(
            TextProviderImpl["takeaway", "general", "error_message"], null,
            TextProviderImpl["takeaway", "general", "try_again_button"], tryAgainListener.value
        )
    }
}

/** The next page could not be loaded; the button loads it again. */
data class PaginationErrorEpoxyModel(val message: String, val retry: NoHashCallback<() -> Unit>) : MessageEpoxyModel() {
    override fun onBind(binding: EmptyStateEpoxyModelBinding) {
        binding.show(null, message, TextProviderImpl["takeaway", "general", "try_again_button"], retry.value)
    }
}

/** How results are ranked (the omnibus notice), with a link to more information. */
data class OmnibusInfoEpoxyModel(val onClick: () -> Unit) : MessageEpoxyModel() {
    override fun equals(other: Any?) = other is OmnibusInfoEpoxyModel
    override fun hashCode() = 0

    override fun onBind(binding: EmptyStateEpoxyModelBinding) {
        binding.show(null, TextProviderImpl["restaurants", "popup_omnibus", "title"], TextProviderImpl["restaurants", "popup_omnibus", "find_out_more"], onClick)
    }
}

/** The heading of the recent searches, with the button that clears them. */
data class RecentSearchTitleEpoxyModel(val onClearRecentSearches: NoHashCallback<() -> Unit>) : MessageEpoxyModel() {
    override fun onBind(binding: EmptyStateEpoxyModelBinding) {
        binding.show(
            TextProviderImpl["search", "recent_search_history", "title"], null,
            TextProviderImpl["search", "recent_search_history", "clear"], onClearRecentSearches.value
        )
    }
}

/** A recent search: a tap searches it again, a long press offers to delete it. */
data class RecentSearchEpoxyModel(
    val recentSearchUiModel: RecentSearchUiModel,
    val onRecentSearchCallback: NoHashCallback<() -> Unit>,
    val onRecentSearchLongPress: NoHashCallback<() -> Unit>
) : MessageEpoxyModel() {
    override fun onBind(binding: EmptyStateEpoxyModelBinding) {
        binding.show(recentSearchUiModel.text, null, null)
        binding.root.setOnClickListener { onRecentSearchCallback.value() }
        binding.root.setOnLongClickListener {
            onRecentSearchLongPress.value()
            true
        }
    }
}
