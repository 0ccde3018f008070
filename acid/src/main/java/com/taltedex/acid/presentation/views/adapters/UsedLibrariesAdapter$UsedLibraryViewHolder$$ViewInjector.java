/*
 * Finds the required library_header and library_content views in the source and stores them in the
 * holder's header and content fields. Reset clears both fields.
 */
package com.taltedex.acid.presentation.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taltedex.acid.R;

// Generated code from Butter Knife. Do not modify!
public class UsedLibrariesAdapter$UsedLibraryViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UsedLibrariesAdapter.UsedLibraryViewHolder target, Object source) {
    View view;
    // Each lookup throws if its view is absent; the description names the field for that error.
    view = finder.findRequiredView(source, R.id.library_header, "field 'header'");
    target.header = (TextView) view;
    view = finder.findRequiredView(source, R.id.library_content, "field 'content'");
    target.content = (TextView) view;
  }

  public static void reset(UsedLibrariesAdapter.UsedLibraryViewHolder target) {
    target.header = null;
    target.content = null;
  }
}
