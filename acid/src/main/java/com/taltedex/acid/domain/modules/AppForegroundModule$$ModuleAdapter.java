/*
 * Registers AppForegroundModule with the Dagger object graph. The adapter creates the module, then
 * contributes one binding under the AppForegroundState key. Once linked, that binding hands the
 * AppForegroundStateImpl binding's instance to the module's provides method. The linker calls
 * attach to resolve the implementation binding, getDependencies to expose it for graph validation,
 * and get to build the value. get relies on attach having run first, because the dependency field
 * is null until then.
 */
package com.taltedex.acid.domain.modules;

import com.taltedex.acid.data.appforeground.AppForegroundState;
import com.taltedex.acid.data.appforeground.implementation.AppForegroundStateImpl;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of Dagger modules and their {@link Binding} instances.
 */
public final class AppForegroundModule$$ModuleAdapter extends ModuleAdapter<AppForegroundModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public AppForegroundModule$$ModuleAdapter() {
    super(com.taltedex.acid.domain.modules.AppForegroundModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  @Override public AppForegroundModule newModule() {
    return new AppForegroundModule();
  }

  @Override public void getBindings(BindingsGroup map, AppForegroundModule module) {
    // The key string is the bound interface's fully qualified name. If that type is renamed or
    // moved, this literal must change with it, or the binding sits under a key that no injection
    // site requests.
    map.contributeProvidesBinding("com.taltedex.acid.data.appforeground.AppForegroundState", new ProvidesUpdateForegroundStateProvidesAdapter(module));
  }

  /**
   * A {@code @Provides @Singleton} method on module {@code
   * com.taltedex.acid.domain.modules.AppForegroundModule} whose return type is
   * {@code com.taltedex.acid.data.appforeground.AppForegroundState}.
   */
  public static final class ProvidesUpdateForegroundStateProvidesAdapter extends ProvidesBinding<AppForegroundState> implements Provider<AppForegroundState> {
    private final AppForegroundModule module;

    private Binding<AppForegroundStateImpl> appForegroundState;

    public ProvidesUpdateForegroundStateProvidesAdapter(AppForegroundModule module) {
      // The second argument, true, makes the binding a singleton, so get runs once per graph and
      // every consumer of AppForegroundState shares that one instance.
      super("com.taltedex.acid.data.appforeground.AppForegroundState", true, "com.taltedex.acid.domain.modules.AppForegroundModule", "providesUpdateForegroundState");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      appForegroundState = (Binding<AppForegroundStateImpl>) linker.requestBinding("com.taltedex.acid.data.appforeground.implementation.AppForegroundStateImpl", com.taltedex.acid.domain.modules.AppForegroundModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(appForegroundState);
    }

    @Override public AppForegroundState get() {
      return module.providesUpdateForegroundState(appForegroundState.get());
    }
  }
}
