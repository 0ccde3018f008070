/*
 * Inflates the activity_takeaway_pay_webview layout and binds its LinearLayout root plus a
 * WebView, a ProgressBar and a Toolbar to public final fields. Both inflate overloads pass the new
 * root to bind, which resolves the three ids in declaration order and constructs the binding only
 * if all exist, otherwise throwing a NullPointerException naming the first missing id.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.R;

public final class ActivityTakeawayPayWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView takeawayPayWebView;

  @NonNull
  public final ProgressBar takeawayPayWebViewProgressBar;

  @NonNull
  public final Toolbar takeawayPayWebviewActivityToolbar;

  /**
   * Private, so only bind, after its null checks, creates instances.
   */
  private ActivityTakeawayPayWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView takeawayPayWebView,
      @NonNull ProgressBar takeawayPayWebViewProgressBar,
      @NonNull Toolbar takeawayPayWebviewActivityToolbar) {
    this.rootView = rootView;
    this.takeawayPayWebView = takeawayPayWebView;
    this.takeawayPayWebViewProgressBar = takeawayPayWebViewProgressBar;
    this.takeawayPayWebviewActivityToolbar = takeawayPayWebviewActivityToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeawayPayWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeawayPayWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; a non-null parent still
    // gives it matching layout params.
    View root = inflater.inflate(R.layout.activity_takeaway_pay_webview, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeawayPayWebviewBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress for the error message.
    int id;
    missingId: {
      id = R.id.takeawayPayWebView;
      WebView takeawayPayWebView = ViewBindings.findChildViewById(rootView, id);
      if (takeawayPayWebView == null) {
        break missingId;
      }

      id = R.id.takeawayPayWebViewProgressBar;
      // Cast to ProgressBar on assignment; another view class under this id throws
      // ClassCastException.
      ProgressBar takeawayPayWebViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (takeawayPayWebViewProgressBar == null) {
        break missingId;
      }

      id = R.id.takeawayPayWebviewActivityToolbar;
      Toolbar takeawayPayWebviewActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (takeawayPayWebviewActivityToolbar == null) {
        break missingId;
      }
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityTakeawayPayWebviewBinding((LinearLayout) rootView,
          takeawayPayWebView,
          takeawayPayWebViewProgressBar,
          takeawayPayWebviewActivityToolbar);
    }
    // Only a break leads here. Example: if takeawayPayWebView is found but
    // takeawayPayWebViewProgressBar is not, id is that ProgressBar's id, the toolbar is never
    // looked up, and the message gives the id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
