/*
 * Hosts a full-screen WebView that opens a contact form URL with the user's token sent as a bearer
 * header. Callers build the launching intent with newIntent, which stores the Params under the
 * same key that onCreate reads back.
 */
package com.telvinor.support.assistant

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import kotlinx.parcelize.Parcelize

/** Shows the web contact form of a contact reason, signed in with the user's token. */
class AssistantContactFormActivity : FragmentActivity() {

    @Parcelize
    data class Params(val contactUsUrl: String, val userJwt: String) : Parcelable

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the activity was started without Params, so it has to be launched through
        // newIntent.
        val params = requireNotNull(intent.getParcelableExtra<Params>(PARAMS_KEY))
        val webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // A plain WebViewClient keeps followed links inside this WebView.
            webViewClient = WebViewClient()
        }
        setContentView(webView)
        // On first creation, or when restoreState brings nothing back, the form is loaded afresh;
        // otherwise the restored page stays.
        if (savedInstanceState == null || webView.restoreState(savedInstanceState) == null) {
            webView.loadUrl(params.contactUsUrl, mapOf("Authorization" to "Bearer ${params.userJwt}"))
        }
    }

    companion object {
        private const val PARAMS_KEY = "PARAMS_KEY"

        fun newIntent(context: Context, params: Params) =
            Intent(context, AssistantContactFormActivity::class.java).putExtra(PARAMS_KEY, params)
    }
}
