/*
 * Wires the self-service question details screen into a Dagger 1 object graph at runtime, using
 * string keys and no reflection on the module itself. The adapter declares the view as the only
 * members-injection entry point and installs the two included modules' bindings alongside its own.
 * getBindings registers ten nested binding classes, each holding the same module instance. The
 * linker first calls attach on each binding to resolve what it depends on, then getDependencies
 * for graph validation, and only after that may get be called. Each get forwards to the matching
 * module method, passing in the already-resolved implementation.
 */
package com.taltedex.acid.presentation.screens.selfservice.questiondetails;

import com.taltedex.acid.domain.modules.SelfServiceModule;
import com.taltedex.acid.domain.selfservice.GetSelfServiceQuestionDetails;
import com.taltedex.acid.domain.selfservice.implementations.GetSelfServiceQuestionDetailsImpl;
import com.taltedex.acid.presentation.common.VersatileAdapter;
import com.taltedex.acid.presentation.screens.common.actions.MakePhoneCall;
import com.taltedex.acid.presentation.screens.common.actions.MakePhoneCallImpl;
import com.taltedex.acid.presentation.screens.common.actions.SendEmail;
import com.taltedex.acid.presentation.screens.common.actions.SendEmailImpl;
import com.taltedex.acid.presentation.screens.selfservice.livechat.LiveChatModule;
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter.SelfServiceQuestionDetailsAdapter;
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter.SelfServiceQuestionDetailsAdapterImpl;
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.state.AccumulateLiveChatContext;
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.state.AccumulateLiveChatContextImpl;
import com.taltedex.acid.utils.GetApiLevel;
import com.taltedex.acid.utils.GetApiLevelImpl;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and is responsible for installing and initializing the
 * bindings defined in {@code SelfServiceQuestionDetailsModule}.
 */
@SuppressWarnings("ALL")
public final class SelfServiceQuestionDetailsModule$$ModuleAdapter extends ModuleAdapter<SelfServiceQuestionDetailsModule> {
  /**
   * The "members/" prefix makes this a members-injection key, so the graph can inject the fields
   * of that view; it is the only type declared injectable from this module.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsView", };
  /**
   * Empty, so this module asks for no static field injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Adapters for these modules are installed into the same graph, so their bindings can satisfy
   * requests made by the bindings below.
   */
  private static final Class<?>[] INCLUDES = {
      SelfServiceModule.class, 
      LiveChatModule.class 
  };

