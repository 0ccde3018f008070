/*
 * Toolbar menu listener that runs the given search action when the search item is tapped, and
 * reports every other item as unhandled.
 */
package com.taltedex.acid.presentation.views.viewgroups;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.taltedex.acid.R;

import rx.functions.Action0;

public class CategoryToolbarActionHandler implements Toolbar.OnMenuItemClickListener {
    private final Action0 mOnSearchClickAction;

    public CategoryToolbarActionHandler(Context context, Action0 onSearchClick) {
        mOnSearchClickAction = onSearchClick;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case R.id.menu_search:
                mOnSearchClickAction.call();
                // Returning true marks the click as consumed; false leaves it to other handling.
                return true;
        }
        return false;
    }
}
