/*
 * Shows a web page for rating a restaurant in a dialog titled "Rate restaurant". It loads the
 * given URL, or a fixed fallback address when that URL is null or empty.
 */
package com.telvinor.android.activity.dialog;

import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.telvinor.android.R;
import com.telvinor.android.activity.TakeawayActivity;

public class ReviewRestaurantDialog extends TakeawayDialog{

	public static final String TAG = "REVIEW_RESTAURANT_DIALOG";

	private WebView webView;
	private String url;

	public ReviewRestaurantDialog(TakeawayActivity activity, String url) {
		super(activity, "Rate restaurant", true, false);
		this.url = url;
    }

	@Override
	protected View getContent() {
		View view = activity.getLayoutInflater().inflate(R.layout.rate_restaurant_dialog, null);
		// ADJUST_PAN moves the window up instead of resizing it when the keyboard opens, so the
		// page keeps its size while the user types into a field.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		webView = (WebView) view.findViewById(de.pizza.R.id.webview);
		webView.loadUrl(url != null && !url.isEmpty() ? url:
				"http://dev.example/vote.php" +
				"?key=YOUR_KEY" +
				"&appmode&social&s=thuisbezorgd");

		// Focus is sent to the web view so its form fields can take keyboard input, and JavaScript
		// is switched on for the page.
		webView.requestFocus(View.FOCUS_DOWN);
		webView.getSettings().setJavaScriptEnabled(true);
		return view;
	}

	@Override
	public String getTag() {
		return null;
	}
}
