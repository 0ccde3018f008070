/*
 * Identifies the dashboard screen in Flow's path history and names the layout it shows. Instances
 * compare equal by tag alone, and getInstance, the only way to create one, always sets tag
 * DEFAULT. So any two instances are equal and share a hash code.
 */
package com.taltedex.acid.presentation.screens.dashboard;

import com.taltedex.acid.R;
import com.taltedex.acid.presentation.path.Layout;
import com.taltedex.acid.presentation.screens.Screen;

import flow.path.Path;

@Layout(R.layout.screen_category_dashboard) public class CategoryDashboardScreen extends Path implements Screen {

    private ScreenTag tag = ScreenTag.DEFAULT;

    private CategoryDashboardScreen() {
       // Instances are created through getInstance()
    }

    public static CategoryDashboardScreen getInstance() {
        return new CategoryDashboardScreen();
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final CategoryDashboardScreen that = (CategoryDashboardScreen) o;
        return tag == that.tag;
    }

    @Override public int hashCode() {
        return tag.hashCode();
    }

    public enum ScreenTag {
        DEFAULT
    }
}