  public SelfServiceQuestionDetailsModule$$ModuleAdapter() {
    // Arguments after the arrays are overrides=false, complete=true and library=false, so these
    // bindings do not replace same-keyed bindings from other modules.
    super(com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  /**
   * Registers ten bindings, one per provides method, all sharing the module instance given here.
   * Keys are plain type-name strings that must match the keys other bindings request, character
   * for character.
   */
  @Override 
  public void getBindings(BindingsGroup map,
      com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsModule module) {
    // Nested interfaces are keyed by their binary name with '$', the same form requestBinding uses
    // elsewhere; a key written with '.' would match nothing.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsContract$View", new ProvidesViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsContract$Presenter", new ProvidesPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.selfservice.GetSelfServiceQuestionDetails", new ProvidesGetSelfServiceQuestionDetailsProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.common.actions.MakePhoneCall", new ProvidesPhoneCallerProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.common.actions.SendEmail", new ProvidesSendEmailProvidesAdapter(module));
    // HandleFirstSelfServiceAction sits in this package, so it needs no import even though it is
    // keyed by full name.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.selfservice.questiondetails.HandleFirstSelfServiceAction", new ProvideHandleFirstSelfServiceActionProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.utils.GetApiLevel", new ProvideApiLevelProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter.SelfServiceQuestionDetailsAdapter", new ProvidesSelfServiceChatFormsAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.common.VersatileAdapter", new ProvidesVersatileAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.selfservice.questiondetails.state.AccumulateLiveChatContext", new ProvidesAccumulateLiveChatContextProvidesAdapter(module));
  }

  /**
   * A provides method binding for {@code SelfServiceQuestionDetailsModule#providesAccumulateLiveChatContext(AccumulateLiveChatContextImpl)}
   */
  public static final class ProvidesAccumulateLiveChatContextProvidesAdapter extends ProvidesBinding<AccumulateLiveChatContext> implements Provider<AccumulateLiveChatContext> {
    /**
     * The module whose method get calls; set once in the constructor.
     */
    private final SelfServiceQuestionDetailsModule module;
    /**
     * Null until attach runs, so calling get before linking would throw a NullPointerException.
     */
    private Binding<AccumulateLiveChatContextImpl> impl;

    public ProvidesAccumulateLiveChatContextProvidesAdapter(SelfServiceQuestionDetailsModule module) {
      // The true flag marks the binding as singleton, so the graph keeps the first value get
      // returns. The last two strings name the module and method that the binding stands for.
      super("com.taltedex.acid.presentation.screens.selfservice.questiondetails.state.AccumulateLiveChatContext", true, "com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsModule", "providesAccumulateLiveChatContext");
      this.module = module;
      // Marks this binding as not library code, a flag the graph uses during validation.
      setLibrary(false);
    }

    @Override 
    public void attach(Linker linker) {
      // The module class is passed as the requester of this key, and the class loader lets the
      // linker load classes for it.
      impl = (Binding<AccumulateLiveChatContextImpl>) linker.requestBinding("com.taltedex.acid.presentation.screens.selfservice.questiondetails.state.AccumulateLiveChatContextImpl", SelfServiceQuestionDetailsModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports the single provision dependency so validation and cycle checks see it; nothing is
      // added for members injection.
      getBindings.add(impl);
    }

    @Override 
    public AccumulateLiveChatContext get() {
      // Resolves the implementation through its binding first, then hands it to the module, which
      // returns it typed as the interface.
      return module.providesAccumulateLiveChatContext(impl.get());
    }
  }

  /**
   * A provides method binding for {@code SelfServiceQuestionDetailsModule#providesVersatileAdapter()}
   */
  public static final class ProvidesVersatileAdapterProvidesAdapter extends ProvidesBinding<VersatileAdapter> implements Provider<VersatileAdapter> {
    /**
     * Needed only for get, since this binding depends on nothing.
     */
    private final SelfServiceQuestionDetailsModule module;

    public ProvidesVersatileAdapterProvidesAdapter(SelfServiceQuestionDetailsModule module) {
      // With no dependencies, this class keeps the base attach and getDependencies and requests
      // nothing from the linker.
      super("com.taltedex.acid.presentation.common.VersatileAdapter", true, "com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsModule", "providesVersatileAdapter");
      this.module = module;
      setLibrary(false);
    }

    @Override 
    public VersatileAdapter get() {
      // The module builds a fresh adapter on each call; because the binding is singleton, the
      // graph calls this once and reuses the result.
      return module.providesVersatileAdapter();
    }
  }

  /**
   * A provides method binding for {@code SelfServiceQuestionDetailsModule#providesSelfServiceChatFormsAdapter(SelfServiceQuestionDetailsAdapterImpl)}
   */
  public static final class ProvidesSelfServiceChatFormsAdapterProvidesAdapter extends ProvidesBinding<SelfServiceQuestionDetailsAdapter> implements Provider<SelfServiceQuestionDetailsAdapter> {
    private final SelfServiceQuestionDetailsModule module;
    /**
     * Filled by attach with the binding for the adapter implementation.
     */
    private Binding<SelfServiceQuestionDetailsAdapterImpl> impl;

    public ProvidesSelfServiceChatFormsAdapterProvidesAdapter(SelfServiceQuestionDetailsModule module) {
      super("com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter.SelfServiceQuestionDetailsAdapter", true, "com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsModule", "providesSelfServiceChatFormsAdapter");
      this.module = module;
      setLibrary(false);
    }

    @Override 
    public void attach(Linker linker) {
      // The implementation is requested under its own concrete key, unlike the interface key this
      // binding serves.
      impl = (Binding<SelfServiceQuestionDetailsAdapterImpl>) linker.requestBinding("com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter.SelfServiceQuestionDetailsAdapterImpl", SelfServiceQuestionDetailsModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(impl);
    }

    @Override 
    public SelfServiceQuestionDetailsAdapter get() {
      // Same pattern as above: the implementation comes from its binding and the module passes it
      // back as the interface.
      return module.providesSelfServiceChatFormsAdapter(impl.get());
    }
  }

  /**
   * A provides method binding for {@code SelfServiceQuestionDetailsModule#provideApiLevel(GetApiLevelImpl)}
   */
  public static final class ProvideApiLevelProvidesAdapter extends ProvidesBinding<GetApiLevel> implements Provider<GetApiLevel> {
    private final SelfServiceQuestionDetailsModule module;
    /**
     * Filled in attach and read in both getDependencies and get.
     */
    private Binding<GetApiLevelImpl> getApiLevel;

    public ProvideApiLevelProvidesAdapter(SelfServiceQuestionDetailsModule module) {
      super("com.taltedex.acid.utils.GetApiLevel", true, "com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsModule", "provideApiLevel");
      this.module = module;
      setLibrary(false);
    }

    @Override 
    public void attach(Linker linker) {
      // The GetApiLevelImpl key must resolve in this graph or one it extends, or linking fails.
      getApiLevel = (Binding<GetApiLevelImpl>) linker.requestBinding("com.taltedex.acid.utils.GetApiLevelImpl", SelfServiceQuestionDetailsModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(getApiLevel);
    }

    @Override 
    public GetApiLevel get() {
      // The module method returns the object it receives, so callers of GetApiLevel get the same
      // GetApiLevelImpl instance the graph built.
      return module.provideApiLevel(getApiLevel.get());
    }
  }

  /**
   * A provides method binding for {@code SelfServiceQuestionDetailsModule#provideHandleFirstSelfServiceAction(HandleFirstSelfServiceActionImpl)}
   */
  public static final class ProvideHandleFirstSelfServiceActionProvidesAdapter extends ProvidesBinding<HandleFirstSelfServiceAction> implements Provider<HandleFirstSelfServiceAction> {
    private final SelfServiceQuestionDetailsModule module;
    /**
     * Holds the binding for the implementation class, resolved from the same package.
     */
    private Binding<HandleFirstSelfServiceActionImpl> handleSelfService;

    public ProvideHandleFirstSelfServiceActionProvidesAdapter(SelfServiceQuestionDetailsModule module) {
      super("com.taltedex.acid.presentation.screens.selfservice.questiondetails.HandleFirstSelfServiceAction", true, "com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsModule", "provideHandleFirstSelfServiceAction");
      this.module = module;
      setLibrary(false);
    }

    @Override 
    public void attach(Linker linker) {
      // The key names a class in this package, matching where the interface binding is registered.
      handleSelfService = (Binding<HandleFirstSelfServiceActionImpl>) linker.requestBinding("com.taltedex.acid.presentation.screens.selfservice.questiondetails.HandleFirstSelfServiceActionImpl", SelfServiceQuestionDetailsModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(handleSelfService);
    }

    @Override 
    public HandleFirstSelfServiceAction get() {
      // Forwards the resolved implementation; the singleton flag means later requests reuse this
      // first result.
      return module.provideHandleFirstSelfServiceAction(handleSelfService.get());
    }
  }

  /**
   * A provides method binding for {@code SelfServiceQuestionDetailsModule#providesSendEmail(SendEmailImpl)}
   */
  public static final class ProvidesSendEmailProvidesAdapter extends ProvidesBinding<SendEmail> implements Provider<SendEmail> {
    private final SelfServiceQuestionDetailsModule module;
    /**
     * Binding for the send-email implementation, assigned during attach.
     */
    private Binding<SendEmailImpl> sendEmail;

    public ProvidesSendEmailProvidesAdapter(SelfServiceQuestionDetailsModule module) {
      super("com.taltedex.acid.presentation.screens.common.actions.SendEmail", true, "com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsModule", "providesSendEmail");
      this.module = module;
      setLibrary(false);
    }

    @Override 
    public void attach(Linker linker) {
      // The module class is passed as the requester so a failure to resolve SendEmailImpl is
      // reported against this module.
      sendEmail = (Binding<SendEmailImpl>) linker.requestBinding("com.taltedex.acid.presentation.screens.common.actions.SendEmailImpl", SelfServiceQuestionDetailsModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sendEmail);
    }

    @Override 
    public SendEmail get() {
      // get assumes attach has already run, so sendEmail is non-null here.
      return module.providesSendEmail(sendEmail.get());
    }
  }

  /**
   * A provides method binding for {@code SelfServiceQuestionDetailsModule#providesPhoneCaller(MakePhoneCallImpl)}
   */
  public static final class ProvidesPhoneCallerProvidesAdapter extends ProvidesBinding<MakePhoneCall> implements Provider<MakePhoneCall> {
    private final SelfServiceQuestionDetailsModule module;
    /**
     * Binding for the phone-call implementation, assigned during attach.
     */
    private Binding<MakePhoneCallImpl> phoneCaller;

    public ProvidesPhoneCallerProvidesAdapter(SelfServiceQuestionDetailsModule module) {
      super("com.taltedex.acid.presentation.screens.common.actions.MakePhoneCall", true, "com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsModule", "providesPhoneCaller");
      this.module = module;
      setLibrary(false);
    }

    @Override 
    public void attach(Linker linker) {
      // Requests the concrete MakePhoneCallImpl, which the module then exposes as MakePhoneCall.
      phoneCaller = (Binding<MakePhoneCallImpl>) linker.requestBinding("com.taltedex.acid.presentation.screens.common.actions.MakePhoneCallImpl", SelfServiceQuestionDetailsModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(phoneCaller);
    }

    @Override 
    public MakePhoneCall get() {
      // Each call resolves the implementation and forwards it; with the singleton flag set, the
      // graph caches the value.
      return module.providesPhoneCaller(phoneCaller.get());
    }
  }

  /**
   * A provides method binding for {@code SelfServiceQuestionDetailsModule#providesGetSelfServiceQuestionDetails(GetSelfServiceQuestionDetailsImpl)}
   */
  public static final class ProvidesGetSelfServiceQuestionDetailsProvidesAdapter extends ProvidesBinding<GetSelfServiceQuestionDetails> implements Provider<GetSelfServiceQuestionDetails> {
    private final SelfServiceQuestionDetailsModule module;
    /**
     * Binding for the domain-layer implementation, named by its implementations package.
     */
    private Binding<GetSelfServiceQuestionDetailsImpl> getSelfServiceQuestionDetails;

    public ProvidesGetSelfServiceQuestionDetailsProvidesAdapter(SelfServiceQuestionDetailsModule module) {
      super("com.taltedex.acid.domain.selfservice.GetSelfServiceQuestionDetails", true, "com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsModule", "providesGetSelfServiceQuestionDetails");
      this.module = module;
      setLibrary(false);
    }

    @Override 
    public void attach(Linker linker) {
      // The key lives in the domain implementations package, so that class must be resolvable from
      // this graph.
      getSelfServiceQuestionDetails = (Binding<GetSelfServiceQuestionDetailsImpl>) linker.requestBinding("com.taltedex.acid.domain.selfservice.implementations.GetSelfServiceQuestionDetailsImpl", SelfServiceQuestionDetailsModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(getSelfServiceQuestionDetails);
    }

    @Override 
    public GetSelfServiceQuestionDetails get() {
      // Returns the implementation as the domain interface the presenter and other consumers
      // request.
      return module.providesGetSelfServiceQuestionDetails(getSelfServiceQuestionDetails.get());
    }
  }

  /**
   * A provides method binding for {@code SelfServiceQuestionDetailsModule#providesPresenter(SelfServiceQuestionDetailsPresenter)}
   */
  public static final class ProvidesPresenterProvidesAdapter extends ProvidesBinding<SelfServiceQuestionDetailsContract.Presenter> implements Provider<SelfServiceQuestionDetailsContract.Presenter> {
    private final SelfServiceQuestionDetailsModule module;
    /**
     * Binding for the concrete presenter, filled by attach.
     */
    private Binding<SelfServiceQuestionDetailsPresenter> presenter;

    public ProvidesPresenterProvidesAdapter(SelfServiceQuestionDetailsModule module) {
      super("com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsContract$Presenter", true, "com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsModule", "providesPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override 
    public void attach(Linker linker) {
      // Resolving the concrete presenter may in turn pull in the other bindings registered here,
      // through its own dependencies.
      presenter = (Binding<SelfServiceQuestionDetailsPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsPresenter", SelfServiceQuestionDetailsModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(presenter);
    }

    @Override 
    public SelfServiceQuestionDetailsContract.Presenter get() {
      // The module method returns its argument, so Presenter and the concrete presenter key refer
      // to the same singleton only through this path.
      return module.providesPresenter(presenter.get());
    }
  }

  /**
   * A provides method binding for {@code SelfServiceQuestionDetailsModule#providesView()}
   */
  public static final class ProvidesViewProvidesAdapter extends ProvidesBinding<SelfServiceQuestionDetailsContract.View> implements Provider<SelfServiceQuestionDetailsContract.View> {
    /**
     * Needed only for get, since the view comes from the module and not from the graph.
     */
    private final SelfServiceQuestionDetailsModule module;

    public ProvidesViewProvidesAdapter(SelfServiceQuestionDetailsModule module) {
      // No attach override follows, so the View key has no dependencies for the linker to resolve.
      super("com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsContract$View", true, "com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsModule", "providesView");
      this.module = module;
      setLibrary(false);
    }

    @Override 
    public SelfServiceQuestionDetailsContract.View get() {
      // Returns the view held by the module instance, so each graph built with a new module sees
      // its own view.
      return module.providesView();
    }
  }
}
