package com.taltedex.acid.presentation.presenters.implementations;

import com.taltedex.acid.presentation.views.SplashActivityView;
import com.taltedex.acid.utils.rx.ThreadTransformer;
import com.taltedex.acid.utils.tracking.MarketingTracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * A binding for {@code @Inject} annotated constructors.
 * This class acts as a {@link javax.inject.Provider} for instances of {@link SplashActivityPresenterImpl}.
 * It will inject an instance using the {@code @Inject}
 * annotated constructor.
 */
public final class SplashActivityPresenterImpl$$InjectAdapter extends Binding<SplashActivityPresenterImpl> implements Provider<SplashActivityPresenterImpl> {
  /**
   * One binding per constructor parameter. Each is set in attach and used in get.
   */
  private Binding<SplashActivityView> view;
  private Binding<ThreadTransformer> uiThreadTransformer;
  private Binding<Scheduler> scheduler;
  private Binding<MarketingTracker> marketingTracker;

  public SplashActivityPresenterImpl$$InjectAdapter() {
    // false means no singleton, so every get builds a new presenter with its own timer.
    super("com.taltedex.acid.presentation.presenters.implementations.SplashActivityPresenterImpl", "members/com.taltedex.acid.presentation.presenters.implementations.SplashActivityPresenterImpl", false, SplashActivityPresenterImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    view = (Binding<SplashActivityView>) linker.requestBinding("com.taltedex.acid.presentation.views.SplashActivityView", SplashActivityPresenterImpl.class, getClass().getClassLoader());
    // A qualified key carries its annotation before the type. It only matches a ThreadTransformer
    // bound with @ComputationToUi, never an unqualified one.
    uiThreadTransformer = (Binding<ThreadTransformer>) linker.requestBinding("@com.taltedex.acid.utils.rx.annotations.ComputationToUi()/com.taltedex.acid.utils.rx.ThreadTransformer", SplashActivityPresenterImpl.class, getClass().getClassLoader());
    // Matches only a Scheduler bound with @Named("mainThread"). The value text must equal the
    // constructor's annotation.
    scheduler = (Binding<Scheduler>) linker.requestBinding("@javax.inject.Named(value=mainThread)/rx.Scheduler", SplashActivityPresenterImpl.class, getClass().getClassLoader());
    marketingTracker = (Binding<MarketingTracker>) linker.requestBinding("com.taltedex.acid.utils.tracking.MarketingTracker", SplashActivityPresenterImpl.class, getClass().getClassLoader());
  }

  /**
   * Used internally gather the set of objects used to as dependencies along with this bindings when creating a graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only getBindings is filled. The presenter has no injected fields, so injectMembersBindings
    // stays empty.
    getBindings.add(view);
    getBindings.add(uiThreadTransformer);
    getBindings.add(scheduler);
    getBindings.add(marketingTracker);
  }

  /**
   * Used internally to provide the object graph with instances of {@code SplashActivityPresenterImpl}.
   * {@inheritDoc} The returned instance is fully injected.
   */
  @Override
  public SplashActivityPresenterImpl get() {
    // Arguments follow the constructor's parameter order. Reordering its parameters needs the same
    // change here.
    return new SplashActivityPresenterImpl(view.get(), uiThreadTransformer.get(), scheduler.get(), marketingTracker.get());
  }
}
