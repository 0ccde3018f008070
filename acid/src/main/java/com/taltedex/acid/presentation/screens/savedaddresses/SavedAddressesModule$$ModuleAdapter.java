/*
 * Registers eight providers for the saved-addresses screen with Dagger's object graph, each a
 * binding that calls one method of a SavedAddressesModule instance. The graph first calls
 * getBindings with a module, which files each binding under a string key. The Linker then calls
 * attach on bindings that need other objects, so that their requested bindings are set before get
 * runs. getDependencies reports those same bindings for graph checks, and get hands the resolved
 * objects to the module method and returns its result.
 */
package com.taltedex.acid.presentation.screens.savedaddresses;

import com.taltedex.acid.domain.usecases.address.ChangeAddressProcess;
import com.taltedex.acid.domain.usecases.address.DeleteSavedAddresses;
import com.taltedex.acid.domain.usecases.address.GetUnequalAddresses;
import com.taltedex.acid.domain.usecases.address.implementations.ChangeAddressProcessImpl;
import com.taltedex.acid.domain.usecases.address.implementations.DeleteSavedAddressesImpl;
import com.taltedex.acid.domain.usecases.address.implementations.GetUnequalAddressesImpl;
import com.taltedex.acid.presentation.helpers.Holder;
import com.taltedex.acid.presentation.models.addresslist.AddressListItemModel;
import com.taltedex.acid.presentation.views.adapters.address.SavedAddressesAdapter;
import com.taltedex.acid.presentation.views.adapters.address.SavedAddressesAdapterImpl;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;
import java.util.Stack;

import javax.inject.Provider;

import kotlin.Pair;

/**
 * A manifest of {@link dagger.Module}s in our dependency graph. Uses this information to
 * construct the traversable dependency tree.
 */
public final class SavedAddressesModule$$ModuleAdapter extends ModuleAdapter<SavedAddressesModule> {
  /**
   * Key prefixed with "members/" for members injection, so the graph built from this module can
   * inject the fields of SavedAddressesView.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.savedaddresses.SavedAddressesView", };

  /**
   * Empty, so this module asks for no static field injection and includes no other modules.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  /**
   * Binds SavedAddresses.View with no dependencies, so it has no attach or getDependencies and get
   * goes straight to the module.
   */
  public static final class ProvideSavedAddressViewProvidesAdapter extends ProvidesBinding<SavedAddresses.View> implements Provider<SavedAddresses.View> {
    private final SavedAddressesModule module;

    public ProvideSavedAddressViewProvidesAdapter(SavedAddressesModule module) {
      // The arguments are the key, a singleton flag, the module class name and the method name.
      // The flag matches @Singleton on provideSavedAddressView, so the graph reuses one instance.
      super("com.taltedex.acid.presentation.screens.savedaddresses.SavedAddresses$View", true, "com.taltedex.acid.presentation.screens.savedaddresses.SavedAddressesModule", "provideSavedAddressView");
      this.module = module;
      // Marks the binding as not coming from a library module, so the graph can check it like the
      // rest of this module.
      setLibrary(false);
    }

    @Override
    public SavedAddresses.View get() {
      return module.provideSavedAddressView();
    }
  }

  public static final class ProvideSavedAddressPresenterProvidesAdapter extends ProvidesBinding<SavedAddresses.Presenter> implements Provider<SavedAddresses.Presenter> {
    private final SavedAddressesModule module;

    /**
     * Stays null until attach runs, so get before linking would fail on presenter.get().
     */
    private Binding<SavedAddressesPresenterImpl> presenter;

