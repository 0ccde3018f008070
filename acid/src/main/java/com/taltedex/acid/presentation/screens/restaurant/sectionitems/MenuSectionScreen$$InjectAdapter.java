/*
 * Fills the @Inject field of a MenuSectionScreen, then has the binding for its superclass Path
 * inject any inherited members. attach must run before injectMembers, because it resolves both
 * bindings that injectMembers uses.
 */
package com.taltedex.acid.presentation.screens.restaurant.sectionitems;

import com.taltedex.acid.presentation.helpers.screens.ScreenBundle;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import flow.path.Path;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding<"type com.taltedex.acid.presentation.screens.restaurant.sectionitems.MenuSectionScreen">} implementation which satisfies Dagger's requirements for
 * obtaining and injecting instances of MenuSectionScreen.
 */
public final class MenuSectionScreen$$InjectAdapter extends Binding<MenuSectionScreen> implements MembersInjector<MenuSectionScreen> {
  private Binding<ScreenBundle> mScreenBundle;
  private Binding<Path> supertype;

  /**
   * Creates a binding for MenuSectionScreen.
   */
  public MenuSectionScreen$$InjectAdapter() {
    // A null provide key means this binding only injects members of an existing screen; the graph
    // cannot construct one through it.
    super(null, "members/com.taltedex.acid.presentation.screens.restaurant.sectionitems.MenuSectionScreen", false, MenuSectionScreen.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mScreenBundle = (Binding<ScreenBundle>) linker.requestBinding("com.taltedex.acid.presentation.helpers.screens.ScreenBundle", MenuSectionScreen.class, getClass().getClassLoader());
    // The last two arguments ask for Path's members binding without requiring Path to have any
    // injections, and mark it library so that an empty one is accepted.
    supertype = (Binding<Path>) linker.requestBinding("members/flow.path.Path", MenuSectionScreen.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mScreenBundle);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(MenuSectionScreen object) {
    object.mScreenBundle = mScreenBundle.get();
    // Superclass members are injected after this class's own field.
    supertype.injectMembers(object);
  }
}
