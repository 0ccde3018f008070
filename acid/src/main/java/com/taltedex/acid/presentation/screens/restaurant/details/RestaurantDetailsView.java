/*
 * Shows a restaurant's minimum order, distance, delivery fee, menu badges and rating, and sends
 * taps on the rating to the rating screen. Setup takes two steps. onFinishInflate binds the child
 * views, then bindData builds a scoped Dagger graph around this view, injects the presenter and
 * helpers, and hands the restaurant to the presenter. The presenter calls the show methods back
 * through the RestaurantDetails.View interface. showRating and showNoRatings rewrite the same
 * visibility, layout-rule and click settings, each overwriting what the other set.
 */
package com.taltedex.acid.presentation.screens.restaurant.details;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.taltedex.acid.AcidApplication;
import com.taltedex.acid.R;
import com.taltedex.acid.presentation.helpers.PriceFormatter;
import com.taltedex.acid.presentation.screens.RestaurantRatingScreen;
import com.taltedex.acid.presentation.view.BadgeFactoryProvider;
import com.taltedex.acid.presentation.view.model.Badge;
import com.taltedex.acid.presentation.view.model.ForScreen;
import com.taltedex.acid.presentation.views.rating.RatingBarView;
import com.taltedex.acid.utils.rx.ThreadTransformer;
import com.taltedex.acid.utils.rx.Unsubscriber;
import com.taltedex.acid.utils.rx.subscriptions.Composite;
import com.taltedex.redpill.model.restaurant.Restaurant;

import flow.Flow;

import java.util.List;

import javax.inject.Inject;

import org.apmem.tools.layouts.FlowLayout;

public final class RestaurantDetailsView extends LinearLayout implements RestaurantDetails.View {

  @Inject
  RestaurantDetails.Presenter mPresenter;

  @InjectView(de.pizza.R.id.restaurant_badge_container)
  FlowLayout mBadgeLayout;

  @InjectView(R.id.rest_info_mov_text)
  TextView mRestInfoMovText;

  @InjectView(R.id.rest_info_distance_text)
  TextView mRestInfoDistanceText;

  @InjectView(R.id.rest_info_delivery_fee_text)
  TextView mDeliveryFee;

  @InjectView(R.id.rest_info_rating_star)
  RatingBarView mStarRatings;

  @InjectView(R.id.rating_grid_item_mbb)
  RelativeLayout mRatingGridItemMBB;

  @InjectView(R.id.rest_info_rating_icon)
  ImageView mRestInfoRatingIcon;

  @InjectView(R.id.rest_info_rating_text)
  TextView mRatingText;

  @InjectView(R.id.rest_info_rating_sub_text)
  TextView mRatingSubtext;

  @InjectView(R.id.restaurant_menu_ratings_container)
  RelativeLayout mMenuRatingsContainer;

  @Inject
  BadgeFactoryProvider mBadgeFactoryProvider;

  @Composite
  @Inject
  Unsubscriber mUnsubscriber;

  @Inject
  ThreadTransformer mThreadTransformer;

  @Inject
  PriceFormatter priceFormatter;

