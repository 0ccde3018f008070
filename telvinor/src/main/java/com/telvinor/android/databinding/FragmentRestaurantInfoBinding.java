/*
 * Ties each required view in the restaurant info layout, whose root is a NestedScrollView, to a
 * typed final field, so callers reach views without repeated lookups. The inflate methods build
 * the tree from R.layout.fragment_restaurant_info and pass it to bind, which can also be called on
 * a tree inflated elsewhere. bind finds each child by id in a fixed order, wraps the address box
 * in its own nested binding, and calls the private constructor only after every lookup has
 * succeeded. If any view is missing, no instance is made and the exception names the first missing
 * id.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;
import com.telvinor.android.views.MapWrapperLayout;

/**
 * Instances come only from bind, through inflate or a direct call, so every public field is set
 * once and is non-null whenever the object exists.
 */
public final class FragmentRestaurantInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the ViewBinding contract has a single root
   * accessor.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout colophonContent;

  @NonNull
  public final TakeawayTextView colophonHeader;

  @NonNull
  public final TakeawayTextView colophonRestaurantEmail;

  @NonNull
  public final TakeawayTextView colophonText;

  @NonNull
  public final ConstraintLayout deliveryContainer;

  @NonNull
  public final LinearLayout deliveryCostsRows;

  @NonNull
  public final TakeawayTextView deliveryCostsSimpleLabel;

  @NonNull
  public final TakeawayTextView deliveryCostsTopLabel;

  @NonNull
  public final TakeawayTextView deliveryHeader;

  /**
   * Holds the same object as rootView, because the root itself carries this id; bind casts the
   * root instead of searching for it, so this field can never be reported missing.
   */
  @NonNull
  public final NestedScrollView fragmentRestaurantInfoContainer;

  @NonNull
  public final ConstraintLayout hygieneRatingContainer;

  @NonNull
  public final TakeawayTextView hygieneRatingDate;

  @NonNull
  public final TakeawayTextView hygieneRatingHeader;

  /**
   * The four smiley images are separate fields declared in name order (First, Fourth, Second,
   * Third), not in display order; the constructor parameters follow the same sequence.
   */
  @NonNull
  public final ImageView hygieneRatingSmileyFirst;

  @NonNull
  public final ImageView hygieneRatingSmileyFourth;

  @NonNull
  public final ImageView hygieneRatingSmileySecond;

  @NonNull
  public final ImageView hygieneRatingSmileyThird;

  @NonNull
  public final LinearLayout hygieneRatings;

  @NonNull
  public final TakeawayTextView omnibusText;

  @NonNull
  public final View omnibusTextDivider;

  @NonNull
  public final ConstraintLayout openingHoursContainer;

  @NonNull
  public final TakeawayTextView openingHoursHeader;

  @NonNull
  public final TakeawayTextView orderFromLabel;

  @NonNull
  public final TakeawayTextView orderFromValue;

  @NonNull
  public final TakeawayTextView paymentHeader;

  @NonNull
  public final GridLayout paymentLogos;

  /**
   * Holds a nested binding for the included address layout rather than the raw view, so the
   * address box's children are reached through this object's own fields.
   */
  @NonNull
  public final MenuCardInfoAddressBinding restaurantAddressBox;

  @NonNull
  public final MapWrapperLayout smallMapsContainer;

  @NonNull
  public final TakeawayTextView timeTodayLabel;

  @NonNull
  public final TakeawayTextView timeTodayValue;

  @NonNull
  public final TakeawayTextView timeTomorrowLabel;

  @NonNull
  public final TakeawayTextView timeTomorrowValue;

  /**
   * Many parameters share a type, so swapping two TakeawayTextViews or two LinearLayouts here or
   * at the call in bind would still compile but bind views to the wrong fields; the order of the
   * call in bind must match this list.
   */
  private FragmentRestaurantInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout colophonContent, @NonNull TakeawayTextView colophonHeader,
      @NonNull TakeawayTextView colophonRestaurantEmail, @NonNull TakeawayTextView colophonText,
      @NonNull ConstraintLayout deliveryContainer, @NonNull LinearLayout deliveryCostsRows,
      @NonNull TakeawayTextView deliveryCostsSimpleLabel,
      @NonNull TakeawayTextView deliveryCostsTopLabel, @NonNull TakeawayTextView deliveryHeader,
      @NonNull NestedScrollView fragmentRestaurantInfoContainer,
      @NonNull ConstraintLayout hygieneRatingContainer, @NonNull TakeawayTextView hygieneRatingDate,
      @NonNull TakeawayTextView hygieneRatingHeader, @NonNull ImageView hygieneRatingSmileyFirst,
      @NonNull ImageView hygieneRatingSmileyFourth, @NonNull ImageView hygieneRatingSmileySecond,
      @NonNull ImageView hygieneRatingSmileyThird, @NonNull LinearLayout hygieneRatings,
      @NonNull TakeawayTextView omnibusText, @NonNull View omnibusTextDivider,
      @NonNull ConstraintLayout openingHoursContainer,
      @NonNull TakeawayTextView openingHoursHeader, @NonNull TakeawayTextView orderFromLabel,
      @NonNull TakeawayTextView orderFromValue, @NonNull TakeawayTextView paymentHeader,
      @NonNull GridLayout paymentLogos,
      @NonNull MenuCardInfoAddressBinding restaurantAddressBox,
      @NonNull MapWrapperLayout smallMapsContainer, @NonNull TakeawayTextView timeTodayLabel,
      @NonNull TakeawayTextView timeTodayValue, @NonNull TakeawayTextView timeTomorrowLabel,
      @NonNull TakeawayTextView timeTomorrowValue) {
    this.rootView = rootView;
    this.colophonContent = colophonContent;
    this.colophonHeader = colophonHeader;
    this.colophonRestaurantEmail = colophonRestaurantEmail;
    this.colophonText = colophonText;
    this.deliveryContainer = deliveryContainer;
    this.deliveryCostsRows = deliveryCostsRows;
    this.deliveryCostsSimpleLabel = deliveryCostsSimpleLabel;
    this.deliveryCostsTopLabel = deliveryCostsTopLabel;
    this.deliveryHeader = deliveryHeader;
    this.fragmentRestaurantInfoContainer = fragmentRestaurantInfoContainer;
    this.hygieneRatingContainer = hygieneRatingContainer;
    this.hygieneRatingDate = hygieneRatingDate;
    this.hygieneRatingHeader = hygieneRatingHeader;
    this.hygieneRatingSmileyFirst = hygieneRatingSmileyFirst;
    this.hygieneRatingSmileyFourth = hygieneRatingSmileyFourth;
    this.hygieneRatingSmileySecond = hygieneRatingSmileySecond;
    this.hygieneRatingSmileyThird = hygieneRatingSmileyThird;
    this.hygieneRatings = hygieneRatings;
    this.omnibusText = omnibusText;
    this.omnibusTextDivider = omnibusTextDivider;
    this.openingHoursContainer = openingHoursContainer;
    this.openingHoursHeader = openingHoursHeader;
    this.orderFromLabel = orderFromLabel;
    this.orderFromValue = orderFromValue;
    this.paymentHeader = paymentHeader;
    this.paymentLogos = paymentLogos;
    this.restaurantAddressBox = restaurantAddressBox;
    this.smallMapsContainer = smallMapsContainer;
    this.timeTodayLabel = timeTodayLabel;
    this.timeTodayValue = timeTodayValue;
    this.timeTomorrowLabel = timeTomorrowLabel;
    this.timeTomorrowValue = timeTomorrowValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the inflated layout's top view, typed as NestedScrollView because bind casts the
    // root to that type before constructing.
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes have no parent to turn them
    // into LayoutParams, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; attaching is done separately below so
    // bind always receives the layout root, not the parent that LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.fragment_restaurant_info, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and hand-supplied trees go through the same checks, so a layout missing a required
    // id fails here as well.
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // The lookups run in field order, and id is reassigned before each one, so after a break it
    // holds the first id that was not found. For example, if only paymentLogos and timeTodayValue
    // were missing, the error would name paymentLogos.
    missingId: {
      id = R.id.colophonContent;
      // findChildViewById is generic, so the result is cast to the declared type; a view with this
      // id but of another class would fail with a ClassCastException rather than the missing-view
      // error.
      LinearLayout colophonContent = ViewBindings.findChildViewById(rootView, id);
      if (colophonContent == null) {
        break missingId;
      }

      id = R.id.colophonHeader;
      TakeawayTextView colophonHeader = ViewBindings.findChildViewById(rootView, id);
      if (colophonHeader == null) {
        break missingId;
      }

      id = R.id.colophonRestaurantEmail;
      TakeawayTextView colophonRestaurantEmail = ViewBindings.findChildViewById(rootView, id);
      if (colophonRestaurantEmail == null) {
        break missingId;
      }

      id = R.id.colophonText;
      TakeawayTextView colophonText = ViewBindings.findChildViewById(rootView, id);
      if (colophonText == null) {
        break missingId;
      }

      id = R.id.deliveryContainer;
      ConstraintLayout deliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContainer == null) {
        break missingId;
      }

      id = R.id.deliveryCostsRows;
      LinearLayout deliveryCostsRows = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostsRows == null) {
        break missingId;
      }

      id = R.id.deliveryCostsSimpleLabel;
      TakeawayTextView deliveryCostsSimpleLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostsSimpleLabel == null) {
        break missingId;
      }

      id = R.id.deliveryCostsTopLabel;
      TakeawayTextView deliveryCostsTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostsTopLabel == null) {
        break missingId;
      }

      id = R.id.deliveryHeader;
      TakeawayTextView deliveryHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryHeader == null) {
        break missingId;
      }

      // Needs no lookup or null check: it is the root cast to NestedScrollView, and a root of any
      // other class throws a ClassCastException here.
      NestedScrollView fragmentRestaurantInfoContainer = (NestedScrollView) rootView;

      id = R.id.hygieneRatingContainer;
      ConstraintLayout hygieneRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (hygieneRatingContainer == null) {
        break missingId;
      }

      id = R.id.hygieneRatingDate;
      TakeawayTextView hygieneRatingDate = ViewBindings.findChildViewById(rootView, id);
      if (hygieneRatingDate == null) {
        break missingId;
      }

      id = R.id.hygieneRatingHeader;
      TakeawayTextView hygieneRatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (hygieneRatingHeader == null) {
        break missingId;
      }

      id = R.id.hygieneRatingSmileyFirst;
      ImageView hygieneRatingSmileyFirst = ViewBindings.findChildViewById(rootView, id);
      if (hygieneRatingSmileyFirst == null) {
        break missingId;
      }

      id = R.id.hygieneRatingSmileyFourth;
      ImageView hygieneRatingSmileyFourth = ViewBindings.findChildViewById(rootView, id);
      if (hygieneRatingSmileyFourth == null) {
        break missingId;
      }

      id = R.id.hygieneRatingSmileySecond;
      ImageView hygieneRatingSmileySecond = ViewBindings.findChildViewById(rootView, id);
      if (hygieneRatingSmileySecond == null) {
        break missingId;
      }

      id = R.id.hygieneRatingSmileyThird;
      ImageView hygieneRatingSmileyThird = ViewBindings.findChildViewById(rootView, id);
      if (hygieneRatingSmileyThird == null) {
        break missingId;
      }

      id = R.id.hygieneRatings;
      LinearLayout hygieneRatings = ViewBindings.findChildViewById(rootView, id);
      if (hygieneRatings == null) {
        break missingId;
      }

      id = R.id.omnibusText;
      TakeawayTextView omnibusText = ViewBindings.findChildViewById(rootView, id);
      if (omnibusText == null) {
        break missingId;
      }

      id = R.id.omnibusTextDivider;
      View omnibusTextDivider = ViewBindings.findChildViewById(rootView, id);
      if (omnibusTextDivider == null) {
        break missingId;
      }

      id = R.id.openingHoursContainer;
      ConstraintLayout openingHoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursContainer == null) {
        break missingId;
      }

      id = R.id.openingHoursHeader;
      TakeawayTextView openingHoursHeader = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursHeader == null) {
        break missingId;
      }

      id = R.id.orderFromLabel;
      TakeawayTextView orderFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderFromLabel == null) {
        break missingId;
      }

      id = R.id.orderFromValue;
      TakeawayTextView orderFromValue = ViewBindings.findChildViewById(rootView, id);
      if (orderFromValue == null) {
        break missingId;
      }

      id = R.id.paymentHeader;
      TakeawayTextView paymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeader == null) {
        break missingId;
      }

      id = R.id.paymentLogos;
      GridLayout paymentLogos = ViewBindings.findChildViewById(rootView, id);
      if (paymentLogos == null) {
        break missingId;
      }

      id = R.id.restaurantAddressBox;
      // Looked up as a plain View, because it is the root of an included layout that gets its own
      // binding on the next step.
      View restaurantAddressBox = ViewBindings.findChildViewById(rootView, id);
      if (restaurantAddressBox == null) {
        break missingId;
      }
      // The found view is handed to MenuCardInfoAddressBinding.bind, so the included layout's
      // views are resolved before this binding is built.
      MenuCardInfoAddressBinding binding_restaurantAddressBox = MenuCardInfoAddressBinding.bind(restaurantAddressBox);

      id = R.id.smallMapsContainer;
      MapWrapperLayout smallMapsContainer = ViewBindings.findChildViewById(rootView, id);
      if (smallMapsContainer == null) {
        break missingId;
      }

      id = R.id.timeTodayLabel;
      TakeawayTextView timeTodayLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeTodayLabel == null) {
        break missingId;
      }

      id = R.id.timeTodayValue;
      TakeawayTextView timeTodayValue = ViewBindings.findChildViewById(rootView, id);
      if (timeTodayValue == null) {
        break missingId;
      }

      id = R.id.timeTomorrowLabel;
      TakeawayTextView timeTomorrowLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeTomorrowLabel == null) {
        break missingId;
      }

      id = R.id.timeTomorrowValue;
      TakeawayTextView timeTomorrowValue = ViewBindings.findChildViewById(rootView, id);
      if (timeTomorrowValue == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The arguments are listed in the
      // constructor's parameter order, and the root is passed twice: once cast as rootView and
      // once as fragmentRestaurantInfoContainer.
      return new FragmentRestaurantInfoBinding((NestedScrollView) rootView, colophonContent,
          colophonHeader, colophonRestaurantEmail, colophonText, deliveryContainer,
          deliveryCostsRows, deliveryCostsSimpleLabel, deliveryCostsTopLabel, deliveryHeader,
          fragmentRestaurantInfoContainer, hygieneRatingContainer, hygieneRatingDate,
          hygieneRatingHeader, hygieneRatingSmileyFirst, hygieneRatingSmileyFourth,
          hygieneRatingSmileySecond, hygieneRatingSmileyThird, hygieneRatings, omnibusText,
          omnibusTextDivider, openingHoursContainer, openingHoursHeader, orderFromLabel,
          orderFromValue, paymentHeader, paymentLogos, binding_restaurantAddressBox,
          smallMapsContainer, timeTodayLabel, timeTodayValue, timeTomorrowLabel, timeTomorrowValue);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.telvinor.android:id/deliveryHeader", so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException, so callers that catch that type also
    // catch a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
