/*
 * Registers PermissionsModule's three provider methods with a Dagger 1 graph under the listener,
 * requester and checker interface keys. newModule lets the graph create the module itself, and
 * getBindings wraps that instance in one ProvidesBinding per method. Each binding resolves its
 * implementation class through the Linker in attach and reports it from getDependencies. In get()
 * it passes the resolved instance to the module method, which returns it as the interface. attach
 * must run before get().
 */
package com.taltedex.acid.presentation.modules;

import com.taltedex.acid.presentation.helpers.permissions.PermissionRequester;
import com.taltedex.acid.presentation.helpers.permissions.PermissionRequesterImpl;
import com.taltedex.acid.presentation.helpers.permissions.PermissionsChecker;
import com.taltedex.acid.presentation.helpers.permissions.PermissionsCheckerImpl;
import com.taltedex.acid.presentation.helpers.permissions.PermissionsListener;
import com.taltedex.acid.presentation.helpers.permissions.PermissionsListenerImpl;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and provides a way to look up a module's contributed bindings.
 *
 */
public final class PermissionsModule$$ModuleAdapter extends ModuleAdapter<PermissionsModule> {
  /**
   * Keys of the classes injected by this module.
   */
  private static final String[] INJECTS = {

  };

  /**
   * Classes with static injections.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  /**
   * Modules included by this module.
   */
  private static final Class<?>[] INCLUDES = {
  };

  /**
   * This module does not override others, it is incomplete because the implementations come from
   * elsewhere in the graph, and it is a library, so unused bindings pass validation.
   */
  public PermissionsModule$$ModuleAdapter() {
    super(PermissionsModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  @Override
  public PermissionsModule newModule() {
    // Works because PermissionsModule has only its default no-argument constructor and holds no
    // state.
    return new PermissionsModule();
  }

  @Override
  public void getBindings(BindingsGroup map, PermissionsModule module) {
    // All three bindings share one module instance. Each key is the interface's fully qualified
    // name and must exactly match the type requested at injection points.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.helpers.permissions.PermissionsListener", new ProvidePermissionsListenerProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.helpers.permissions.PermissionRequester", new ProvidePermissionRequesterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.helpers.permissions.PermissionsChecker", new ProvidePermissionsCheckerProvidesAdapter(module));
  }

  /**
   * Manages access to {@link PermissionsListener}
   * across a set of specific instances of {@link PermissionsModule}.
   */
  public static final class ProvidePermissionsListenerProvidesAdapter
      extends ProvidesBinding<PermissionsListener>
      implements Provider<PermissionsListener> {
    private final PermissionsModule module;
    /**
     * Null until attach runs; get() reads it without a check.
     */
    private Binding<PermissionsListenerImpl> listener;

    public ProvidePermissionsListenerProvidesAdapter(PermissionsModule module) {
      // true marks the binding singleton, matching @Singleton, so the graph keeps one listener.
      super("com.taltedex.acid.presentation.helpers.permissions.PermissionsListener", true, "com.taltedex.acid.presentation.modules.PermissionsModule", "providePermissionsListener");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Asks the Linker for the PermissionsListenerImpl binding and names PermissionsModule as the
      // requester.
      listener = (Binding<PermissionsListenerImpl>) linker.requestBinding("com.taltedex.acid.presentation.helpers.permissions.PermissionsListenerImpl", PermissionsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Exposes the implementation binding so graph linking and validation cover it.
      getBindings.add(listener);
    }

    @Override
    public PermissionsListener get() {
      // Gets the implementation instance, which the module returns unchanged as the interface.
      return module.providePermissionsListener(listener.get());
    }

  }

  /**
   * Manages access to {@link PermissionRequester}
   * across a set of specific instances of {@link PermissionsModule}.
   */
  public static final class ProvidePermissionRequesterProvidesAdapter
      extends ProvidesBinding<PermissionRequester>
      implements Provider<PermissionRequester> {
    private final PermissionsModule module;
    /**
     * Set by attach; stays null before that.
     */
    private Binding<PermissionRequesterImpl> requester;

    public ProvidePermissionRequesterProvidesAdapter(PermissionsModule module) {
      super("com.taltedex.acid.presentation.helpers.permissions.PermissionRequester", true, "com.taltedex.acid.presentation.modules.PermissionsModule", "providePermissionRequester");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves PermissionRequesterImpl by its class-name key, in the same way the listener
      // binding does.
      requester = (Binding<PermissionRequesterImpl>) linker.requestBinding("com.taltedex.acid.presentation.helpers.permissions.PermissionRequesterImpl", PermissionsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(requester);
    }

    @Override
    public PermissionRequester get() {
      // Passes the resolved requester to the module, which returns it as PermissionRequester.
      return module.providePermissionRequester(requester.get());
    }

  }

  /**
   * Manages access to {@link PermissionsChecker}
   * across a set of specific instances of {@link PermissionsModule}.
   */
  public static final class ProvidePermissionsCheckerProvidesAdapter
      extends ProvidesBinding<PermissionsChecker>
      implements Provider<PermissionsChecker> {
    private final PermissionsModule module;
    private Binding<PermissionsCheckerImpl> permissionsChecker;

    public ProvidePermissionsCheckerProvidesAdapter(PermissionsModule module) {
      super("com.taltedex.acid.presentation.helpers.permissions.PermissionsChecker", true, "com.taltedex.acid.presentation.modules.PermissionsModule", "providePermissionsChecker");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves PermissionsCheckerImpl so that the checker interface key can be served by it.
      permissionsChecker = (Binding<PermissionsCheckerImpl>) linker.requestBinding("com.taltedex.acid.presentation.helpers.permissions.PermissionsCheckerImpl", PermissionsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reported as a dependency so the graph links the implementation before this binding is
      // used.
      getBindings.add(permissionsChecker);
    }

    @Override
    public PermissionsChecker get() {
      // The module returns the implementation instance unchanged under the PermissionsChecker
      // type.
      return module.providePermissionsChecker(permissionsChecker.get());
    }

  }
}
