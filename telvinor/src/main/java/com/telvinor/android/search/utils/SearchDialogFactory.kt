/*
 * Builds and shows the two confirmation dialogs for recent search history: one removes a single
 * entry and the other clears all entries. Both are extensions on FragmentActivity, so callers
 * import them from this object. Each gives its positive button a callback id, and the single-entry
 * dialog also attaches a bundle that holds the entry text.
 */
package com.telvinor.android.search.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.setCancelButtonAsNegative

internal object SearchDialogFactory {

    /**
     * These ids must stay distinct so a shared callback handler can tell the two dialogs apart.
     */
    const val DIALOG_CALLBACK_DELETE_SEARCH = 1
    const val DIALOG_CALLBACK_CLEAR_SEARCHES = 2
    const val DIALOG_DATA_RECENT_SEARCH_TEXT = "recentSearchTextBundleKey"

    fun FragmentActivity.showDeleteRecentSearchDialog(recentSearch: String) {
        // Split the text around the search result placeholder
        val searchDeleteText = TextProviderImpl.get(
            "search",
            "recent_search_history",
            "remove_item_popup"
        ).split("\$searchResult")

        // Build dialog message that shows recent search in bold
        val message = SpannableStringBuilder().apply {
            // The text is split on the literal $searchResult placeholder, so "Remove
            // $searchResult?" gives ["Remove ", "?"]. With no placeholder only index 0 exists, and
            // the entry ends up after the whole text.
            append(searchDeleteText.getOrElse(0) { "" })

            // start is read before the entry is appended, so the bold span covers exactly the
            // entry, from start up to the new length.
            val start = length
            append(recentSearch)
            setSpan(StyleSpan(Typeface.BOLD), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            append(searchDeleteText.getOrElse(1) { "" })
        }.let { SpannedString(it) }

        // The entry text travels with the DELETE_SEARCH callback under this key, so the handler
        // can tell which search to remove.
        val dialogBundle = bundleOf(DIALOG_DATA_RECENT_SEARCH_TEXT to recentSearch)

        TakeawayAlertDialog(this)
            .setMessage(message)
            .setCancelButtonAsNegative()
            .setPositiveButton(
                "search",
                "recent_search_history",
                "remove",
                DIALOG_CALLBACK_DELETE_SEARCH,
                dialogBundle
            )
            .show()
    }

    fun FragmentActivity.showClearRecentSearchesDialog() {
        val message = TextProviderImpl.get(
            "search",
            "recent_search_history",
            "remove_all_popup"
        )

        TakeawayAlertDialog(this)
            .setMessage(message)
            .setCancelButtonAsNegative()
            .setPositiveButton(
                "search",
                "recent_search_history",
                "clear_all",
                DIALOG_CALLBACK_CLEAR_SEARCHES
            )
            .show()
    }
}
