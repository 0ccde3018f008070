/*
 * Registers each @Provides method of RxModule with a Dagger 1 object graph under a string key that
 * joins an optional qualifier annotation to the bound type. getBindings gives the BindingsGroup
 * one ProvidesBinding per key. Each binding with a constructor argument gets that argument's
 * binding from the Linker in attach, reports it through getDependencies for graph validation, and
 * on get calls the matching RxModule method with the argument's instance. The three Scheduler
 * bindings take no arguments, so they have no attach step. The flag each binding passes to its
 * superclass tells the graph whether to cache its result.
 */
package com.taltedex.acid.presentation.modules;

import com.taltedex.acid.utils.rx.CompletableIoThreadTransformer;
import com.taltedex.acid.utils.rx.CompletableIoToUiThreadTransformer;
import com.taltedex.acid.utils.rx.CompletableThreadTransformer;
import com.taltedex.acid.utils.rx.CompositeUnsubscriberImpl;
import com.taltedex.acid.utils.rx.ComputationToUISchedulerTransformer;
import com.taltedex.acid.utils.rx.IoThreadTransformer;
import com.taltedex.acid.utils.rx.ThreadTransformer;
import com.taltedex.acid.utils.rx.UiThreadTransformer;
import com.taltedex.acid.utils.rx.Unsubscriber;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * A manifest of {@code @Provides} methods for {@link RxModule}.
 */
