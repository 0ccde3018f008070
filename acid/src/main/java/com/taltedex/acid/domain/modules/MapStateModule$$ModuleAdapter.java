/*
 * Registers MapStateModule's single binding, IsAddressSetState, with the Dagger graph. Its
 * provider requests the IsAddressSetStateImpl binding in attach and reports it as a dependency for
 * graph validation. In get it passes that instance to providesMapState, which returns it as the
 * interface, and the singleton flag means this happens once per graph.
 */
package com.taltedex.acid.domain.modules;

import com.taltedex.acid.data.mapstate.IsAddressSetState;
import com.taltedex.acid.data.mapstate.IsAddressSetStateImpl;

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
public final class MapStateModule$$ModuleAdapter extends ModuleAdapter<MapStateModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public MapStateModule$$ModuleAdapter() {
    super(com.taltedex.acid.domain.modules.MapStateModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  @Override public MapStateModule newModule() {
    return new MapStateModule();
  }

  @Override public void getBindings(BindingsGroup map, MapStateModule module) {
    // The key literal must equal IsAddressSetState's fully qualified name, or injection sites will
    // not find this binding.
    map.contributeProvidesBinding("com.taltedex.acid.data.mapstate.IsAddressSetState", new ProvidesMapStateProvidesAdapter(module));
  }

  /**
   * A {@code @Provides @Singleton} method on module {@code
   * com.taltedex.acid.domain.modules.MapStateModule} whose return type is
   * {@code com.taltedex.acid.data.mapstate.IsAddressSetState}.
   */
  public static final class ProvidesMapStateProvidesAdapter extends ProvidesBinding<IsAddressSetState> implements Provider<IsAddressSetState> {
    private final MapStateModule module;

    private Binding<IsAddressSetStateImpl> mapState;

    public ProvidesMapStateProvidesAdapter(MapStateModule module) {
      super("com.taltedex.acid.data.mapstate.IsAddressSetState", true, "com.taltedex.acid.domain.modules.MapStateModule", "providesMapState");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The implementation key sits in the same data.mapstate package as the interface, not in an
      // implementation subpackage; the string must match that class's full name.
      mapState = (Binding<IsAddressSetStateImpl>) linker.requestBinding("com.taltedex.acid.data.mapstate.IsAddressSetStateImpl", com.taltedex.acid.domain.modules.MapStateModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mapState);
    }

    @Override public IsAddressSetState get() {
      // Throws a NullPointerException if called before attach has set mapState.
      return module.providesMapState(mapState.get());
    }
  }
}
