/*
 * Registers the six provider bindings of ReactiveXModule with a Dagger 1 object graph. Each
 * binding is keyed by a type-name string, and the three Scheduler bindings differ only by their
 * @Named qualifier. Adapters whose module method takes a parameter follow a fixed call order:
 * attach resolves the dependency through the Linker, getDependencies reports it for graph
 * validation, and get passes the resolved value to the module method. Calling get before attach
 * would dereference a null binding. The Scheduler adapters take no dependencies and call the
 * module directly.
 */
package com.taltedex.acid.presentation.modules;

import com.taltedex.acid.utils.reactivex.AppLifetimeObservableExecutor;
import com.taltedex.acid.utils.reactivex.AppLifetimeObservableExecutorImpl;
import com.taltedex.acid.utils.reactivex.CompositeDisposables;
import com.taltedex.acid.utils.reactivex.Disposables;
import com.taltedex.acid.utils.reactivex.ThreadTransformer;
import com.taltedex.acid.utils.reactivex.UiThreadTransformer;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import io.reactivex.Scheduler;

import java.util.Set;

import javax.inject.Provider;

/**
 * Module adapter that contributes the bindings of {@link ReactiveXModule}.
 */
public final class ReactiveXModule$$ModuleAdapter extends ModuleAdapter<ReactiveXModule> {
  /**
   * All three arrays are empty, so the module declares no injection entry points, requests no
   * static injection and includes no other modules.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ReactiveXModule$$ModuleAdapter() {
    // The flags mirror @Module(complete = false, library = true) with overrides false. Complete
    // false lets dependencies such as CompositeDisposables be bound by other modules, and library
    // true keeps unused bindings from being reported.
    super(ReactiveXModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public ReactiveXModule newModule() {
    return new ReactiveXModule();
  }

  @Override
  public void getBindings(BindingsGroup map, ReactiveXModule module) {
    // Consumers must request exactly these key strings. For the Scheduler keys, the @Named value
    // at an injection site must match ioThread, mainThread or computationScheduler.
    map.contributeProvidesBinding("com.taltedex.acid.utils.reactivex.Disposables", new ProvidesDisposableContainerProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.utils.reactivex.ThreadTransformer", new ProvideThreadTransformerProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=ioThread)/io.reactivex.Scheduler", new ProvideIoSchedulerProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=mainThread)/io.reactivex.Scheduler", new ProvideMainSchedulerProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=computationScheduler)/io.reactivex.Scheduler", new ProvideComputationSchedulerProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.utils.reactivex.AppLifetimeObservableExecutor", new ProvidesAppLifetimeCompositeSubscriptionProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * <p>
   * This corresponds to the {@link dagger.Provides @Provides} method
   * {@link ReactiveXModule#providesDisposableContainer}.
   */
  public static final class ProvidesDisposableContainerProvidesAdapter extends ProvidesBinding<Disposables>
      implements Provider<Disposables> {
    private final ReactiveXModule module;

    /**
     * Stays null until attach resolves it.
     */
    private Binding<CompositeDisposables> container;

    public ProvidesDisposableContainerProvidesAdapter(ReactiveXModule module) {
      // The second argument is false, matching the missing @Singleton. Every get therefore calls
      // providesDisposableContainer again, and whether the container itself is new depends on how
      // CompositeDisposables is bound.
      super("com.taltedex.acid.utils.reactivex.Disposables", false, "com.taltedex.acid.presentation.modules.ReactiveXModule", "providesDisposableContainer");
      this.module = module;
      // Marks the binding as a library binding, so the graph does not flag it when nothing injects
      // Disposables.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Looks up the implementation binding by key and names ReactiveXModule as the requester for
      // error reporting. The cast is unchecked because requestBinding returns an untyped binding.
      container = (Binding<CompositeDisposables>) linker.requestBinding("com.taltedex.acid.utils.reactivex.CompositeDisposables", ReactiveXModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      // Adding the container here lets graph validation confirm that CompositeDisposables is bound
      // before any get runs.
      get.add(container);
    }

    @Override
    public Disposables get() {
      // Requires attach to have run, and simply returns the injected CompositeDisposables typed as
      // the Disposables interface.
      return module.providesDisposableContainer(container.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * <p>
   * This corresponds to the {@link dagger.Provides @Provides} method
   * {@link ReactiveXModule#provideThreadTransformer}.
   */
  public static final class ProvideThreadTransformerProvidesAdapter extends ProvidesBinding<ThreadTransformer>
      implements Provider<ThreadTransformer> {
    private final ReactiveXModule module;

    private Binding<UiThreadTransformer> transformer;

    public ProvideThreadTransformerProvidesAdapter(ReactiveXModule module) {
      // True marks the binding singleton, so the graph reuses the first ThreadTransformer instead
      // of calling the module again.
      super("com.taltedex.acid.utils.reactivex.ThreadTransformer", true, "com.taltedex.acid.presentation.modules.ReactiveXModule", "provideThreadTransformer");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves UiThreadTransformer, the concrete type the module hands out as ThreadTransformer.
      transformer = (Binding<UiThreadTransformer>) linker.requestBinding("com.taltedex.acid.utils.reactivex.UiThreadTransformer", ReactiveXModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(transformer);
    }

    @Override
    public ThreadTransformer get() {
      // The returned object is the resolved UiThreadTransformer, so code injecting either type may
      // see the same object only if UiThreadTransformer is itself bound as a singleton.
      return module.provideThreadTransformer(transformer.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * <p>
   * This corresponds to the {@link dagger.Provides @Provides} method
   * {@link ReactiveXModule#provideIoScheduler}.
   */
  public static final class ProvideIoSchedulerProvidesAdapter extends ProvidesBinding<Scheduler>
      implements Provider<Scheduler> {
    private final ReactiveXModule module;

    public ProvideIoSchedulerProvidesAdapter(ReactiveXModule module) {
      // provideIoScheduler takes no parameters, so this adapter needs no attach or
      // getDependencies.
      super("@javax.inject.Named(value=ioThread)/io.reactivex.Scheduler", true, "com.taltedex.acid.presentation.modules.ReactiveXModule", "provideIoScheduler");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Scheduler get() {
      // Singleton caching means this call runs at most once per graph.
      return module.provideIoScheduler();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * <p>
   * This corresponds to the {@link dagger.Provides @Provides} method
   * {@link ReactiveXModule#provideMainScheduler}.
   */
  public static final class ProvideMainSchedulerProvidesAdapter extends ProvidesBinding<Scheduler>
      implements Provider<Scheduler> {
    private final ReactiveXModule module;

    public ProvideMainSchedulerProvidesAdapter(ReactiveXModule module) {
      // Shares the Scheduler type with the other two adapters and is told apart only by the
      // mainThread qualifier in its key.
      super("@javax.inject.Named(value=mainThread)/io.reactivex.Scheduler", true, "com.taltedex.acid.presentation.modules.ReactiveXModule", "provideMainScheduler");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Scheduler get() {
      return module.provideMainScheduler();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * <p>
   * This corresponds to the {@link dagger.Provides @Provides} method
   * {@link ReactiveXModule#provideComputationScheduler}.
   */
  public static final class ProvideComputationSchedulerProvidesAdapter extends ProvidesBinding<Scheduler>
      implements Provider<Scheduler> {
    private final ReactiveXModule module;

    public ProvideComputationSchedulerProvidesAdapter(ReactiveXModule module) {
      // Singleton flag is true, so one computation scheduler reference is shared by all
      // injections.
      super("@javax.inject.Named(value=computationScheduler)/io.reactivex.Scheduler", true, "com.taltedex.acid.presentation.modules.ReactiveXModule", "provideComputationScheduler");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Scheduler get() {
      return module.provideComputationScheduler();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * <p>
   * This corresponds to the {@link dagger.Provides @Provides} method
   * {@link ReactiveXModule#providesAppLifetimeCompositeSubscription}.
   */
  public static final class ProvidesAppLifetimeCompositeSubscriptionProvidesAdapter extends ProvidesBinding<AppLifetimeObservableExecutor>
      implements Provider<AppLifetimeObservableExecutor> {
    private final ReactiveXModule module;

    private Binding<AppLifetimeObservableExecutorImpl> executor;

    public ProvidesAppLifetimeCompositeSubscriptionProvidesAdapter(ReactiveXModule module) {
      // True matches @Singleton, so one AppLifetimeObservableExecutor is kept for the graph's
      // lifetime.
      super("com.taltedex.acid.utils.reactivex.AppLifetimeObservableExecutor", true, "com.taltedex.acid.presentation.modules.ReactiveXModule", "providesAppLifetimeCompositeSubscription");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves the concrete executor, which must be bound elsewhere because this module does not
      // provide it.
      executor = (Binding<AppLifetimeObservableExecutorImpl>) linker.requestBinding("com.taltedex.acid.utils.reactivex.AppLifetimeObservableExecutorImpl", ReactiveXModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(executor);
    }

    @Override
    public AppLifetimeObservableExecutor get() {
      // Requires attach first, and returns the resolved implementation typed as the interface.
      return module.providesAppLifetimeCompositeSubscription(executor.get());
    }
  }
}
