/*
 * Shows the page at a URL passed as an argument inside a WebView, with a progress bar. newInstance
 * stores the URL in the arguments bundle, onCreate reads it back, and onCreateView inflates the
 * layout, enables JavaScript, attaches both callback clients and loads the URL. Downloads and
 * links ending in ".pdf" are handed to an external ACTION_VIEW intent. The progress bar is hidden
 * and the WebView shown once loading reaches 100.
 */
package com.telvinor.android.activity.content;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.telvinor.android.R;

public class WebViewFragment extends Fragment {

  private String url = "";
  private WebView myWebView;
  private ProgressBar progressBar;

  public static WebViewFragment newInstance(String url) {
    WebViewFragment myFragment = new WebViewFragment();
    Bundle args = new Bundle();
    args.putString("url", url);
    myFragment.setArguments(args);
    return myFragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The fragment must be created through newInstance, because getArguments() returns null
    // otherwise. The arguments bundle is kept when the fragment is recreated, so the URL comes
    // back after recreation.
    url = getArguments().getString("url");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.webview_information, container, false);

    myWebView = root.findViewById(de.pizza.R.id.webview);
    progressBar = root.findViewById(R.id.webViewProgressBar);
    setWebViewSettings(myWebView);
    myWebView.loadUrl(url);
    // The lambda's url parameter shadows the field, so the download's own URL is opened in an
    // external app, not the page URL.
    myWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    });

    return root;
  }

  private void setWebViewSettings(WebView myWebView) {
    WebSettings myWebSettings = myWebView.getSettings();
    myWebSettings.setJavaScriptEnabled(true);
    myWebView.setWebViewClient(new WebViewClientCallback());
    myWebView.setWebChromeClient(new WebChromeClientCallback());
  }

  private class WebViewClientCallback extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      // The match is case-sensitive, so ".PDF" stays in the WebView. Returning true stops the
      // WebView from loading the PDF link itself, and returning false lets it load any other link.
      if (url.endsWith(".pdf")) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
        return true;
      }
      return false;
    }
  }

  private class WebChromeClientCallback extends WebChromeClient {
    @Override
    public void onProgressChanged(WebView view, int progress) {
      // Only completion matters here; intermediate progress values leave the bar visible. Both
      // views are null-checked before use.
      if (progress >= 100) {
        if (progressBar != null) {
          progressBar.setVisibility(View.GONE);
        }
        if (myWebView != null) {
          myWebView.setVisibility(View.VISIBLE);
        }
      }
    }
  }
}
