/*
 * Dagger 1 members injector for RestaurantMenuScreen: attach links the ScreenBundle binding and
 * the members binding of the Path supertype, and injectMembers first sets the screen's own field
 * and then lets the supertype inject its fields. attach must run before injectMembers, which uses
 * both linked fields.
 */
package com.taltedex.acid.presentation.screens.restaurantmenu;

import com.taltedex.acid.presentation.helpers.screens.ScreenBundle;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import flow.path.Path;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding<RestaurantMenuScreen>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 *
 * <ul>
 * <li>Injecting the fields of RestaurantMenuScreen.
 * <li>Injecting the fields of RestaurantMenuScreen's supertypes.
 * </ul>
 */
public final class RestaurantMenuScreen$$InjectAdapter extends Binding<RestaurantMenuScreen> implements MembersInjector<RestaurantMenuScreen> {
  private Binding<Path> supertype;
  private Binding<ScreenBundle> mScreenBundle;

  public RestaurantMenuScreen$$InjectAdapter() {
    // The provide key is null, so this binding only injects fields of an existing screen and
    // cannot construct one; the members key carries the "members/" prefix.
    super(null, "members/com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenuScreen", false, com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenuScreen.class);
  }

  @Override
  public void attach(Linker linker) {
    // The two trailing flags tell the Linker that Path need not have injectable members and that
    // this binding is a library one.
    supertype = (Binding<Path>) linker.requestBinding("members/flow.path.Path", RestaurantMenuScreen.class, getClass().getClassLoader(), false, true);
    mScreenBundle = (Binding<ScreenBundle>) linker.requestBinding("com.taltedex.acid.presentation.helpers.screens.ScreenBundle", RestaurantMenuScreen.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are recorded as member-injection dependencies, since they are used only while injecting
    // an already built object.
    injectMembersBindings.add(supertype);
    injectMembersBindings.add(mScreenBundle);
  }

  @Override
  public void injectMembers(RestaurantMenuScreen object) {
    // The screen's own field is assigned before the Path supertype's members are injected.
    object.mScreenBundle = mScreenBundle.get();
    supertype.injectMembers(object);
  }
}
