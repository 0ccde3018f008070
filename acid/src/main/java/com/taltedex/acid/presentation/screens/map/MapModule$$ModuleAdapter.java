/*
 * Publishes the seven provider methods of MapModule to a Dagger 1 object graph under string keys,
 * and declares MapView as a type the module can members-inject. getBindings registers one
 * ProvidesBinding per key. Each binding keeps the module instance and forwards get() to the
 * matching module method. A binding whose module method takes a parameter first resolves that
 * parameter in attach through the Linker by key and reports it in getDependencies. Only after that
 * can get() run, because before attach the dependency field is still null.
 */
package com.taltedex.acid.presentation.screens.map;

import com.taltedex.acid.domain.usecases.address.ChangeAddressProcess;
import com.taltedex.acid.domain.usecases.address.GetLocalAutoCompleteSuggestions;
import com.taltedex.acid.domain.usecases.address.GetRemoteAddressSuggestions;
import com.taltedex.acid.domain.usecases.address.implementations.ChangeAddressProcessImpl;
import com.taltedex.acid.domain.usecases.address.implementations.GetLocalAddressSuggestionsImpl;
import com.taltedex.acid.domain.usecases.address.implementations.GetRemoteAddressSuggestionsImpl;
import com.taltedex.acid.presentation.helpers.Holder;
import com.taltedex.redpill.model.address.Address;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and plugin graph configuration metadata.
 */
public final class MapModule$$ModuleAdapter extends ModuleAdapter<MapModule> {
  /**
   * The members/ prefix marks a members-injection key, so the graph can inject the fields of
   * MapView instead of providing MapView as a value.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.map.MapView", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public MapModule$$ModuleAdapter() {
    // Besides the three arrays, the flags mark the module as not overriding other bindings, as
    // complete and as a library; the library flag matches library = true on MapModule.
    super(MapModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, MapModule module) {
    // Keys are binary type names, so a nested interface appears as Map$View, and a request for it
    // must use that same form to match.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.map.Map$View", new ProviderAddressViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.map.Map$Presenter", new ProvidesAddressPresenterProvidesAdapter(module));
    // A generic type is keyed with its type argument written out, so only requests for
    // Holder<Address> resolve here, not other Holder parameterizations.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.helpers.Holder<com.taltedex.redpill.model.address.Address>", new ProvidesAddressHolderProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.address.GetLocalAutoCompleteSuggestions", new ProvidesLocalSuggestionsProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.address.GetRemoteAddressSuggestions", new ProvidesRemoteSuggestionsProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.address.ChangeAddressProcess", new ProvidesChangeAddressProcessProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.map.AddressSuggestionsAdapter", new ProvidesAddressSuggestionsAdapterProvidesAdapter(module));
  }

  public static final class ProviderAddressViewProvidesAdapter extends ProvidesBinding<Map.View> implements Provider<Map.View> {
    /**
     * The module instance whose provider method get() calls; for this binding it holds the view.
     */
    private final MapModule module;

    public ProviderAddressViewProvidesAdapter(MapModule module) {
      // The arguments are the key, a singleton flag set to match @Singleton on the module method,
      // and the declaring class and method name that identify where this binding comes from.
      super("com.taltedex.acid.presentation.screens.map.Map$View", true, "com.taltedex.acid.presentation.screens.map.MapModule", "providerAddressView");
      this.module = module;
      // A library binding is not reported when nothing in the graph uses it.
      setLibrary(true);
    }

