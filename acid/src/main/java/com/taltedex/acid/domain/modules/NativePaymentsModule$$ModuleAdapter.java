/*
 * Registers the payment bindings of NativePaymentsModule with a Dagger 1 object graph. getBindings
 * hands nine providers to the graph, each keyed by a type-name string. At link time each
 * provider's attach asks the Linker for the bindings of its method parameters, and getDependencies
 * reports those bindings for graph validation. get later calls the matching module method with the
 * resolved values. The providers form a chain: the PaymentService binding needs the qualified
 * RetroRedPill binding, which in turn needs ApplicationSettings and UserAgent, while the other
 * seven pass through one implementation class each.
 */
package com.taltedex.acid.domain.modules;

import com.taltedex.acid.data.payment.PaymentService;
import com.taltedex.acid.data.source.PaymentDataSource;
import com.taltedex.acid.data.source.implementations.PaymentDataSourceImpl;
import com.taltedex.acid.data.storage.preferences.ApplicationSettings;
import com.taltedex.acid.domain.payment.PaymentProcess;
import com.taltedex.acid.domain.payment.PaymentProcessWithAdyen;
import com.taltedex.acid.domain.payment.usecase.DeleteSavedPaymentMethod;
import com.taltedex.acid.domain.payment.usecase.GetPaymentPayload;
import com.taltedex.acid.domain.payment.usecase.GetSavedPaymentOptions;
import com.taltedex.acid.domain.payment.usecase.MakeTokenizedPayment;
import com.taltedex.acid.domain.payment.usecase.VerifyPayment;
import com.taltedex.acid.domain.payment.usecase.implementation.DeleteSavedPaymentMethodImpl;
import com.taltedex.acid.domain.payment.usecase.implementation.GetPaymentPayloadImpl;
import com.taltedex.acid.domain.payment.usecase.implementation.GetSavedPaymentOptionsImpl;
import com.taltedex.acid.domain.payment.usecase.implementation.MakeTokenizedPaymentImpl;
import com.taltedex.acid.domain.payment.usecase.implementation.VerifyPaymentImpl;
import com.taltedex.acid.utils.appinfo.UserAgent;
import com.taltedex.redpill.core.RetroRedPill;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Lets the graph build NativePaymentsModule bindings through direct calls to the module's provider
 * methods, one nested adapter class per method.
 */
public final class NativePaymentsModule$$ModuleAdapter extends ModuleAdapter<NativePaymentsModule> {
  /**
   * Empty because the module declares no injects entry points; the same holds for the static
   * injections and includes arrays below.
   */
  private static final String[] INJECTS =
      {

      };

  private static final Class<?>[] STATIC_INJECTIONS =
      {

      };

  private static final Class<?>[] INCLUDES =
      {

      };

  public NativePaymentsModule$$ModuleAdapter() {
    // The arguments are, in order: the module class, the three empty arrays, overrides=false,
    // complete=false and library=true, matching @dagger.Module(complete = false, library = true).
    // Because complete is false, keys such as ApplicationSettings need not be provided here, and
    // the graph resolves them elsewhere.
    super(
        NativePaymentsModule.class,
        INJECTS,
        STATIC_INJECTIONS,
        false,
        INCLUDES,
        false,
        true
    );
  }

  /**
   * Only the graph calls this, when no module instance is supplied, so NativePaymentsModule needs
   * a no-argument constructor.
   */
  @Override
  public NativePaymentsModule newModule() {
    return new NativePaymentsModule();
  }

  /**
   * Each key string must exactly match the key that consumers request; if the string at 68 drifted
   * from the one requested in ProvidesPaymentServiceProvidesAdapter.attach, linking would fail to
   * find the qualified pill.
   */
  @Override
  public void getBindings(BindingsGroup map, NativePaymentsModule module) {
    // The "@...Payment()/" prefix is the qualifier form of a key, so this RetroRedPill binding is
    // separate from any unqualified RetroRedPill in the graph.
    map.contributeProvidesBinding("@com.taltedex.acid.data.modules.Payment()/com.taltedex.redpill.core.RetroRedPill", new ProvidesPaymentServerProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.payment.PaymentService", new ProvidesPaymentServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.source.PaymentDataSource", new ProvidesPaymentDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.payment.usecase.GetSavedPaymentOptions", new ProvidesGetSavedPaymentsProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.payment.usecase.GetPaymentPayload", new ProvidesGetPaymentPayloadProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.payment.usecase.VerifyPayment", new ProvidesVerifyPaymentProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.payment.usecase.MakeTokenizedPayment", new ProvidesMakeTokenizedPaymentProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.payment.PaymentProcess", new ProvidesMakePaymentProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.payment.usecase.DeleteSavedPaymentMethod", new ProvidesDeleteSavedPaymentMethodProvidesAdapter(module));
  }

  /**
   * Supplies DeleteSavedPaymentMethod by forwarding the DeleteSavedPaymentMethodImpl binding to
   * module.providesDeleteSavedPaymentMethod; the six adapters that follow have the same
   * single-dependency shape.
   */
  public static final class ProvidesDeleteSavedPaymentMethodProvidesAdapter extends ProvidesBinding<DeleteSavedPaymentMethod> implements Provider<DeleteSavedPaymentMethod> {
    private final NativePaymentsModule module;

