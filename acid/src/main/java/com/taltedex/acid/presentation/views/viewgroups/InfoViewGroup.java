/*
 * Info and legal screen view: a toolbar with a back action, and a list whose adapter the presenter
 * supplies. consume builds a scoped graph with InfoScreenModule and injects the presenter and
 * website delegate, and onFinishInflate binds the child views. onAttachedToWindow uses all of
 * these, so both steps must happen before the view is attached. Navigation methods either set a
 * new screen through Flow or open an external app, launching a web URI through the delegate when
 * no installed app can handle the app URI.
 */
package com.taltedex.acid.presentation.views.viewgroups;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.taltedex.acid.R;
import com.taltedex.acid.presentation.models.InfoItemModel;
import com.taltedex.acid.presentation.modules.viewgroups.InfoScreenModule;
import com.taltedex.acid.presentation.presenters.InfoViewPresenter;
import com.taltedex.acid.presentation.screens.UsedLibrariesScreen;
import com.taltedex.acid.presentation.screens.htmlsnippet.HtmlSnippetScreen;
import com.taltedex.acid.presentation.views.InfoView;
import com.taltedex.acid.presentation.views.activities.ScopedGraphBuilder;
import com.taltedex.acid.presentation.views.activities.ScopedGraphConsumer;
import com.taltedex.acid.presentation.views.activities.ScopedGraphSupplier;
import com.taltedex.acid.presentation.views.adapters.InfoItemAdapter;
import com.taltedex.acid.presentation.wrappers.FallbackScenario;
import com.taltedex.acid.presentation.wrappers.WebsiteDelegate;

import flow.Flow;

import javax.inject.Inject;

public class InfoViewGroup extends LinearLayout implements InfoView, ScopedGraphConsumer {

    @InjectView(R.id.tb_info_and_legal) Toolbar mToolbar;
    @InjectView(R.id.infoItemsList)
    RecyclerView mInfoItemsList;

    @Inject
    WebsiteDelegate mWebsiteDelegate;

    @Inject
    InfoViewPresenter mPresenter;

    public InfoViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InfoViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfoViewGroup(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The toolbar and layout manager are set on every attach, so a view that is re-attached
        // gets back the navigation listener that detach clears.
        initToolbar();
        initItemsList();
        // The presenter is notified last, after the toolbar and the list are ready.
        mPresenter.onAttachedToWindow();
    }

    private void initToolbar() {
        mToolbar.setNavigationIcon(R.drawable.ic_nav_back);
        mToolbar.setNavigationOnClickListener(view ->
                Flow.get(getContext()).goBack());
        mToolbar.setTitle(R.string.drawer_item_info_legal);
    }

    private void initItemsList() {
        mInfoItemsList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void onDetachedFromWindow() {
        mPresenter.onDetachedFromWindow();
        // Clearing the listener drops the lambda that captures this view. The presenter is told
        // first, while the view is still attached.
        mToolbar.setNavigationOnClickListener(null);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills mToolbar and mInfoItemsList from the inflated children, which onAttachedToWindow
        // dereferences.
        ButterKnife.inject(this);
    }

    @Override
    public void setItemListAdapter(InfoItemAdapter adapter) {
        mInfoItemsList.setAdapter(adapter);
    }

    @Override
    public void goToHtmlSnippetScreen(InfoItemModel model) {
        Flow.get(this).set(HtmlSnippetScreen.getInstance(
                model.getItemId(),
                model.getResIdForTitle())
        );
    }

    @Override
    public void goToUsedLibrariesScreen() {
        Flow.get(this).set(UsedLibrariesScreen.getInstance());
    }

    @Override
    public void goToGoogleRating() {
        Uri googleAppUri = Uri.parse("market://details?id=com.example.app");
        Uri googleWebUri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.app");
        startExternalApp(googleAppUri, googleWebUri);
    }

    // Opens the uri in a matching app, or falls back to the browser with webUri.
    private void startExternalApp(Uri appUri, Uri webUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK combined with CLEAR_TASK starts the target in its own task, after clearing any
        // existing task for it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setData(appUri);
        // resolveActivity returns null when no installed activity matches the app URI. Only in
        // that case is the web URI launched, with the browser fallback scenario.
        if (intent.resolveActivity(getContext().getPackageManager()) == null) {
            mWebsiteDelegate.launch(webUri, FallbackScenario.BROWSER);
        } else {
            getContext().startActivity(intent);
        }
    }

    @Override
    public void goToFacebook() {
        String facebookApp = getContext().getString(R.string.facebook_app);
        String facebookUrl = getContext().getString(R.string.facebook_url);
        startExternalApp(Uri.parse(facebookApp), Uri.parse(facebookUrl));
    }

    @Override
    public void goToBetaTester() {
        startExternalApp(Uri.EMPTY, Uri.parse("https://play.google.com/apps/testing/com.example.app"));
    }

    @Override
    public void consume(ScopedGraphSupplier supplier) {
        // Combines the supplier's graph with InfoScreenModule bound to this view, then injects
        // mWebsiteDelegate and mPresenter, which onAttachedToWindow and startExternalApp rely on.
        new ScopedGraphBuilder()
                .supplier(supplier)
                .modules(new InfoScreenModule(this))
                .build().inject(this);
    }
}