    @Override
    public Map.View get() {
      // Returns the view handed to the MapModule constructor; there is nothing to resolve, which
      // is why this adapter has no attach or getDependencies.
      return module.providerAddressView();
    }
  }

  public static final class ProvidesAddressPresenterProvidesAdapter extends ProvidesBinding<Map.Presenter> implements Provider<Map.Presenter> {
    private final MapModule module;

    /**
     * Set by attach and null before it, so get() must not be called until linking has run.
     */
    private Binding<MapPresenter> presenter;

    public ProvidesAddressPresenterProvidesAdapter(MapModule module) {
      super("com.taltedex.acid.presentation.screens.map.Map$Presenter", true, "com.taltedex.acid.presentation.screens.map.MapModule", "providesAddressPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Asks the linker for the concrete MapPresenter binding under its key and names MapModule as
      // the requester; the cast is unchecked because the linker does not return a typed binding.
      presenter = (Binding<MapPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.map.MapPresenter", MapModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the presenter binding tells the graph that this provider needs MapPresenter when
      // it validates and links bindings.
      getBindings.add(presenter);
    }

    @Override
    public Map.Presenter get() {
      // Gets MapPresenter through its binding, and the module returns that same object typed as
      // Map.Presenter.
      return module.providesAddressPresenter(presenter.get());
    }
  }

  public static final class ProvidesAddressHolderProvidesAdapter extends ProvidesBinding<Holder<Address>> implements Provider<Holder<Address>> {
    private final MapModule module;

    public ProvidesAddressHolderProvidesAdapter(MapModule module) {
      super("com.taltedex.acid.presentation.helpers.Holder<com.taltedex.redpill.model.address.Address>", true, "com.taltedex.acid.presentation.screens.map.MapModule", "providesAddressHolder");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Holder<Address> get() {
      // Takes no dependency: the module builds a new holder, and the singleton flag keeps one per
      // graph.
      return module.providesAddressHolder();
    }
  }

  public static final class ProvidesLocalSuggestionsProvidesAdapter extends ProvidesBinding<GetLocalAutoCompleteSuggestions> implements Provider<GetLocalAutoCompleteSuggestions> {
    private final MapModule module;

    /**
     * Resolved in attach to the binding for the concrete local-suggestions class.
     */
    private Binding<GetLocalAddressSuggestionsImpl> useCase;

    public ProvidesLocalSuggestionsProvidesAdapter(MapModule module) {
      super("com.taltedex.acid.domain.usecases.address.GetLocalAutoCompleteSuggestions", true, "com.taltedex.acid.presentation.screens.map.MapModule", "providesLocalSuggestions");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      useCase = (Binding<GetLocalAddressSuggestionsImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.address.implementations.GetLocalAddressSuggestionsImpl", MapModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public GetLocalAutoCompleteSuggestions get() {
      // The concrete use case comes from the graph, and the module only narrows its type to the
      // interface.
      return module.providesLocalSuggestions(useCase.get());
    }
  }

  public static final class ProvidesRemoteSuggestionsProvidesAdapter extends ProvidesBinding<GetRemoteAddressSuggestions> implements Provider<GetRemoteAddressSuggestions> {
    private final MapModule module;

    private Binding<GetRemoteAddressSuggestionsImpl> useCase;

    public ProvidesRemoteSuggestionsProvidesAdapter(MapModule module) {
      super("com.taltedex.acid.domain.usecases.address.GetRemoteAddressSuggestions", true, "com.taltedex.acid.presentation.screens.map.MapModule", "providesRemoteSuggestions");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves the concrete remote-suggestions class by key; the same attach-then-get order
      // applies.
      useCase = (Binding<GetRemoteAddressSuggestionsImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.address.implementations.GetRemoteAddressSuggestionsImpl", MapModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public GetRemoteAddressSuggestions get() {
      // Returns the graph's GetRemoteAddressSuggestionsImpl typed as the
      // GetRemoteAddressSuggestions interface.
      return module.providesRemoteSuggestions(useCase.get());
    }
  }

  public static final class ProvidesChangeAddressProcessProvidesAdapter extends ProvidesBinding<ChangeAddressProcess> implements Provider<ChangeAddressProcess> {
    private final MapModule module;

    private Binding<ChangeAddressProcessImpl> useCase;

    public ProvidesChangeAddressProcessProvidesAdapter(MapModule module) {
      super("com.taltedex.acid.domain.usecases.address.ChangeAddressProcess", true, "com.taltedex.acid.presentation.screens.map.MapModule", "providesChangeAddressProcess");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The concrete ChangeAddressProcessImpl must itself be obtainable from the graph, or linking
      // this binding fails.
      useCase = (Binding<ChangeAddressProcessImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.address.implementations.ChangeAddressProcessImpl", MapModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public ChangeAddressProcess get() {
      // Returns the graph's ChangeAddressProcessImpl typed as the ChangeAddressProcess interface.
      return module.providesChangeAddressProcess(useCase.get());
    }
  }

  public static final class ProvidesAddressSuggestionsAdapterProvidesAdapter extends ProvidesBinding<AddressSuggestionsAdapter> implements Provider<AddressSuggestionsAdapter> {
    private final MapModule module;

    private Binding<MapAddressSuggestionsAdapter> adapter;

    public ProvidesAddressSuggestionsAdapterProvidesAdapter(MapModule module) {
      super("com.taltedex.acid.presentation.screens.map.AddressSuggestionsAdapter", true, "com.taltedex.acid.presentation.screens.map.MapModule", "providesAddressSuggestionsAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests MapAddressSuggestionsAdapter, the concrete class, so that type has to be provided
      // elsewhere in the graph.
      adapter = (Binding<MapAddressSuggestionsAdapter>) linker.requestBinding("com.taltedex.acid.presentation.screens.map.MapAddressSuggestionsAdapter", MapModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(adapter);
    }

    @Override
    public AddressSuggestionsAdapter get() {
      // Returns the graph's MapAddressSuggestionsAdapter typed as AddressSuggestionsAdapter.
      return module.providesAddressSuggestionsAdapter(adapter.get());
    }
  }
}