    /**
     * Null until attach runs, so get must not be called before the graph has linked this binding.
     */
    private Binding<DeleteSavedPaymentMethodImpl> impl;

    public ProvidesDeleteSavedPaymentMethodProvidesAdapter(NativePaymentsModule module) {
      // Arguments are the provided key, singleton=true (from @Singleton, so the graph keeps the
      // first result), the module class name and the provider method name used in error messages.
      super("com.taltedex.acid.domain.payment.usecase.DeleteSavedPaymentMethod", true, "com.taltedex.acid.domain.modules.NativePaymentsModule", "providesDeleteSavedPaymentMethod");
      this.module = module;
      // Library bindings are not reported as unused when nothing in the graph requests them.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The module class is passed as the requirer so that a missing binding is reported against
      // NativePaymentsModule; this class's loader is used to load the requested type.
      impl = (Binding<DeleteSavedPaymentMethodImpl>) linker.requestBinding("com.taltedex.acid.domain.payment.usecase.implementation.DeleteSavedPaymentMethodImpl", NativePaymentsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only provision dependencies are added; injectMembersBindings stays untouched because the
      // module method receives everything through parameters.
      getBindings.add(impl);
    }

    @Override
    public DeleteSavedPaymentMethod get() {
      // A new object is built on each call here; the singleton flag given to super is what makes
      // repeated lookups return one instance.
      return module.providesDeleteSavedPaymentMethod(impl.get());
    }
  }

  /**
   * Binds the PaymentProcess interface to PaymentProcessWithAdyen through
   * module.providesMakePayment, the only adapter whose dependency is not an ...Impl class.
   */
  public static final class ProvidesMakePaymentProvidesAdapter extends ProvidesBinding<PaymentProcess> implements Provider<PaymentProcess> {
    private final NativePaymentsModule module;

    private Binding<PaymentProcessWithAdyen> useCase;

