/*
 * Binds the inbox message detail layout: a FrameLayout root with three TakeawayTextViews, a
 * ScrollView and a FrameLayout. bind looks these up in field order and throws on the first id it
 * cannot find, so a constructed binding holds all five views.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentInboxMessageDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayTextView date;

  @NonNull
  public final TakeawayTextView messageTextView;

  /**
   * Found as a child of the root, like webviewContainer below, never as the root itself.
   */
  @NonNull
  public final ScrollView textViewContainer;

  @NonNull
  public final TakeawayTextView title;

  /**
   * The field name differs from its id. It is found under R.id.webview_container, so renaming that
   * id in the layout means changing bind, not this field.
   */
  @NonNull
  public final FrameLayout webviewContainer;

  private FragmentInboxMessageDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayTextView date,
      @NonNull TakeawayTextView messageTextView,
      @NonNull ScrollView textViewContainer,
      @NonNull TakeawayTextView title,
      @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.date = date;
    this.messageTextView = messageTextView;
    this.textViewContainer = textViewContainer;
    this.title = title;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets the parent supply layout params. addView runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_inbox_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxMessageDetailBinding bind(@NonNull View rootView) {
    // Always reassigned before a lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.date;
      TakeawayTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TakeawayTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.textViewContainer;
      ScrollView textViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (textViewContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TakeawayTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is the only lookup using an underscored id; a miss here reports webview_container.
      id = R.id.webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }
      // Requires a FrameLayout root, or the cast throws ClassCastException.
      return new FragmentInboxMessageDetailBinding((FrameLayout) rootView,
          date,
          messageTextView,
          textViewContainer,
          title,
          webviewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
