/*
 * Defines the navigation path for the restaurant rating layout. getInstance builds the screen,
 * fills its ScreenBundle from the app's scoped object graph, and then stores the restaurant id
 * under the class's simple name, "RestaurantRatingScreen". Equality and hash rest only on the tag,
 * and the private constructor always sets it to DEFAULT, so two rating screens for different
 * restaurants compare equal. ExtraWrapper carries the id through a Parcel. State adds the
 * restaurant id and a sorting option after a view's base saved state, and reads them back in the
 * same order.
 */
package com.taltedex.acid.presentation.screens;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.view.View;

import com.taltedex.acid.AcidApplication;
import com.taltedex.acid.R;
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle;
import com.taltedex.acid.presentation.path.Layout;

import flow.path.Path;

import javax.inject.Inject;

@Layout(R.layout.screen_restaurant_rating)
public class RestaurantRatingScreen extends Path implements Screen {

  public enum ScreenTag {
    DEFAULT;
  }

  /**
   * Java serialization skips this field. It stays null until the graph injects it, so it is only
   * usable on instances built through getInstance.
   */
  @Inject transient ScreenBundle screenBundle;

  private ScreenTag tag;

  private RestaurantRatingScreen() {
    tag = ScreenTag.DEFAULT;
  }

  public static RestaurantRatingScreen getInstance(@NonNull String restaurantId) {
    RestaurantRatingScreen restaurantRatingScreen = new RestaurantRatingScreen();
    // Must run before the next step, because screenBundle is still null right after construction
    // and setExtras would fail without it.
    inject(restaurantRatingScreen);
    restaurantRatingScreen.screenBundle.setExtras(RestaurantRatingScreen.class.getSimpleName(),
        new ExtraWrapper(restaurantId));
    return restaurantRatingScreen;
  }

  private static void inject(RestaurantRatingScreen restaurantRatingScreen) {
    AcidApplication.getScopedGraph().inject(restaurantRatingScreen);
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RestaurantRatingScreen that = (RestaurantRatingScreen) o;
    // The restaurant id is not part of equality, because it lives in the shared bundle rather than
    // on this object.
    return tag == that.tag;
  }

  @Override public int hashCode() {
    return tag.hashCode();
  }

  public static class ExtraWrapper implements Parcelable {
    private String restaurantId;

    public ExtraWrapper(String restaurantId) {
      this.restaurantId = restaurantId;
    }

    /**
     * Reads the single string that writeToParcel writes, so the two methods must stay in step.
     */
    protected ExtraWrapper(Parcel in) {
      restaurantId = in.readString();
    }

    public static final Creator<ExtraWrapper> CREATOR = new Creator<ExtraWrapper>() {
      @Override public ExtraWrapper createFromParcel(Parcel in) {
        return new ExtraWrapper(in);
      }

      @Override public ExtraWrapper[] newArray(int size) {
        return new ExtraWrapper[size];
      }
    };

    public String getRestaurantId() {
      return restaurantId;
    }

    @Override public int describeContents() {
      return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(restaurantId);
    }
  }

  public static class State extends View.BaseSavedState {
    private String restaurantId;
    private String sortingOption;

    public String getRestaurantId() {
      return restaurantId;
    }

    public void setRestaurantId(String restaurantId) {
      this.restaurantId = restaurantId;
    }

    public String getSortingOption() {
      return sortingOption;
    }

    public void setSortingOption(String sortingOption) {
      this.sortingOption = sortingOption;
    }

    /**
     * The base state is read first, then restaurantId, then sortingOption. This matches the write
     * order in writeToParcel, and reordering either side would swap the values.
     */
    public State(Parcel source) {
      super(source);

      restaurantId = source.readString();
      sortingOption = source.readString();
    }

    /**
     * Both fields start as null here until the setters are called.
     */
    public State(Parcelable superState) {
      super(superState);
    }

    @Override public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);

      out.writeString(restaurantId);
      out.writeString(sortingOption);
    }

    public static final Parcelable.Creator<State> CREATOR =
        new Parcelable.Creator<State>() {
          public State createFromParcel(Parcel in) {
            return new State(in);
          }

          public State[] newArray(int size) {
            return new State[size];
          }
        };
  }
}
