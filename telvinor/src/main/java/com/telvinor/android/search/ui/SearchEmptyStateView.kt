/*
 * Fills a shared empty-state widget with search-specific icon, title, message and button, with one
 * method per case. Each show method first calls setVisible(true, false) and then sets every field
 * it uses, so a caller switches state by calling another show method.
 */
package com.telvinor.android.search.ui

import android.content.Context
import android.util.AttributeSet

import com.telvinor.android.ui.widget.TakeawayEmptyStateView

class SearchEmptyStateView : TakeawayEmptyStateView {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /**
     * Shown before any search; it passes null as the button text and registers no button listener.
     */
    fun showOnBoarding() {
        setVisible(true, false)

        setIcon(com.telvinor.android.ui.R.drawable.ic_emptystate_search)
        setTitle("We've made it easier to search")
        setMessage("Search by restaurant or dish to find your next meal")
        setButtonText(null)
    }

    /**
     * A keyword of "pizza" gives the title Hmm, we couldn't find "pizza"; the caller's lambda runs
     * when the button is clicked.
     */
    fun showNoResultFound(keyword: String, clickListener: () -> Unit) {
        setVisible(true, false)

        setIcon(com.telvinor.android.ui.R.drawable.ic_emptystate_search)
        setTitle("Hmm, we couldn't find \"$keyword\"")
        setMessage("Have you checked the spelling? Try searching again or browse more restaurants in your area")
        setButtonText("Back to restaurants")
        setOnButtonClickListener { clickListener() }
    }

    fun showNoDishFound(keyword: String, clickListener: () -> Unit) {
        setVisible(true, false)

        setIcon(com.telvinor.android.ui.R.drawable.ic_emptystate_search)
        setTitle("Hmm, we couldn't find \"$keyword\"")
        setMessage("Have you checked the spelling? Try searching again or browse more restaurants in your area")
        setButtonText("Back to restaurants")
        setOnButtonClickListener { clickListener() }
    }

    enum class EmptyState {
        ONBOARDING,
        NO_RESULT_FOUND,
        NO_DISH_FOUND
    }
}
