/*
 * Flow navigation path for a restaurant's menu section screen, shown with the screen_menu_section
 * layout. Instances are made through getInstance: the private constructor stores the restaurant id
 * and injects the screen from the application's scoped graph. getInstance then stores an
 * ExtraWrapper with the restaurant and section ids in the injected ScreenBundle, under the key
 * "MenuSectionScreen". Equality depends only on the fixed tag.
 */
package com.taltedex.acid.presentation.screens.restaurant.sectionitems;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.taltedex.acid.AcidApplication;
import com.taltedex.acid.R;
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle;
import com.taltedex.acid.presentation.path.Layout;
import com.taltedex.acid.presentation.screens.Screen;
import com.taltedex.redpill.model.restaurant.Restaurant;
import com.taltedex.redpill.model.restaurant.Section;

import flow.path.Path;

import javax.inject.Inject;

@Layout(R.layout.screen_menu_section)
public class MenuSectionScreen extends Path implements Screen {

    private final ScreenTag mTag = ScreenTag.DEFAULT;

    /**
     * transient keeps the bundle out of Java serialization; the injection in the constructor sets
     * it, and getInstance relies on that.
     */
    @Inject
    transient ScreenBundle mScreenBundle;

    private final String mRestaurantId;

    private MenuSectionScreen(String restaurantId) {
        mRestaurantId = restaurantId;
        // Injection happens inside the constructor, so mScreenBundle is already set when
        // getInstance uses it.
        AcidApplication.getScopedGraph().inject(this);
    }

    public static MenuSectionScreen getInstance(@NonNull Restaurant restaurant, @NonNull Section section) {
        MenuSectionScreen screen = new MenuSectionScreen(restaurant.getId());
        // The key is the class's simple name, "MenuSectionScreen"; the section id is kept only in
        // the bundle, not in a field.
        screen.mScreenBundle.setExtras(MenuSectionScreen.class.getSimpleName(), new ExtraWrapper(restaurant.getId(), section.getId()));
        return screen;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MenuSectionScreen that = (MenuSectionScreen) o;

        // mTag is always DEFAULT, so this returns true for any two MenuSectionScreen instances,
        // whatever their restaurant or section.
        return mTag == that.mTag;
    }

    @Override
    public int hashCode() {
        return mTag.hashCode();
    }

    public String getRestaurantId() {
        return mRestaurantId;
    }

    public enum ScreenTag {
        DEFAULT
    }

    /**
     * Parcelable pair of restaurant id and selected section id, carried through the screen bundle.
     */
    public static class ExtraWrapper implements Parcelable {
        private final String mRestaurantId;
        private final String mSelectedSectionId;
        public static final Creator<ExtraWrapper> CREATOR = new Creator<ExtraWrapper>() {
            @Override
            public ExtraWrapper createFromParcel(Parcel in) {
                return new ExtraWrapper(in);
            }

            @Override
            public ExtraWrapper[] newArray(int size) {
                return new ExtraWrapper[size];
            }
        };

        public ExtraWrapper(String restaurantId, String sectionId) {
            mRestaurantId = restaurantId;
            mSelectedSectionId = sectionId;
        }

        /**
         * Reads the fields in the same order writeToParcel writes them; changing one order without
         * the other swaps the two ids.
         */
        protected ExtraWrapper(Parcel in) {
            this.mRestaurantId = in.readString();
            this.mSelectedSectionId = in.readString();
        }

        public String getRestaurantId() {
            return mRestaurantId;
        }

        public String getSelectedSectionId() {
            return mSelectedSectionId;
        }

        @Override
        public int describeContents() {
            // Zero: the parcel holds only two strings and no special objects such as file
            // descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mRestaurantId);
            dest.writeString(this.mSelectedSectionId);
        }
    }
}
