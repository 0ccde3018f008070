/*
 * Supplies CategoryDashboardPresenter instances to a Dagger object graph through plain constructor
 * calls. attach asks the linker for one binding per presenter constructor parameter, each looked
 * up by a string key made of an optional qualifier and a type name. getDependencies reports all of
 * those bindings to the graph. get reads one value from each binding and passes all 22 values, in
 * order, to the presenter's constructor. The binding fields are null until attach has run, so get
 * and getDependencies both rely on attach having been called first.
 */
package com.taltedex.acid.presentation.screens.dashboard;

import com.taltedex.acid.domain.payback.GetPaybackState;
import com.taltedex.acid.domain.payback.IsPaybackBannerDismissed;
import com.taltedex.acid.domain.payback.SetPaybackBannerAsDismissed;
import com.taltedex.acid.domain.usecases.address.GetCurrentAddress;
import com.taltedex.acid.domain.usecases.category.GetAvailableCategories;
import com.taltedex.acid.domain.usecases.coupons.CheckIfLocalCouponLoginMarked;
import com.taltedex.acid.domain.usecases.coupons.CheckIfLocalCouponValidationMarked;
import com.taltedex.acid.domain.usecases.coupons.MarkLocalCouponLoginMessaged;
import com.taltedex.acid.domain.usecases.coupons.MarkLocalCouponValidationMessaged;
import com.taltedex.acid.domain.usecases.coupons.ValidateCoupon;
import com.taltedex.acid.domain.usecases.restaurants.GetGotoRestaurants;
import com.taltedex.acid.domain.usecases.restaurants.GetUpdatedRestaurantsByLatLong;
import com.taltedex.acid.domain.usecases.users.GetUserSession;
import com.taltedex.acid.domain.usecases.users.GetUserSessionChanges;
import com.taltedex.acid.presentation.helpers.dashboard.CategorySortingQualifier;
import com.taltedex.acid.presentation.mappers.DeepLinkCouponViewDataMapper;
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardContract.View;
import com.taltedex.acid.utils.rx.ThreadTransformer;
import com.taltedex.acid.utils.rx.Unsubscriber;
import com.taltedex.acid.utils.tracking.MarketingTracker;
import rx.Scheduler;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding <code>Binding&lt;T&gt;</code>} implementation which satisfies
 * Dagger's required API while avoiding reflection for fulfilling <code>@Inject</code> annotations.
 */
public final class CategoryDashboardPresenter$$InjectAdapter extends Binding<CategoryDashboardPresenter> implements Provider<CategoryDashboardPresenter> {
  /**
   * One binding per presenter constructor parameter. The field order matches the argument order
   * used in get.
   */
  private Binding<View> view;
  private Binding<GetCurrentAddress> getCurrentAddress;
  private Binding<GetUpdatedRestaurantsByLatLong> updatedRestaurantsByLatLong;
  private Binding<GetAvailableCategories> getAvailableCategories;
  private Binding<CategorySortingQualifier> sortingQualifier;
  private Binding<GetGotoRestaurants> getGotoRestaurants;
  private Binding<GetPaybackState> getPaybackState;
  private Binding<GetUserSession> getUserSession;
  private Binding<GetUserSessionChanges> getUserSessionChanges;
  private Binding<SetPaybackBannerAsDismissed> setPaybackBannerAsDismissed;
  private Binding<IsPaybackBannerDismissed> isPaybackBannerDismissed;
  private Binding<MarkLocalCouponValidationMessaged> markLocalCouponValidationMessaged;
  private Binding<CheckIfLocalCouponValidationMarked> checkIfLocalCouponValidationMarked;
  private Binding<MarkLocalCouponLoginMessaged> markLocalCouponLoginMessaged;
  private Binding<CheckIfLocalCouponLoginMarked> checkIfLocalCouponLoginMarked;
  private Binding<ValidateCoupon> validateCoupon;
  private Binding<DeepLinkCouponViewDataMapper> deepLinkCouponViewDataMapper;
  private Binding<MarketingTracker> marketingTracker;
  /**
   * uiTransformer and backgroundTransformer have the same type and differ only by the qualifier in
   * their keys.
   */
  private Binding<ThreadTransformer> uiTransformer;
  private Binding<ThreadTransformer> backgroundTransformer;
  private Binding<Scheduler> scheduler;
  private Binding<Unsubscriber> subscription;

