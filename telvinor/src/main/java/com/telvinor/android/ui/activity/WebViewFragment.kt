/*
 * Fragment that shows a single web page, with JavaScript enabled, loaded from the url that
 * newInstance puts in its arguments.
 */
package com.telvinor.android.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** Shows the page at its url argument; links open inside the same view. */
class WebViewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            // A plain WebViewClient keeps link navigation inside this view instead of handing it
            // to a browser app.
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            // requireArguments throws when the fragment has no arguments, so the fragment must be
            // created through newInstance.
            loadUrl(requireArguments().getString(URL).orEmpty())
        }

    companion object {
        private const val URL = "url"

        @JvmStatic
        fun newInstance(url: String) = WebViewFragment().apply { arguments = bundleOf(URL to url) }
    }
}