  public RestaurantDetailsView(@NonNull final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  public RestaurantDetailsView(@NonNull final Context context, final AttributeSet attrs,
                               final int defStyle) {
    super(context, attrs, defStyle);
  }

  public RestaurantDetailsView(@NonNull final Context context) {
    super(context);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Child views exist only once inflation has finished, so they are bound here rather than in a
    // constructor.
    ButterKnife.inject(this);
  }

  public void bindData(@NonNull final Restaurant restaurant) {
    // Injection comes first because mPresenter is null until then. The module carries this view so
    // the graph can supply it as RestaurantDetails.View.
    AcidApplication.getScopedGraph(new RestaurantDetailsModule(this)).inject(this);
    mPresenter.bindData(restaurant);
  }

  @Override
  public void showDistance(double distance) {
    // The distance is passed as a format argument to the distance_km string, so that resource
    // decides how the number is shown.
    mRestInfoDistanceText.setText(getContext().getString(R.string.distance_km, distance));
  }

  @Override
  public void showMinOrderValue(double value) {
    mRestInfoMovText.setText(priceFormatter.formatWithCurrencySymbol(value));
  }

  @Override
  public void showBadges(@NonNull final Restaurant restaurant) {
    // Clearing first stops badges from an earlier call from piling up. New badges are added only
    // when the factory arrives, on the schedulers ThreadTransformer applies, with the subscription
    // held in mUnsubscriber.
    mBadgeLayout.removeAllViews();

    LayoutInflater layoutInflater = LayoutInflater.from(getContext());

    mUnsubscriber.add(mBadgeFactoryProvider.get()
        .compose(mThreadTransformer.applySingleSchedulers())
        .subscribe(badgeFactory -> {
          List<Badge> list = badgeFactory.generateFor(restaurant);

          for (Badge badge : list) {
            // Badges not marked for ForScreen.MENU are skipped.
            if (!badge.isForScreen(ForScreen.MENU)) {
              continue;
            }
            mBadgeLayout.addView(
                badgeFactory.createView(badge, mBadgeLayout, layoutInflater));
          }
        }));
  }

  @Override
  public void showDeliveryFee(double fee) {
    mDeliveryFee.setText(priceFormatter.formatWithCurrencySymbol(fee));
  }

  @Override
  public void showNoDeliveryFee() {
    mDeliveryFee.setText(R.string.restaurant_menu_no_delivery_fee);
  }

  @Override
  public void showRating(final @NonNull Restaurant restaurant) {

    Double rating = restaurant.getRating().getAverage();

    // Star layout: the icon and headline text are hidden and the stars are shown, the reverse of
    // showNoRatings.
    mRestInfoRatingIcon.setVisibility(GONE);
    mRatingText.setVisibility(GONE);
    mStarRatings.setVisibility(VISIBLE);

    RelativeLayout.LayoutParams params =
        (RelativeLayout.LayoutParams)mMenuRatingsContainer.getLayoutParams();
    // Centers the rating container, a rule that showNoRatings removes by passing 0.
    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
    mMenuRatingsContainer.setLayoutParams(params);

    setAverageRatingValue(rating);

    //set sub-text of rating to be underneath mStarRatings
    RelativeLayout.LayoutParams subTextParams =
        (RelativeLayout.LayoutParams)mRatingSubtext.getLayoutParams();
    // A BELOW rule replaces any earlier BELOW rule, such as the one to mRatingText that
    // showNoRatings sets.
    subTextParams.addRule(RelativeLayout.BELOW, mStarRatings.getId());
    subTextParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
    mRatingSubtext.setLayoutParams(subTextParams);

    mRatingGridItemMBB.setBackgroundResource(R.drawable.restaurant_screen_rating_item_selector);
    // Setting a listener also makes the item clickable again after showNoRatings turned that off.
    mRatingGridItemMBB.setOnClickListener(view -> mPresenter.onRatingViewClicked(restaurant));
  }

  private void setAverageRatingValue(final Double rating) {
    mStarRatings.setRating(rating);

    //plural quantity is the rounded rating, at least 1
    int numberOfRatings = (int)Math.round(rating);
    // For example, 4.6 rounds to 5 for the plural choice while 4.6 itself stays the format
    // argument, and 0.3 rounds to 0, which is raised to 1.
    int qty = numberOfRatings == 0 ? 1 : numberOfRatings;

    String ratings =
        getContext().getResources()
            .getQuantityString(R.plurals.restaurant_menu_rating, qty, rating);

    mRatingSubtext.setText(ratings);
  }

  @Override
  public void showNoRatings() {
    mRestInfoRatingIcon.setVisibility(VISIBLE);
    mRatingText.setVisibility(VISIBLE);
    mStarRatings.setVisibility(GONE);

    RelativeLayout.LayoutParams layoutParams =
        (RelativeLayout.LayoutParams)mMenuRatingsContainer.getLayoutParams();
    // Passing 0 as the anchor removes the CENTER_HORIZONTAL rule that showRating added.
    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
    mMenuRatingsContainer.setLayoutParams(layoutParams);

    mRestInfoRatingIcon.setImageResource(R.drawable.ic_new_resto);
    mRatingText.setText(R.string.restaurant_menu_new_restaurant);
    mRatingSubtext.setText(R.string.restaurant_menu_no_ratings);

    // place sub-text under mRatingText
    RelativeLayout.LayoutParams subTextParams =
        (RelativeLayout.LayoutParams)mRatingSubtext.getLayoutParams();
    subTextParams.addRule(RelativeLayout.BELOW, mRatingText.getId());
    subTextParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
    mRatingSubtext.setLayoutParams(subTextParams);

    // setOnClickListener marks the view clickable even when given null, so setClickable(false)
    // must come after it. Background 0 removes the selector that showRating set.
    mRatingGridItemMBB.setOnClickListener(null);
    mRatingGridItemMBB.setClickable(false);
    mRatingGridItemMBB.setBackgroundResource(0);
  }

  @Override
  public void goToRestaurantRatingScreen(@NonNull Restaurant restaurant) {
    // Navigates by restaurant id through the Flow found from this view's context.
    Flow.get(getContext()).set(RestaurantRatingScreen.getInstance(restaurant.getId()));
  }
}
