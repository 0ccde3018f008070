package com.taltedex.acid.presentation.screens;

import com.taltedex.acid.presentation.helpers.screens.ScreenBundle;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import flow.path.Path;

import java.util.Set;

/**
 * A members-only {@code Binding<RestaurantRatingScreen>} that injects the
 * screen's fields and those of its supertype.
 */
public final class RestaurantRatingScreen$$InjectAdapter extends Binding<RestaurantRatingScreen>
    implements MembersInjector<RestaurantRatingScreen> {
  private Binding<ScreenBundle> screenBundle;
  private Binding<Path> supertype;

  /**
   * The "members/" key makes this a members-only binding with no provide key, so it injects an
   * existing screen rather than creating one.
   */
  public RestaurantRatingScreen$$InjectAdapter() {
    super(null, "members/com.taltedex.acid.presentation.screens.RestaurantRatingScreen", false, RestaurantRatingScreen.class);
  }

  /**
   * Requests the bindings for the injected field and the supertype.
   */
  @Override
  public void attach(Linker linker) {
    screenBundle = (Binding<ScreenBundle>) linker.requestBinding("com.taltedex.acid.presentation.helpers.screens.ScreenBundle", RestaurantRatingScreen.class, getClass().getClassLoader());
    // Path's members are linked too, so anything Path injects is filled in.
    supertype = (Binding<Path>) linker.requestBinding(
        "members/flow.path.Path", RestaurantRatingScreen.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are members injections, so they go in the second set, not getBindings.
    injectMembersBindings.add(screenBundle);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(RestaurantRatingScreen object) {
    // The screen's own field is set before Path's members are injected.
    object.screenBundle = screenBundle.get();
    supertype.injectMembers(object);
  }
}
