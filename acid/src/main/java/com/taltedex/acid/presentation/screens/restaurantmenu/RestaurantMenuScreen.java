/*
 * Flow navigation path for the restaurant menu screen, laid out with screen_restaurant_menu. The
 * constructor stores a start tag and a restaurant id and injects a ScreenBundle from the scoped
 * graph. The two factory methods then store an ExtraWrapper in that bundle under the simple class
 * name. The wrapper is Parcelable, so the id and listing content can travel through a Parcel.
 */
package com.taltedex.acid.presentation.screens.restaurantmenu;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.taltedex.acid.AcidApplication;
import com.taltedex.acid.R;
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle;
import com.taltedex.acid.presentation.models.listing.ListingContent;
import com.taltedex.acid.presentation.path.Layout;
import com.taltedex.acid.presentation.screens.Screen;
import com.taltedex.redpill.model.restaurant.Restaurant;

import flow.path.Path;

import javax.inject.Inject;

/**
 * The layout resource this screen's view is inflated from.
 */
@Layout(R.layout.screen_restaurant_menu)
public class RestaurantMenuScreen extends Path implements Screen {
    private final ScreenTag mTag;
    private final String mRestaurantId;

    @Inject
    transient ScreenBundle mScreenBundle;

    private RestaurantMenuScreen(ScreenTag tag, String restaurantId) {
        mTag = tag;
        mRestaurantId = restaurantId;

        // Injection happens in the constructor so mScreenBundle is already set when the factories
        // call setExtras on it; this needs the scoped graph to be ready before any screen is made.
        AcidApplication.getScopedGraph().inject(this);
    }

    public static RestaurantMenuScreen getInstance(@NonNull Restaurant restaurant, @NonNull ListingContent listingContent) {
        RestaurantMenuScreen screen = new RestaurantMenuScreen(ScreenTag.DEFAULT, restaurant.getId());
        // The key is "RestaurantMenuScreen", the same for both factories, and the restaurant id is
        // stored both on the screen and in the extras.
        screen.mScreenBundle.setExtras(
                RestaurantMenuScreen.class.getSimpleName(),
                new ExtraWrapper(restaurant.getId(), listingContent)
        );

        return screen;
    }

    public static RestaurantMenuScreen getInstanceFromCart(@NonNull Restaurant restaurant) {
        // Opening from the cart always uses ListingContent.ALL, whereas the default path takes the
        // listing content from the caller.
        RestaurantMenuScreen screen = new RestaurantMenuScreen(ScreenTag.FROM_CART, restaurant.getId());
        screen.mScreenBundle.setExtras(
                RestaurantMenuScreen.class.getSimpleName(),
                new ExtraWrapper(restaurant.getId(), ListingContent.ALL)
        );

        return screen;
    }

    public String getRestaurantId() {
        return mRestaurantId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RestaurantMenuScreen that = (RestaurantMenuScreen) o;

        // Two screens are equal only when both tag and restaurant id match, e.g. DEFAULT for
        // restaurant "a" differs from FROM_CART for "a" and from DEFAULT for "b".
        return mTag == that.mTag && mRestaurantId.equals(that.mRestaurantId);
    }

    @Override
    public int hashCode() {
        // Hashes the tag only; this agrees with equals because equal screens share a tag, but all
        // DEFAULT screens, whatever the restaurant, share one hash value.
        return mTag.hashCode();
    }

    // Here we define possible ways to start this screen
    public enum ScreenTag {
        /**
         * Chosen by getInstance.
         */
        DEFAULT,
        /**
         * Chosen by getInstanceFromCart.
         */
        FROM_CART
    }

    // We use this class to set extras to this screen when it opened
    public static class ExtraWrapper implements Parcelable {
        private String mRestaurantId;
        private ListingContent mListingContent;

        public ExtraWrapper(String restaurantId, ListingContent listingContent) {
            mRestaurantId = restaurantId;
            mListingContent = listingContent;
        }

        /**
         * Reads fields in the same order writeToParcel writes them, string first, then value;
         * changing one order without the other mixes the fields up.
         */
        protected ExtraWrapper(Parcel in) {
            mRestaurantId = in.readString();
            // readValue needs ListingContent's class loader to rebuild the value it was given by
            // writeValue.
            mListingContent = (ListingContent) in.readValue(ListingContent.class.getClassLoader());
        }

        public String getRestaurantId() {
            return mRestaurantId;
        }

        public ListingContent getListingContent() {
            return mListingContent;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mRestaurantId);
            dest.writeValue(mListingContent);
        }

        @Override
        public int describeContents() {
            // Zero: the wrapper holds no file descriptors.
            return 0;
        }

        /**
         * Parcelable requires this public static CREATOR field to rebuild wrappers and arrays of
         * them from a Parcel.
         */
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
    }
}