  public CategoryDashboardPresenter$$InjectAdapter() {
    // The first string is the key under which the presenter is provided, the bare class name. The
    // second is the members-injection key, the same name with a members/ prefix. IS_SINGLETON
    // comes from Binding and is passed on unchanged.
    super("com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardPresenter", "members/com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardPresenter", IS_SINGLETON, CategoryDashboardPresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // An unqualified key is the fully qualified class name, and a nested type uses its binary name
    // with $, as in CategoryDashboardContract$View. The presenter class is named as the requester,
    // and this adapter's class loader loads the named types.
    view = (Binding<View>) linker.requestBinding("com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardContract$View", CategoryDashboardPresenter.class, getClass().getClassLoader());
    getCurrentAddress = (Binding<GetCurrentAddress>) linker.requestBinding("com.taltedex.acid.domain.usecases.address.GetCurrentAddress", CategoryDashboardPresenter.class, getClass().getClassLoader());
    updatedRestaurantsByLatLong = (Binding<GetUpdatedRestaurantsByLatLong>) linker.requestBinding("com.taltedex.acid.domain.usecases.restaurants.GetUpdatedRestaurantsByLatLong", CategoryDashboardPresenter.class, getClass().getClassLoader());
    getAvailableCategories = (Binding<GetAvailableCategories>) linker.requestBinding("com.taltedex.acid.domain.usecases.category.GetAvailableCategories", CategoryDashboardPresenter.class, getClass().getClassLoader());
    sortingQualifier = (Binding<CategorySortingQualifier>) linker.requestBinding("com.taltedex.acid.presentation.helpers.dashboard.CategorySortingQualifier", CategoryDashboardPresenter.class, getClass().getClassLoader());
    getGotoRestaurants = (Binding<GetGotoRestaurants>) linker.requestBinding("com.taltedex.acid.domain.usecases.restaurants.GetGotoRestaurants", CategoryDashboardPresenter.class, getClass().getClassLoader());
    getPaybackState = (Binding<GetPaybackState>) linker.requestBinding("com.taltedex.acid.domain.payback.GetPaybackState", CategoryDashboardPresenter.class, getClass().getClassLoader());
    getUserSession = (Binding<GetUserSession>) linker.requestBinding("com.taltedex.acid.domain.usecases.users.GetUserSession", CategoryDashboardPresenter.class, getClass().getClassLoader());
    getUserSessionChanges = (Binding<GetUserSessionChanges>) linker.requestBinding("com.taltedex.acid.domain.usecases.users.GetUserSessionChanges", CategoryDashboardPresenter.class, getClass().getClassLoader());
    setPaybackBannerAsDismissed = (Binding<SetPaybackBannerAsDismissed>) linker.requestBinding("com.taltedex.acid.domain.payback.SetPaybackBannerAsDismissed", CategoryDashboardPresenter.class, getClass().getClassLoader());
    isPaybackBannerDismissed = (Binding<IsPaybackBannerDismissed>) linker.requestBinding("com.taltedex.acid.domain.payback.IsPaybackBannerDismissed", CategoryDashboardPresenter.class, getClass().getClassLoader());
    markLocalCouponValidationMessaged = (Binding<MarkLocalCouponValidationMessaged>) linker.requestBinding("com.taltedex.acid.domain.usecases.coupons.MarkLocalCouponValidationMessaged", CategoryDashboardPresenter.class, getClass().getClassLoader());
    checkIfLocalCouponValidationMarked = (Binding<CheckIfLocalCouponValidationMarked>) linker.requestBinding("com.taltedex.acid.domain.usecases.coupons.CheckIfLocalCouponValidationMarked", CategoryDashboardPresenter.class, getClass().getClassLoader());
    markLocalCouponLoginMessaged = (Binding<MarkLocalCouponLoginMessaged>) linker.requestBinding("com.taltedex.acid.domain.usecases.coupons.MarkLocalCouponLoginMessaged", CategoryDashboardPresenter.class, getClass().getClassLoader());
    checkIfLocalCouponLoginMarked = (Binding<CheckIfLocalCouponLoginMarked>) linker.requestBinding("com.taltedex.acid.domain.usecases.coupons.CheckIfLocalCouponLoginMarked", CategoryDashboardPresenter.class, getClass().getClassLoader());
    validateCoupon = (Binding<ValidateCoupon>) linker.requestBinding("com.taltedex.acid.domain.usecases.coupons.ValidateCoupon", CategoryDashboardPresenter.class, getClass().getClassLoader());
    deepLinkCouponViewDataMapper = (Binding<DeepLinkCouponViewDataMapper>) linker.requestBinding("com.taltedex.acid.presentation.mappers.DeepLinkCouponViewDataMapper", CategoryDashboardPresenter.class, getClass().getClassLoader());
    marketingTracker = (Binding<MarketingTracker>) linker.requestBinding("com.taltedex.acid.utils.tracking.MarketingTracker", CategoryDashboardPresenter.class, getClass().getClassLoader());
    // Unqualified key, so this matches the graph's plain ThreadTransformer binding and not the
    // qualified one on the next line.
    uiTransformer = (Binding<ThreadTransformer>) linker.requestBinding("com.taltedex.acid.utils.rx.ThreadTransformer", CategoryDashboardPresenter.class, getClass().getClassLoader());
    // In a qualified key the qualifier annotation, written with its parentheses, comes before a
    // slash and the type name. This one therefore picks the ThreadTransformer bound under
    // @BackgroundThread.
    backgroundTransformer = (Binding<ThreadTransformer>) linker.requestBinding("@com.taltedex.acid.utils.rx.annotations.BackgroundThread()/com.taltedex.acid.utils.rx.ThreadTransformer", CategoryDashboardPresenter.class, getClass().getClassLoader());
    // The @Named value is part of the key, so only an rx.Scheduler bound with exactly that name
    // matches.
    scheduler = (Binding<Scheduler>) linker.requestBinding("@javax.inject.Named(value=mainThread)/rx.Scheduler", CategoryDashboardPresenter.class, getClass().getClassLoader());
    // Same scheme: the Unsubscriber bound under the Composite qualifier.
    subscription = (Binding<Unsubscriber>) linker.requestBinding("@com.taltedex.acid.utils.rx.subscriptions.Composite()/com.taltedex.acid.utils.rx.Unsubscriber", CategoryDashboardPresenter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(view);
    getBindings.add(getCurrentAddress);
    getBindings.add(updatedRestaurantsByLatLong);
    getBindings.add(getAvailableCategories);
    getBindings.add(sortingQualifier);
    getBindings.add(getGotoRestaurants);
    getBindings.add(getPaybackState);
    getBindings.add(getUserSession);
    getBindings.add(getUserSessionChanges);
    getBindings.add(setPaybackBannerAsDismissed);
    getBindings.add(isPaybackBannerDismissed);
    getBindings.add(markLocalCouponValidationMessaged);
    getBindings.add(checkIfLocalCouponValidationMarked);
    getBindings.add(markLocalCouponLoginMessaged);
    getBindings.add(checkIfLocalCouponLoginMarked);
    getBindings.add(validateCoupon);
    getBindings.add(deepLinkCouponViewDataMapper);
    getBindings.add(marketingTracker);
    getBindings.add(uiTransformer);
    getBindings.add(backgroundTransformer);
    getBindings.add(scheduler);
    getBindings.add(subscription);
  }

  @Override
  public CategoryDashboardPresenter get() {
    // Arguments are passed by position in the presenter constructor's parameter order. The
    // compiler would not catch uiTransformer and backgroundTransformer swapping places, because
    // both are ThreadTransformer. Each call constructs a new presenter from the current values of
    // the bindings.
    return new CategoryDashboardPresenter(view.get(), getCurrentAddress.get(), updatedRestaurantsByLatLong.get(), getAvailableCategories.get(), sortingQualifier.get(), getGotoRestaurants.get(), getPaybackState.get(), getUserSession.get(), getUserSessionChanges.get(), setPaybackBannerAsDismissed.get(), isPaybackBannerDismissed.get(), markLocalCouponValidationMessaged.get(), checkIfLocalCouponValidationMarked.get(), markLocalCouponLoginMessaged.get(), checkIfLocalCouponLoginMarked.get(), validateCoupon.get(), deepLinkCouponViewDataMapper.get(), marketingTracker.get(), uiTransformer.get(), backgroundTransformer.get(), scheduler.get(), subscription.get());
  }
}
