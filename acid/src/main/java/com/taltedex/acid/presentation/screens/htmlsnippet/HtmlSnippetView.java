/*
 * A LinearLayout screen that shows an HTML snippet in a WebView below a toolbar with a back arrow.
 * onFinishInflate binds the child views, injects the presenter and ScreenBundle from a scoped
 * graph, then reads the html id and title resource id stored in the ScreenBundle under the
 * screen's name. On attach the toolbar is set up and the presenter gets those ids, while
 * loadHtmlSnippet puts HTML into the WebView. Saved state carries the two ids, so a restore can
 * write them back into the ScreenBundle and re-read them.
 */
package com.taltedex.acid.presentation.screens.htmlsnippet;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.taltedex.acid.AcidApplication;
import com.taltedex.acid.R;
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle;

import flow.Flow;

import javax.inject.Inject;

public class HtmlSnippetView extends LinearLayout implements HtmlSnippetMvp.View {

    private static final String SUPER_STATE_TAG = "viewgroups.htmlsnippet.super.state";
    private static final String SCREEN_EXTRAS_TAG = "viewgroups.htmlsnippet.extras";
    private String mHtmlId;
    private int mTitleId;

    @InjectView(R.id.html_snippet_toolbar) Toolbar mToolbar;
    @InjectView(R.id.html_snippet_content) WebView mContent;

    @Inject HtmlSnippetMvp.Presenter mPresenter;
    @Inject ScreenBundle mScreenBundle;

    public HtmlSnippetView(Context context) {
        super(context);
    }

    public HtmlSnippetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlSnippetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Saves only this view's own state and not its children's; this view's state lands in the
        // container only if it has an id.
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setupToolbar();
        // mHtmlId and mTitleId must already have been read from the ScreenBundle, because the
        // presenter works from these values.
        mPresenter.onAttachedToWindow(mHtmlId, mTitleId);
        // Returning true from both overloads stops the WebView from following any link; the
        // request overload serves newer API levels and the String one older ones.
        mContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return true;
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
    }

    private void setupToolbar() {
        mToolbar.setNavigationIcon(R.drawable.ic_nav_back);
        // mTitleId is a string resource id, so setTitle resolves it through the view's resources.
        mToolbar.setTitle(mTitleId);
        mToolbar.setNavigationOnClickListener(v-> goBack());
    }

    @Override
    public void goBack() {
        Flow.get(getContext()).goBack();
    }

    @Override
    protected void onDetachedFromWindow() {
        mPresenter.onDetachedFromWindow();
        // Clearing the listener drops the lambda that holds a reference to this view; the
        // presenter is told about the detach first.
        mToolbar.setNavigationOnClickListener(null);
        super.onDetachedFromWindow();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SUPER_STATE_TAG, super.onSaveInstanceState());
        // The ids are wrapped in a Parcelable ExtraWrapper so they can be stored next to the super
        // state in one Bundle.
        bundle.putParcelable(SCREEN_EXTRAS_TAG, new HtmlSnippetScreen.ExtraWrapper(mHtmlId, mTitleId));
        return bundle;
    }


    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Expects exactly the Bundle built by onSaveInstanceState, with the super state and extras
        // under their two tags.
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable(SUPER_STATE_TAG));
        // Writes the restored wrapper back into the ScreenBundle first, so getScreenExtras reads
        // the same values the screen saved.
        mScreenBundle.setExtras(getScreenName(), bundle.getParcelable(SCREEN_EXTRAS_TAG));
        getScreenExtras();
    }

    private void getScreenExtras() {
        HtmlSnippetScreen.ExtraWrapper extraWrapper =
                (HtmlSnippetScreen.ExtraWrapper) mScreenBundle.getExtras(getScreenName());
        // If no extras are stored, the fields keep their current values (null and 0 before
        // anything has been read).
        if (extraWrapper != null) {
            mHtmlId = extraWrapper.getHtmlId();
            mTitleId = extraWrapper.getTitleTitleId();
        }
    }

    private String getScreenName() {
        // The simple class name is the shared key, so extras must be stored under
        // "HtmlSnippetScreen" for this view to find them.
        return HtmlSnippetScreen.class.getSimpleName();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The order matters: views are bound, then the graph injects mScreenBundle, and only then
        // can getScreenExtras read from it.
        ButterKnife.inject(this);
        AcidApplication.getScopedGraph(new HtmlSnippetModule(this)).inject(this);
        getScreenExtras();
    }

    @Override
    public void loadHtmlSnippet(String htmlSnippet) {
        // Loads the string as the page content with a UTF-8 charset and no base URL.
        mContent.loadData(htmlSnippet, "text/html; charset=utf-8", "UTF-8");
    }
}
