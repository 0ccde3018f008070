/*
 * Flow path for a single restaurant's info screen, created through getInstance with a restaurant
 * code. The constructor injects the ScreenBundle from the scoped graph, and getInstance then
 * stores the code, wrapped in a Parcelable ExtraWrapper, in that bundle under the class's simple
 * name.
 */
package com.taltedex.acid.presentation.screens;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltedex.acid.AcidApplication;
import com.taltedex.acid.R;
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle;
import com.taltedex.acid.presentation.path.Layout;

import flow.path.Path;

import javax.inject.Inject;

@Layout(R.layout.screen_restaurant_info)
public class RestaurantInfoScreen extends Path implements Screen {
    @Inject
    transient ScreenBundle mScreenBundle;

    private ScreenTag tag = ScreenTag.DEFAULT;

    private RestaurantInfoScreen() {
        // Injection has to happen here, before getInstance touches mScreenBundle.
        AcidApplication.getScopedGraph().inject(this);
    }

    public static RestaurantInfoScreen getInstance(String restaurantCode) {
        RestaurantInfoScreen restaurantInfoScreen = new RestaurantInfoScreen();
        restaurantInfoScreen.mScreenBundle.setExtras(RestaurantInfoScreen.class.getSimpleName(), new ExtraWrapper(restaurantCode));
        return restaurantInfoScreen;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RestaurantInfoScreen that = (RestaurantInfoScreen) o;
        // Only the tag is compared, and it is always DEFAULT, so screens for different restaurants
        // are equal.
        return tag == that.tag;
    }

    @Override
    public int hashCode() {
        return tag.hashCode();
    }

    public enum ScreenTag {DEFAULT}

    /**
     * Parcelable holder for the restaurant code; the Parcel constructor reads the one string that
     * writeToParcel writes, so both must change together.
     */
    public static class ExtraWrapper implements Parcelable {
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

        public String restaurantId = "";

        public ExtraWrapper() {

        }

        public ExtraWrapper(String restaurantId) {
            this.restaurantId = restaurantId;
        }

        protected ExtraWrapper(Parcel in) {
            restaurantId = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(restaurantId);
        }
    }
}
