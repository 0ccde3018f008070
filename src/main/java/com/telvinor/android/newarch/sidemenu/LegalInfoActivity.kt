/*
 * Shows one legal page, chosen by an integer intent extra, in a web view fragment under a toolbar
 * titled for that page. onCreate runs in a fixed order: it injects the factory, initializes the
 * shared view model, reads the page type, then builds the toolbar and starts observing. The view
 * model's URL map picks the address to load, and its error stream opens either a retry dialog or a
 * generic message dialog.
 */
package com.telvinor.android.newarch.sidemenu

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.R
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.legal.ILegalViewModel
import com.telvinor.android.core.legal.LegalViewModel
import com.telvinor.android.dialogs.ConnectionErrorDialogFragment
import com.telvinor.android.dialogs.MessageDialogFragment
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.view.TakeawayActivity
import com.telvinor.android.repositories.cleanup.model.requestresult.error.RequestErrorType
import com.telvinor.android.repositories.config.LegalUrls
import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.repositories.service.RequestError
import javax.inject.Inject

class LegalInfoActivity : TakeawayActivity() {

    /**
     * Filled by the injection in onCreate; the lazy viewModel reads it, so it must be set before
     * the view model is first touched.
     */
    @Inject
    lateinit var factory: ViewModelInjectionFactory

    /**
     * Created on first access, after injection; because it is scoped to this activity, the same
     * instance comes back after a configuration change.
     */
    private val viewModel: ILegalViewModel by lazy {
        ViewModelProviders.of(this, factory).get(LegalViewModel::class.java)
    }

    /**
     * Set by getDataFromExtras; the toolbar title and both observers read it, so that call must
     * come before initUI and subscribeLegalUrls.
     */
    private lateinit var legalInfoType: LegalInfoType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_legal_info)

        TakeawayApplication.featureComponent?.inject(this)

        // A view model kept across recreation is already initialized, so init is not called a
        // second time.
        if (!viewModel.initialized) {
            viewModel.init()
        }

        getDataFromExtras()
        initUI()
        subscribeLegalUrls()
    }

    private fun getDataFromExtras() {
        // A missing extra falls back to 0 before being converted to a type.
        val ordinal = intent.getIntExtra("legal_info_type", 0)
        legalInfoType = LegalInfoType.fromInt(ordinal)
    }

    override fun initUI() {
        setupToolbar()
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_action_up_white)
            // The when covers all four LegalInfoType entries and is used as an expression, so
            // adding an entry means adding a title here.
            it.title = when (legalInfoType) {
                LegalInfoType.FAQ -> TextProvider.get(
                    context,
                    R.string.takeaway_page,
                    R.string.sidebar_section,
                    R.string.sidebar_frequently_asked_questions
                )
                LegalInfoType.COLOFON -> TextProvider.get(
                    context,
                    R.string.takeaway_page,
                    R.string.sidebar_section,
                    R.string.sidebar_colofon
                )
                LegalInfoType.DISCLAIMER ->
                    TextProvider.get(
                        context,
                        R.string.takeaway_page,
                        R.string.sidebar_section,
                        R.string.sidebar_terms_and_conditions
                    )
                LegalInfoType.PRIVACY -> TextProvider.get(
                    context,
                    R.string.takeaway_page,
                    R.string.sidebar_section,
                    R.string.sidebar_privacy_policy_button
                )
            }
        }
    }

    /**
     * Both observers are tied to this activity's lifecycle, so updates stop once it is destroyed.
     */
    private fun subscribeLegalUrls() {
        // URLs are keyed by the numeric legal info type
        viewModel.legalUrls.observe(this@LegalInfoActivity, Observer<LegalUrls> { legalUrls ->
            legalUrls?.urls?.get(legalInfoType.type.toString())?.let {
                // The URL is looked up by the text form of the type's numeric value: a type of 3
                // reads key "3". A null map or a missing key loads nothing.
                loadWebView(it)
            }
        })

        viewModel.requestError.observe(
            this,
            Observer<RequestError> { error ->
                when {
                    // Connection errors get a dialog whose retry runs viewModel.init() again.
                    error?.errorCode == RequestErrorType.CONNECTION_ERROR.value -> {
                        val dialog = ConnectionErrorDialogFragment
                            .Builder(this)
                            .setRetryCallback { viewModel.init() }
                            .build()
                        dialog.show(supportFragmentManager)
                    }
                    else -> {
                        // Any other error lands here, including a null one. The unspecified-error
                        // text is followed by the error's message.
                        val dialog = MessageDialogFragment.Builder()
                            .setTitle(
                                TextProvider.get(
                                    this@LegalInfoActivity,
                                    R.string.general_page,
                                    R.string.errors_section,
                                    R.string.errors_unspecified_error
                                )
                            )
                            .setMessage(
                                "${TextProvider.get(
                                    this@LegalInfoActivity,
                                    R.string.general_page,
                                    R.string.errors_section,
                                    R.string.errors_unspecified_error_message
                                )}: ${error?.message}"
                            )
                            .setNegativeButton(
                                TextProvider.get(
                                    this@LegalInfoActivity,
                                    R.string.general_page,
                                    R.string.actions_section,
                                    R.string.actions_cancel
                                ), null
                            )
                            .build()
                        dialog.show(supportFragmentManager)
                    }
                }
            }
        )
    }

    private fun loadWebView(url: String) {
        // The fragment is tagged with the type's name, so a later URL emission, or a fragment
        // restored after recreation, does not add a second web view on top.
        if (supportFragmentManager.findFragmentByTag(legalInfoType.name) != null) return
        supportFragmentManager.beginTransaction()
            .add(R.id.webview_container, WebViewFragment.newInstance(url), legalInfoType.name)
            .commit()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            // The toolbar's up arrow acts as back; super still receives the item, and its result
            // is returned.
            onBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }
}
