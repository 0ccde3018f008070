package com.taltedex.acid.presentation.views.activities;

import com.taltedex.acid.presentation.presenters.SplashActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding from the generated Dagger injector class to use for {@code members} and
 *
 *         {@link com.taltedex.acid.presentation.views.activities.SplashActivity}'s
 *         non-constructor dependencies.
 */
public final class SplashActivity$$InjectAdapter extends Binding<SplashActivity> implements Provider<SplashActivity>, MembersInjector<SplashActivity> {
  /**
   * Stays null until attach links it.
   */
  private Binding<SplashActivityPresenter> mPresenter;

  public SplashActivity$$InjectAdapter() {
    // The keys are the class name and its members key. false means not a singleton, so each get
    // builds a new activity.
    super("com.taltedex.acid.presentation.views.activities.SplashActivity", "members/com.taltedex.acid.presentation.views.activities.SplashActivity", false, com.taltedex.acid.presentation.views.activities.SplashActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key must match the presenter's fully qualified name as bound in the graph.
    mPresenter = (Binding<SplashActivityPresenter>) linker.requestBinding("com.taltedex.acid.presentation.presenters.SplashActivityPresenter", com.taltedex.acid.presentation.views.activities.SplashActivity.class, getClass().getClassLoader());
  }

  /**
   * Used internally to obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as a members-injection dependency because it fills a field, not a constructor
    // argument.
    injectMembersBindings.add(mPresenter);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<SplashActivity>}.
   */
  @Override
  public SplashActivity get() {
    // Uses the no-arg constructor, then fills the injected fields.
    SplashActivity result = new SplashActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code Provider<SplashActivity>}.
   */
  @Override
  public void injectMembers(SplashActivity object) {
    // Valid only after attach, otherwise mPresenter is null.
    object.mPresenter = mPresenter.get();
  }

}
