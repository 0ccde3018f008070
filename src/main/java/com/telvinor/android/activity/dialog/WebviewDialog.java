/*
 * Builds a dialog whose body is a WebView that loads the URL a subclass returns from getUrl.
 * getContent inflates the tablet or phone layout, keeps the WebView and progress bar in fields,
 * and attaches the error client, the progress client and the settings from setWebSettings, each of
 * which a subclass may override. restoreDialog and onSaveInstanceState use the webView field,
 * which only getContent assigns, so getContent must have run before either is called. On restore,
 * saved WebView state is reused when there is any; otherwise the page is loaded fresh.
 */
package com.telvinor.android.activity.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import com.telvinor.android.R;
import com.telvinor.android.activity.TakeawayActivity;

public abstract class WebviewDialog extends TakeawayDialog {
	protected WebView webView;
	/**
	 * Read only inside setWebSettings, so a subclass has to change it before getContent runs for
	 * it to take effect.
	 */
	protected boolean useZoomControls = true;
	protected ProgressBar progressBar;

	public WebviewDialog(TakeawayActivity activity, String tag) {
		super(activity, tag, true, true);
	}

	public WebviewDialog(TakeawayActivity activity, String tag, boolean cancelable, boolean canceledOnTouchOutside) {
		super(activity, tag, true, cancelable, canceledOnTouchOutside, false);
	}

	public WebviewDialog(TakeawayActivity activity, String tag, boolean cancelable, boolean canceledOnTouchOutside, boolean isFullscreen) {
		super(activity, tag, true, cancelable, canceledOnTouchOutside, isFullscreen);
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected View getContent() {
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		View content;
		// Both layouts must contain the webview and loading ids, or findViewById returns null and
		// the setup calls below fail.
		if (activity.isTablet()) {
			content = inflater.inflate(R.layout.webview_dialog_tablet, null);
		} else {
			content = inflater.inflate(R.layout.webview_dialog, null);
		}

		webView = content.findViewById(R.id.webview);
		progressBar = content.findViewById(de.pizza.R.id.loading);

		webView.setWebViewClient(getWebViewClient());
		webView.setWebChromeClient(getWebChromeClient());
		webView.setPadding(0, 0, 0, 0);
		webView.setFocusable(true);

		setWebSettings(webView.getSettings());

		if (activity.isAccessibilityEnabled()) {
			ViewCompat.setImportantForAccessibility(content, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
			ViewCompat.setImportantForAccessibility(webView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
			ViewCompat.setImportantForAccessibility(progressBar, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
		}

		return content;
	}

	protected WebViewClient getWebViewClient() {
		return new WebViewClient() {
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
			}
		};
	}

	protected WebChromeClient getWebChromeClient() {
		return new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// The GONE check avoids setting visibility again on every update, and a bar left
				// INVISIBLE is not shown again. For example, progress 30 shows a gone bar and 100
				// hides it.
				if (newProgress < 100 && progressBar.getVisibility() == ProgressBar.GONE) {
					progressBar.setVisibility(ProgressBar.VISIBLE);
				}
				if (newProgress >= 100) {
					progressBar.setVisibility(ProgressBar.GONE);
				}
			}
		};
	}

	@Override
	public void restoreDialog(Bundle state) {
		super.restoreDialog(state);
		if (activity != null) {
			// A non-null bundle brings the page and its history back from saved state instead of
			// reloading getUrl().
			if (state != null) {
				webView.restoreState(state);
			} else {
				webView.loadUrl(getUrl());
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Writes the WebView state into the same bundle the dialog saves into, so restoreDialog
		// can hand it back to restoreState.
		webView.saveState(outState);
	}

	protected void setWebSettings(WebSettings webSettings) {
		webSettings.setDomStorageEnabled(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(useZoomControls);
		webSettings.setUseWideViewPort(true);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
			webSettings.setSavePassword(false);
		}
	}
	
	/**
	 * Declared abstract again so that every concrete dialog has to supply its own tag.
	 */
	@Override
	public abstract String getTag();
	
	protected abstract String getUrl();
}