    public ProvideSavedAddressPresenterProvidesAdapter(SavedAddressesModule module) {
      super("com.taltedex.acid.presentation.screens.savedaddresses.SavedAddresses$Presenter", true, "com.taltedex.acid.presentation.screens.savedaddresses.SavedAddressesModule", "provideSavedAddressPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // The key is the fully qualified name of the implementation class, with no "members/"
      // prefix. The Linker resolves it to a binding that builds SavedAddressesPresenterImpl, and
      // the unchecked cast assumes that binding's type.
      presenter = (Binding<SavedAddressesPresenterImpl>) linker.requestBinding("com.taltedex.acid.presentation.screens.savedaddresses.SavedAddressesPresenterImpl", SavedAddressesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only get-bindings are added, because the presenter is passed as a value and this binding
      // injects no fields itself.
      getBindings.add(presenter);
    }

    @Override
    public SavedAddresses.Presenter get() {
      // The implementation's binding builds the object and the module returns it as the interface.
      // Because this binding is singleton, the graph keeps the first result.
      return module.provideSavedAddressPresenter(presenter.get());
    }
  }

  public static final class ProvidesSavedAddressesAdapterProvidesAdapter extends ProvidesBinding<SavedAddressesAdapter> implements Provider<SavedAddressesAdapter> {
    private final SavedAddressesModule module;

    /**
     * Set by attach to the binding for SavedAddressesAdapterImpl and read on each get.
     */
    private Binding<SavedAddressesAdapterImpl> adapter;

    public ProvidesSavedAddressesAdapterProvidesAdapter(SavedAddressesModule module) {
      super("com.taltedex.acid.presentation.views.adapters.address.SavedAddressesAdapter", true, "com.taltedex.acid.presentation.screens.savedaddresses.SavedAddressesModule", "providesSavedAddressesAdapter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      adapter = (Binding<SavedAddressesAdapterImpl>) linker.requestBinding("com.taltedex.acid.presentation.views.adapters.address.SavedAddressesAdapterImpl", SavedAddressesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(adapter);
    }

    @Override
    public SavedAddressesAdapter get() {
      return module.providesSavedAddressesAdapter(adapter.get());
    }
  }

  public static final class ProvidesGetNonRepeatedAddressesProvidesAdapter extends ProvidesBinding<GetUnequalAddresses> implements Provider<GetUnequalAddresses> {
    private final SavedAddressesModule module;

    private Binding<GetUnequalAddressesImpl> useCase;

    public ProvidesGetNonRepeatedAddressesProvidesAdapter(SavedAddressesModule module) {
      // The flag is false here, matching the missing @Singleton on
      // providesGetNonRepeatedAddresses. Each request calls the module again with whatever
      // useCase.get() yields.
      super("com.taltedex.acid.domain.usecases.address.GetUnequalAddresses", false, "com.taltedex.acid.presentation.screens.savedaddresses.SavedAddressesModule", "providesGetNonRepeatedAddresses");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // The requested key must match the key under which the graph knows GetUnequalAddressesImpl,
      // or linking reports a missing binding.
      useCase = (Binding<GetUnequalAddressesImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.address.implementations.GetUnequalAddressesImpl", SavedAddressesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public GetUnequalAddresses get() {
      return module.providesGetNonRepeatedAddresses(useCase.get());
    }
  }

  public static final class ProvidesDeleteSavedAddressesProvidesAdapter extends ProvidesBinding<DeleteSavedAddresses> implements Provider<DeleteSavedAddresses> {
    private final SavedAddressesModule module;

    private Binding<DeleteSavedAddressesImpl> useCase;

    public ProvidesDeleteSavedAddressesProvidesAdapter(SavedAddressesModule module) {
      // Singleton, so one DeleteSavedAddresses instance serves every injection in this graph.
      super("com.taltedex.acid.domain.usecases.address.DeleteSavedAddresses", true, "com.taltedex.acid.presentation.screens.savedaddresses.SavedAddressesModule", "providesDeleteSavedAddresses");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      useCase = (Binding<DeleteSavedAddressesImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.address.implementations.DeleteSavedAddressesImpl", SavedAddressesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public DeleteSavedAddresses get() {
      return module.providesDeleteSavedAddresses(useCase.get());
    }
  }

  public static final class ProvidesChangeAddressProcessProvidesAdapter extends ProvidesBinding<ChangeAddressProcess> implements Provider<ChangeAddressProcess> {
    private final SavedAddressesModule module;

    private Binding<ChangeAddressProcessImpl> useCase;

    public ProvidesChangeAddressProcessProvidesAdapter(SavedAddressesModule module) {
      // Singleton, matching @Singleton on providesChangeAddressProcess.
      super("com.taltedex.acid.domain.usecases.address.ChangeAddressProcess", true, "com.taltedex.acid.presentation.screens.savedaddresses.SavedAddressesModule", "providesChangeAddressProcess");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      useCase = (Binding<ChangeAddressProcessImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.address.implementations.ChangeAddressProcessImpl", SavedAddressesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public ChangeAddressProcess get() {
      return module.providesChangeAddressProcess(useCase.get());
    }
  }

  /**
   * Binds a generic type, so the key string carries the full type argument text and must match the
   * requester's key character for character.
   */
  public static final class ProvidesSelectedAddressHolderProvidesAdapter extends ProvidesBinding<Holder<AddressListItemModel>> implements Provider<Holder<AddressListItemModel>> {
    private final SavedAddressesModule module;

    public ProvidesSelectedAddressHolderProvidesAdapter(SavedAddressesModule module) {
      // Not singleton, so each injection point gets a fresh Holder from the module.
      super("com.taltedex.acid.presentation.helpers.Holder<com.taltedex.acid.presentation.models.addresslist.AddressListItemModel>", false, "com.taltedex.acid.presentation.screens.savedaddresses.SavedAddressesModule", "providesSelectedAddressHolder");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Holder<AddressListItemModel> get() {
      return module.providesSelectedAddressHolder();
    }
  }

  /**
   * The stack of Integer and AddressListItemModel pairs is unscoped, so two consumers asking for
   * it get separate stacks.
   */
  public static final class ProvidesAddressesStackProvidesAdapter extends ProvidesBinding<Stack<Pair<Integer, AddressListItemModel>>> implements Provider<Stack<Pair<Integer, AddressListItemModel>>> {
    private final SavedAddressesModule module;

    public ProvidesAddressesStackProvidesAdapter(SavedAddressesModule module) {
      // The key includes the space after the comma inside the Pair type arguments, and getBindings
      // files the binding under this same text.
      super("java.util.Stack<kotlin.Pair<java.lang.Integer, com.taltedex.acid.presentation.models.addresslist.AddressListItemModel>>", false, "com.taltedex.acid.presentation.screens.savedaddresses.SavedAddressesModule", "providesAddressesStack");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Stack<Pair<Integer, AddressListItemModel>> get() {
      return module.providesAddressesStack();
    }
  }

  public SavedAddressesModule$$ModuleAdapter() {
    // Passes the injection keys, static injections and includes declared above, with overrides
    // false, complete true and library false.
    super(SavedAddressesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, SavedAddressesModule module) {
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.savedaddresses.SavedAddresses$View", new ProvideSavedAddressViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.savedaddresses.SavedAddresses$Presenter", new ProvideSavedAddressPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.views.adapters.address.SavedAddressesAdapter", new ProvidesSavedAddressesAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.address.GetUnequalAddresses", new ProvidesGetNonRepeatedAddressesProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.address.DeleteSavedAddresses", new ProvidesDeleteSavedAddressesProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.address.ChangeAddressProcess", new ProvidesChangeAddressProcessProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.helpers.Holder<com.taltedex.acid.presentation.models.addresslist.AddressListItemModel>", new ProvidesSelectedAddressHolderProvidesAdapter(module));
    map.contributeProvidesBinding("java.util.Stack<kotlin.Pair<java.lang.Integer, com.taltedex.acid.presentation.models.addresslist.AddressListItemModel>>", new ProvidesAddressesStackProvidesAdapter(module));
  }
}