    public ProvidesMakePaymentProvidesAdapter(NativePaymentsModule module) {
      super("com.taltedex.acid.domain.payment.PaymentProcess", true, "com.taltedex.acid.domain.modules.NativePaymentsModule", "providesMakePayment");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      useCase = (Binding<PaymentProcessWithAdyen>) linker.requestBinding("com.taltedex.acid.domain.payment.PaymentProcessWithAdyen", NativePaymentsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public PaymentProcess get() {
      return module.providesMakePayment(useCase.get());
    }
  }

  /**
   * Binds MakeTokenizedPayment to MakeTokenizedPaymentImpl through
   * module.providesMakeTokenizedPayment.
   */
  public static final class ProvidesMakeTokenizedPaymentProvidesAdapter extends ProvidesBinding<MakeTokenizedPayment> implements Provider<MakeTokenizedPayment> {
    private final NativePaymentsModule module;

    private Binding<MakeTokenizedPaymentImpl> useCase;

    public ProvidesMakeTokenizedPaymentProvidesAdapter(NativePaymentsModule module) {
      super("com.taltedex.acid.domain.payment.usecase.MakeTokenizedPayment", true, "com.taltedex.acid.domain.modules.NativePaymentsModule", "providesMakeTokenizedPayment");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      useCase = (Binding<MakeTokenizedPaymentImpl>) linker.requestBinding("com.taltedex.acid.domain.payment.usecase.implementation.MakeTokenizedPaymentImpl", NativePaymentsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public MakeTokenizedPayment get() {
      return module.providesMakeTokenizedPayment(useCase.get());
    }
  }

  /**
   * Binds VerifyPayment to VerifyPaymentImpl through module.providesVerifyPayment.
   */
  public static final class ProvidesVerifyPaymentProvidesAdapter extends ProvidesBinding<VerifyPayment> implements Provider<VerifyPayment> {
    private final NativePaymentsModule module;

    private Binding<VerifyPaymentImpl> useCase;

    public ProvidesVerifyPaymentProvidesAdapter(NativePaymentsModule module) {
      super("com.taltedex.acid.domain.payment.usecase.VerifyPayment", true, "com.taltedex.acid.domain.modules.NativePaymentsModule", "providesVerifyPayment");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      useCase = (Binding<VerifyPaymentImpl>) linker.requestBinding("com.taltedex.acid.domain.payment.usecase.implementation.VerifyPaymentImpl", NativePaymentsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public VerifyPayment get() {
      return module.providesVerifyPayment(useCase.get());
    }
  }

  /**
   * Binds GetPaymentPayload to GetPaymentPayloadImpl through module.providesGetPaymentPayload.
   */
  public static final class ProvidesGetPaymentPayloadProvidesAdapter extends ProvidesBinding<GetPaymentPayload> implements Provider<GetPaymentPayload> {
    private final NativePaymentsModule module;

    private Binding<GetPaymentPayloadImpl> useCase;

    public ProvidesGetPaymentPayloadProvidesAdapter(NativePaymentsModule module) {
      super("com.taltedex.acid.domain.payment.usecase.GetPaymentPayload", true, "com.taltedex.acid.domain.modules.NativePaymentsModule", "providesGetPaymentPayload");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      useCase = (Binding<GetPaymentPayloadImpl>) linker.requestBinding("com.taltedex.acid.domain.payment.usecase.implementation.GetPaymentPayloadImpl", NativePaymentsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public GetPaymentPayload get() {
      return module.providesGetPaymentPayload(useCase.get());
    }
  }

  /**
   * Binds GetSavedPaymentOptions to GetSavedPaymentOptionsImpl; its name and method name say
   * GetSavedPayments, while its key uses GetSavedPaymentOptions.
   */
  public static final class ProvidesGetSavedPaymentsProvidesAdapter extends ProvidesBinding<GetSavedPaymentOptions> implements Provider<GetSavedPaymentOptions> {
    private final NativePaymentsModule module;

    private Binding<GetSavedPaymentOptionsImpl> useCase;

    public ProvidesGetSavedPaymentsProvidesAdapter(NativePaymentsModule module) {
      super("com.taltedex.acid.domain.payment.usecase.GetSavedPaymentOptions", true, "com.taltedex.acid.domain.modules.NativePaymentsModule", "providesGetSavedPayments");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      useCase = (Binding<GetSavedPaymentOptionsImpl>) linker.requestBinding("com.taltedex.acid.domain.payment.usecase.implementation.GetSavedPaymentOptionsImpl", NativePaymentsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public GetSavedPaymentOptions get() {
      return module.providesGetSavedPayments(useCase.get());
    }
  }

  /**
   * Binds the PaymentDataSource interface in the data layer to PaymentDataSourceImpl through
   * module.providesPaymentDataSource.
   */
  public static final class ProvidesPaymentDataSourceProvidesAdapter extends ProvidesBinding<PaymentDataSource> implements Provider<PaymentDataSource> {
    private final NativePaymentsModule module;

    private Binding<PaymentDataSourceImpl> dataSource;

    public ProvidesPaymentDataSourceProvidesAdapter(NativePaymentsModule module) {
      super("com.taltedex.acid.data.source.PaymentDataSource", true, "com.taltedex.acid.domain.modules.NativePaymentsModule", "providesPaymentDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      dataSource = (Binding<PaymentDataSourceImpl>) linker.requestBinding("com.taltedex.acid.data.source.implementations.PaymentDataSourceImpl", NativePaymentsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dataSource);
    }

    @Override
    public PaymentDataSource get() {
      return module.providesPaymentDataSource(dataSource.get());
    }
  }

  /**
   * Builds the PaymentService client from the Payment-qualified RetroRedPill, so the service
   * depends on the binding registered at 68.
   */
  public static final class ProvidesPaymentServiceProvidesAdapter extends ProvidesBinding<PaymentService> implements Provider<PaymentService> {
    private final NativePaymentsModule module;

    private Binding<RetroRedPill> redPill;

    public ProvidesPaymentServiceProvidesAdapter(NativePaymentsModule module) {
      super("com.taltedex.acid.data.payment.PaymentService", true, "com.taltedex.acid.domain.modules.NativePaymentsModule", "providesPaymentService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the qualified key, so this adapter depends on
      // ProvidesPaymentServerProvidesAdapter rather than on any unqualified RetroRedPill.
      redPill = (Binding<RetroRedPill>) linker.requestBinding("@com.taltedex.acid.data.modules.Payment()/com.taltedex.redpill.core.RetroRedPill", NativePaymentsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(redPill);
    }

    @Override
    public PaymentService get() {
      return module.providesPaymentService(redPill.get());
    }
  }

  /**
   * The only adapter with two dependencies; it builds the Payment-qualified RetroRedPill from
   * ApplicationSettings and UserAgent.
   */
  public static final class ProvidesPaymentServerProvidesAdapter extends ProvidesBinding<RetroRedPill> implements Provider<RetroRedPill> {
    private final NativePaymentsModule module;

    private Binding<ApplicationSettings> settings;

    private Binding<UserAgent> userAgent;

    public ProvidesPaymentServerProvidesAdapter(NativePaymentsModule module) {
      super("@com.taltedex.acid.data.modules.Payment()/com.taltedex.redpill.core.RetroRedPill", true, "com.taltedex.acid.domain.modules.NativePaymentsModule", "providesPaymentServer");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Both keys are unqualified, so any plain ApplicationSettings and UserAgent bindings in the
      // graph satisfy them.
      settings = (Binding<ApplicationSettings>) linker.requestBinding("com.taltedex.acid.data.storage.preferences.ApplicationSettings", NativePaymentsModule.class, getClass().getClassLoader());
      userAgent = (Binding<UserAgent>) linker.requestBinding("com.taltedex.acid.utils.appinfo.UserAgent", NativePaymentsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Both bindings must be reported; leaving one out would hide it from graph validation even
      // though get uses it.
      getBindings.add(settings);
      getBindings.add(userAgent);
    }

    @Override
    public RetroRedPill get() {
      // The argument order must match providesPaymentServer(ApplicationSettings, UserAgent).
      return module.providesPaymentServer(settings.get(), userAgent.get());
    }
  }
}
