/*
 * Binds the toolbar and the libraries RecyclerView from a layout source into
 * UsedLibrariesViewGroup, and nulls both fields on reset. Each lookup is required, so a layout
 * lacking either id fails with the field named in the message.
 */
package com.taltedex.acid.presentation.views.viewgroups;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;

import com.taltedex.acid.R;

/**
 * A class used by ButterKnife to inject views into the UsedLibrariesViewGroup.
 *
 */
public class UsedLibrariesViewGroup$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final UsedLibrariesViewGroup target, Object source) {
        target.mToolbar = (Toolbar)finder.findRequiredView(source, R.id.tbUsedLibraries, "field 'mToolbar'");
        target.mUsedLibrariesContent = (RecyclerView)finder.findRequiredView(source, R.id.used_libraries, "field 'mUsedLibrariesContent'");
    }

    public static void reset(UsedLibrariesViewGroup target) {
        target.mToolbar = null;
        target.mUsedLibrariesContent = null;
    }

}