public final class RxModule$$ModuleAdapter extends ModuleAdapter<RxModule> {
  /**
   * Empty arrays mean no members-injection entry points, no static injections and no included
   * modules, so this module only supplies bindings to the graphs that include it.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  /**
   * The flags are overrides=false, complete=false and library=true, so the transformer and
   * unsubscriber implementations may be resolved elsewhere in the graph, and bindings nothing uses
   * are not reported.
   */
  public RxModule$$ModuleAdapter() {
    super(RxModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Supplies the single instance shared by every adapter built in getBindings; RxModule holds no
   * fields, so a fresh instance is all it needs.
   */
  @Override public RxModule newModule() {
    return new RxModule();
  }

  /**
   * Each key here repeats the key that the adapter passes to its own superclass, so a change to a
   * qualifier or a type must be made in both places.
   */
  @Override public void getBindings(BindingsGroup map, RxModule module) {
    // Unqualified key, so an injection point asking for a plain ThreadTransformer gets the
    // UiThreadTransformer instance; qualified requests resolve to the ComputationToUi or
    // BackgroundThread keys instead.
    map.contributeProvidesBinding("com.taltedex.acid.utils.rx.ThreadTransformer", new ProvidesThreadTransformerProvidesAdapter(module));
    map.contributeProvidesBinding("@com.taltedex.acid.utils.rx.annotations.ComputationToUi()/com.taltedex.acid.utils.rx.ThreadTransformer", new ProvidesComputationToUiSchedulerTransformerProvidesAdapter(module));
    map.contributeProvidesBinding("@com.taltedex.acid.utils.rx.annotations.BackgroundThread()/com.taltedex.acid.utils.rx.ThreadTransformer", new ProvidesIoThreadTransformerProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.utils.rx.CompletableThreadTransformer", new ProvidesCompletableIoToUiTransformerProvidesAdapter(module));
    map.contributeProvidesBinding("@com.taltedex.acid.utils.rx.annotations.BackgroundThread()/com.taltedex.acid.utils.rx.CompletableThreadTransformer", new ProvidesCompletableIoTransformerProvidesAdapter(module));
    // @Named values are part of the key, so ioThread, mainThread and computationScheduler are
    // three distinct Scheduler keys, and a request for an unqualified Scheduler matches none of
    // them.
    map.contributeProvidesBinding("@javax.inject.Named(value=ioThread)/rx.Scheduler", new ProvideIoSchedulerProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=mainThread)/rx.Scheduler", new ProvideMainSchedulerProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=computationScheduler)/rx.Scheduler", new ProvideComputationSchedulerProvidesAdapter(module));
    // The Composite qualifier keeps this key separate from any unqualified Unsubscriber binding.
    map.contributeProvidesBinding("@com.taltedex.acid.utils.rx.subscriptions.Composite()/com.taltedex.acid.utils.rx.Unsubscriber", new ProvideCompositeUnsubscriberProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method's binding for {@link com.taltedex.acid.presentation.modules.RxModule#provideCompositeUnsubscriber}.
   */
  public static final class ProvideCompositeUnsubscriberProvidesAdapter extends ProvidesBinding<Unsubscriber> implements Provider<Unsubscriber> {
    private final RxModule module;
    /**
     * Null until attach runs, and get dereferences it, so the Linker must attach this binding
     * before its first get.
     */
    private Binding<CompositeUnsubscriberImpl> unsubscriber;

    public ProvideCompositeUnsubscriberProvidesAdapter(RxModule module) {
      // The false second argument marks this binding as not a singleton, matching the missing
      // @Singleton on provideCompositeUnsubscriber, so every get calls the module method again.
      super("@com.taltedex.acid.utils.rx.subscriptions.Composite()/com.taltedex.acid.utils.rx.Unsubscriber", false, "com.taltedex.acid.presentation.modules.RxModule", "provideCompositeUnsubscriber");
      this.module = module;
      // As a library binding, it is not reported when nothing in the graph injects this key.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Looks up the implementation's binding by its class key; RxModule.class is recorded as the
      // requester in error messages, and this class's loader is used to find the type.
      unsubscriber = (Binding<CompositeUnsubscriberImpl>) linker.requestBinding("com.taltedex.acid.utils.rx.CompositeUnsubscriberImpl", RxModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports the single dependency so that graph validation can follow this edge to the
      // implementation's binding.
      getBindings.add(unsubscriber);
    }

    @Override public Unsubscriber get() {
      // Builds the implementation through its own binding first, then passes it through the module
      // method, which returns it unchanged as an Unsubscriber.
      return module.provideCompositeUnsubscriber(unsubscriber.get());
    }
  }

  /**
   * A {@code @Provides} method's binding for {@link com.taltedex.acid.presentation.modules.RxModule#provideComputationScheduler}.
   */
  public static final class ProvideComputationSchedulerProvidesAdapter extends ProvidesBinding<Scheduler> implements Provider<Scheduler> {
    private final RxModule module;

    public ProvideComputationSchedulerProvidesAdapter(RxModule module) {
      // True marks this binding as a singleton, so the graph caches the first
      // provideComputationScheduler result; with no dependencies, the default attach and
      // getDependencies are enough.
      super("@javax.inject.Named(value=computationScheduler)/rx.Scheduler", true, "com.taltedex.acid.presentation.modules.RxModule", "provideComputationScheduler");
      this.module = module;
      setLibrary(true);
    }

    @Override public Scheduler get() {
      return module.provideComputationScheduler();
    }
  }

  /**
   * A {@code @Provides} method's binding for {@link com.taltedex.acid.presentation.modules.RxModule#provideMainScheduler}.
   */
  public static final class ProvideMainSchedulerProvidesAdapter extends ProvidesBinding<Scheduler> implements Provider<Scheduler> {
    private final RxModule module;

    public ProvideMainSchedulerProvidesAdapter(RxModule module) {
      // The mainThread key must match the @Named value on provideMainScheduler, or injection
      // points asking for that name will not find this binding.
      super("@javax.inject.Named(value=mainThread)/rx.Scheduler", true, "com.taltedex.acid.presentation.modules.RxModule", "provideMainScheduler");
      this.module = module;
      setLibrary(true);
    }

    @Override public Scheduler get() {
      return module.provideMainScheduler();
    }
  }

  /**
   * A {@code @Provides} method's binding for {@link com.taltedex.acid.presentation.modules.RxModule#provideIoScheduler}.
   */
  public static final class ProvideIoSchedulerProvidesAdapter extends ProvidesBinding<Scheduler> implements Provider<Scheduler> {
    private final RxModule module;

    public ProvideIoSchedulerProvidesAdapter(RxModule module) {
      super("@javax.inject.Named(value=ioThread)/rx.Scheduler", true, "com.taltedex.acid.presentation.modules.RxModule", "provideIoScheduler");
      this.module = module;
      setLibrary(true);
    }

    @Override public Scheduler get() {
      return module.provideIoScheduler();
    }
  }

  /**
   * A {@code @Provides} method's binding for {@link com.taltedex.acid.presentation.modules.RxModule#providesCompletableIoTransformer}.
   */
  public static final class ProvidesCompletableIoTransformerProvidesAdapter extends ProvidesBinding<CompletableThreadTransformer> implements Provider<CompletableThreadTransformer> {
    private final RxModule module;
    private Binding<CompletableIoThreadTransformer> completableTransformer;

    public ProvidesCompletableIoTransformerProvidesAdapter(RxModule module) {
      // The BackgroundThread-qualified Completable key; it differs from the unqualified
      // Completable key only in its qualifier and its implementation type.
      super("@com.taltedex.acid.utils.rx.annotations.BackgroundThread()/com.taltedex.acid.utils.rx.CompletableThreadTransformer", true, "com.taltedex.acid.presentation.modules.RxModule", "providesCompletableIoTransformer");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests CompletableIoThreadTransformer by its class key, so the graph must be able to
      // build that type itself, since this module declares no binding for it.
      completableTransformer = (Binding<CompletableIoThreadTransformer>) linker.requestBinding("com.taltedex.acid.utils.rx.CompletableIoThreadTransformer", RxModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(completableTransformer);
    }

    @Override public CompletableThreadTransformer get() {
      return module.providesCompletableIoTransformer(completableTransformer.get());
    }
  }

  /**
   * A {@code @Provides} method's binding for {@link com.taltedex.acid.presentation.modules.RxModule#providesCompletableIoToUiTransformer}.
   */
  public static final class ProvidesCompletableIoToUiTransformerProvidesAdapter extends ProvidesBinding<CompletableThreadTransformer> implements Provider<CompletableThreadTransformer> {
    private final RxModule module;
    private Binding<CompletableIoToUiThreadTransformer> completableTransformer;

    public ProvidesCompletableIoToUiTransformerProvidesAdapter(RxModule module) {
      // Unqualified key, so a plain CompletableThreadTransformer request gets the
      // CompletableIoToUiThreadTransformer instance.
      super("com.taltedex.acid.utils.rx.CompletableThreadTransformer", true, "com.taltedex.acid.presentation.modules.RxModule", "providesCompletableIoToUiTransformer");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      completableTransformer = (Binding<CompletableIoToUiThreadTransformer>) linker.requestBinding("com.taltedex.acid.utils.rx.CompletableIoToUiThreadTransformer", RxModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(completableTransformer);
    }

    @Override public CompletableThreadTransformer get() {
      return module.providesCompletableIoToUiTransformer(completableTransformer.get());
    }
  }

  /**
   * A {@code @Provides} method's binding for {@link com.taltedex.acid.presentation.modules.RxModule#providesIoThreadTransformer}.
   */
  public static final class ProvidesIoThreadTransformerProvidesAdapter extends ProvidesBinding<ThreadTransformer> implements Provider<ThreadTransformer> {
    private final RxModule module;
    private Binding<IoThreadTransformer> transformer;

    public ProvidesIoThreadTransformerProvidesAdapter(RxModule module) {
      // Singleton under the BackgroundThread qualifier; the graph caches the IoThreadTransformer
      // instance returned by the first get.
      super("@com.taltedex.acid.utils.rx.annotations.BackgroundThread()/com.taltedex.acid.utils.rx.ThreadTransformer", true, "com.taltedex.acid.presentation.modules.RxModule", "providesIoThreadTransformer");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      transformer = (Binding<IoThreadTransformer>) linker.requestBinding("com.taltedex.acid.utils.rx.IoThreadTransformer", RxModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(transformer);
    }

    @Override public ThreadTransformer get() {
      return module.providesIoThreadTransformer(transformer.get());
    }
  }

  /**
   * A {@code @Provides} method's binding for {@link com.taltedex.acid.presentation.modules.RxModule#providesComputationToUiSchedulerTransformer}.
   */
  public static final class ProvidesComputationToUiSchedulerTransformerProvidesAdapter extends ProvidesBinding<ThreadTransformer> implements Provider<ThreadTransformer> {
    private final RxModule module;
    private Binding<ComputationToUISchedulerTransformer> transformer;

    public ProvidesComputationToUiSchedulerTransformerProvidesAdapter(RxModule module) {
      // Singleton under the ComputationToUi qualifier, which keeps it apart from the unqualified
      // and BackgroundThread ThreadTransformer keys.
      super("@com.taltedex.acid.utils.rx.annotations.ComputationToUi()/com.taltedex.acid.utils.rx.ThreadTransformer", true, "com.taltedex.acid.presentation.modules.RxModule", "providesComputationToUiSchedulerTransformer");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      transformer = (Binding<ComputationToUISchedulerTransformer>) linker.requestBinding("com.taltedex.acid.utils.rx.ComputationToUISchedulerTransformer", RxModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(transformer);
    }

    @Override public ThreadTransformer get() {
      return module.providesComputationToUiSchedulerTransformer(transformer.get());
    }
  }

  /**
   * A {@code @Provides} method's binding for {@link com.taltedex.acid.presentation.modules.RxModule#providesThreadTransformer}.
   */
  public static final class ProvidesThreadTransformerProvidesAdapter extends ProvidesBinding<ThreadTransformer> implements Provider<ThreadTransformer> {
    private final RxModule module;
    private Binding<UiThreadTransformer> transformer;

    public ProvidesThreadTransformerProvidesAdapter(RxModule module) {
      super("com.taltedex.acid.utils.rx.ThreadTransformer", true, "com.taltedex.acid.presentation.modules.RxModule", "providesThreadTransformer");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // UiThreadTransformer must be resolvable by the graph, for example through an injectable
      // constructor, because no binding for it is declared in this module.
      transformer = (Binding<UiThreadTransformer>) linker.requestBinding("com.taltedex.acid.utils.rx.UiThreadTransformer", RxModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(transformer);
    }

    @Override public ThreadTransformer get() {
      return module.providesThreadTransformer(transformer.get());
    }
  }
}
