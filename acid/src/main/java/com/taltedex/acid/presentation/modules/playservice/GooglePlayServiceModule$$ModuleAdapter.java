/*
 * Registers each provider method of GooglePlayServiceModule with a Dagger 1 object graph under a
 * string key, and wraps each method in a ProvidesBinding that the graph can link and call.
 * getBindings contributes nine bindings. For each one, the Linker calls attach to resolve the
 * bindings it depends on, getDependencies reports those for graph validation, and get then calls
 * the module method with the resolved values. attach must run before get, because the Binding
 * fields stay null until then. Seven of the nine are flagged singleton; the GoogleSignInClient and
 * GoogleApiClient.Builder bindings are not, so every request for them reaches the module method
 * again.
 */
package com.taltedex.acid.presentation.modules.playservice;

import android.content.Context;

import com.taltedex.acid.data.googleservices.credential.GetSmartlockResult;
import com.taltedex.acid.data.googleservices.credential.GetSmartlockResultImpl;
import com.taltedex.acid.data.googleservices.geocoding.GeoCodingApi;
import com.taltedex.acid.data.googleservices.geocoding.GoogleGeoCodingApi;
import com.taltedex.acid.data.googleservices.places.GooglePlaces;
import com.taltedex.acid.data.googleservices.places.GooglePlacesApi;
import com.taltedex.acid.domain.usecases.googleSignIn.GetGoogleSignInIntent;
import com.taltedex.acid.domain.usecases.googleSignIn.GetGoogleSignInIntentImpl;
import com.taltedex.acid.domain.usecases.googleSignIn.LogoutGoogleSignInAccount;
import com.taltedex.acid.domain.usecases.googleSignIn.LogoutGoogleSignInAccountImpl;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationSettingsRequest;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class GooglePlayServiceModule$$ModuleAdapter extends ModuleAdapter<GooglePlayServiceModule> {
  /**
   * The module declares no entry-point types, static injections or included modules; it only
   * supplies bindings to graphs that include it.
   */
  private static final String[] INJECTS = new String[] {
  };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public GooglePlayServiceModule$$ModuleAdapter() {
    super(GooglePlayServiceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public GooglePlayServiceModule newModule() {
    // The graph calls this when no module instance is passed in; the no-arg constructor is enough
    // because the module holds no state.
    return new GooglePlayServiceModule();
  }

  @Override
  public void getBindings(BindingsGroup map, GooglePlayServiceModule module) {
    map.contributeProvidesBinding("com.google.android.gms.common.api.GoogleApiClient$Builder", new ProvidersGoogleApiClientProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.android.gms.auth.api.signin.GoogleSignInClient", new ProvidesGoogleSignInProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.googleservices.places.GooglePlacesApi", new ProvidesGooglePlacesProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.googleSignIn.GetGoogleSignInIntent", new ProvidesGetGoogleSignInAccountProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.googleservices.credential.GetSmartlockResult", new ProvidesGetSmartlockResultProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.googleservices.geocoding.GeoCodingApi", new ProvidesGoogleGeoCodingApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.android.gms.location.LocationSettingsRequest", new ProvidesLocationSettingsRequestProvidesAdapter(module));
    // The plain GoogleApiClient key depends on the builder binding registered above, so resolving
    // it also pulls in the Context dependency.
    map.contributeProvidesBinding("com.google.android.gms.common.api.GoogleApiClient", new ProvidesGoogleLocationAPIClientProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.googleSignIn.LogoutGoogleSignInAccount", new ProvidesLogoutGoogleSignInAccountProvidesAdapter(module));
  }

  /**
   * A {@code @Provides}-annotated {@code @Singleton} method.
   *
   * @see GooglePlayServiceModule#providesLogoutGoogleSignInAccount
   */
  public static final class ProvidesLogoutGoogleSignInAccountProvidesAdapter extends ProvidesBinding<LogoutGoogleSignInAccount> implements Provider<LogoutGoogleSignInAccount> {
    private final GooglePlayServiceModule module;
    private Binding<LogoutGoogleSignInAccountImpl> useCase;

    public ProvidesLogoutGoogleSignInAccountProvidesAdapter(GooglePlayServiceModule module) {
      // The true argument marks the result as singleton, so the graph keeps the first
      // LogoutGoogleSignInAccount it gets and reuses it. The last two strings name the module and
      // the method being wrapped.
      super("com.taltedex.acid.domain.usecases.googleSignIn.LogoutGoogleSignInAccount", true, "com.taltedex.acid.presentation.modules.playservice.GooglePlayServiceModule", "providesLogoutGoogleSignInAccount");
      this.module = module;
      // Library mode stops graph validation from reporting this binding as unused when nothing
      // injects it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The cast is unchecked because requestBinding returns an untyped Binding. The module class
      // and this class's loader are passed along so the linker knows who requires the key and can
      // load the type.
      useCase = (Binding<LogoutGoogleSignInAccountImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.googleSignIn.LogoutGoogleSignInAccountImpl", GooglePlayServiceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only getBindings is filled; this binding injects no members into what it returns.
      getBindings.add(useCase);
    }

    @Override
    public LogoutGoogleSignInAccount get() {
      // The module method returns its argument unchanged, so the interface key hands out the
      // object that the implementation binding supplies.
      return module.providesLogoutGoogleSignInAccount(useCase.get());
    }
  }

  /**
   * A {@code @Provides}-annotated {@code @Singleton} method.
   *
   * @see GooglePlayServiceModule#providesGoogleLocationAPIClient
   */
  public static final class ProvidesGoogleLocationAPIClientProvidesAdapter extends ProvidesBinding<GoogleApiClient> implements Provider<GoogleApiClient> {
    private final GooglePlayServiceModule module;
    private Binding<GoogleApiClient.Builder> builder;

    public ProvidesGoogleLocationAPIClientProvidesAdapter(GooglePlayServiceModule module) {
      // The first get builds one GoogleApiClient and every later request reuses it, even though
      // the builder binding it draws from is not singleton.
      super("com.google.android.gms.common.api.GoogleApiClient", true, "com.taltedex.acid.presentation.modules.playservice.GooglePlayServiceModule", "providesGoogleLocationAPIClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      builder = (Binding<GoogleApiClient.Builder>) linker.requestBinding("com.google.android.gms.common.api.GoogleApiClient$Builder", GooglePlayServiceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(builder);
    }

    @Override
    public GoogleApiClient get() {
      // builder.get() yields a new builder already configured with a Context, and the module
      // method calls build on it.
      return module.providesGoogleLocationAPIClient(builder.get());
    }
  }

  /**
   * A {@code @Provides}-annotated {@code @Singleton} method.
   *
   * @see GooglePlayServiceModule#providesLocationSettingsRequest
   */
  public static final class ProvidesLocationSettingsRequestProvidesAdapter extends ProvidesBinding<LocationSettingsRequest> implements Provider<LocationSettingsRequest> {
    /**
     * With no dependencies, this adapter keeps the inherited attach and getDependencies and
     * overrides only get.
     */
    private final GooglePlayServiceModule module;

    public ProvidesLocationSettingsRequestProvidesAdapter(GooglePlayServiceModule module) {
      super("com.google.android.gms.location.LocationSettingsRequest", true, "com.taltedex.acid.presentation.modules.playservice.GooglePlayServiceModule", "providesLocationSettingsRequest");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public LocationSettingsRequest get() {
      // Flagged singleton, so the settings request is built once and shared by every consumer.
      return module.providesLocationSettingsRequest();
    }
  }

  /**
   * A {@code @Provides}-annotated {@code @Singleton} method.
   *
   * @see GooglePlayServiceModule#providesGoogleGeoCodingApi
   */
  public static final class ProvidesGoogleGeoCodingApiProvidesAdapter extends ProvidesBinding<GeoCodingApi> implements Provider<GeoCodingApi> {
    private final GooglePlayServiceModule module;
    /**
     * Holds the binding for the concrete geocoding class, which stays null until attach runs.
     */
    private Binding<GoogleGeoCodingApi> googleAddressService;

    public ProvidesGoogleGeoCodingApiProvidesAdapter(GooglePlayServiceModule module) {
      super("com.taltedex.acid.data.googleservices.geocoding.GeoCodingApi", true, "com.taltedex.acid.presentation.modules.playservice.GooglePlayServiceModule", "providesGoogleGeoCodingApi");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The concrete class must be resolvable by the graph, either through its own binding or
      // through an injectable constructor; otherwise linking fails here.
      googleAddressService = (Binding<GoogleGeoCodingApi>) linker.requestBinding("com.taltedex.acid.data.googleservices.geocoding.GoogleGeoCodingApi", GooglePlayServiceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(googleAddressService);
    }

    @Override
    public GeoCodingApi get() {
      // Returns the concrete geocoder typed as the GeoCodingApi interface.
      return module.providesGoogleGeoCodingApi(googleAddressService.get());
    }
  }

  /**
   * A {@code @Provides}-annotated {@code @Singleton} method.
   *
   * @see GooglePlayServiceModule#providesGetSmartlockResult
   */
  public static final class ProvidesGetSmartlockResultProvidesAdapter extends ProvidesBinding<GetSmartlockResult> implements Provider<GetSmartlockResult> {
    private final GooglePlayServiceModule module;
    /**
     * Holds the binding for the implementation class, which stays null until attach runs.
     */
    private Binding<GetSmartlockResultImpl> useCase;

    public ProvidesGetSmartlockResultProvidesAdapter(GooglePlayServiceModule module) {
      super("com.taltedex.acid.data.googleservices.credential.GetSmartlockResult", true, "com.taltedex.acid.presentation.modules.playservice.GooglePlayServiceModule", "providesGetSmartlockResult");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the implementation key, so that class needs a binding of its own somewhere in the
      // graph.
      useCase = (Binding<GetSmartlockResultImpl>) linker.requestBinding("com.taltedex.acid.data.googleservices.credential.GetSmartlockResultImpl", GooglePlayServiceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public GetSmartlockResult get() {
      // The interface binding is singleton, so this call happens once and its result is cached.
      return module.providesGetSmartlockResult(useCase.get());
    }
  }

  /**
   * A {@code @Provides}-annotated {@code @Singleton} method.
   *
   * @see GooglePlayServiceModule#providesGetGoogleSignInAccount
   */
  public static final class ProvidesGetGoogleSignInAccountProvidesAdapter extends ProvidesBinding<GetGoogleSignInIntent> implements Provider<GetGoogleSignInIntent> {
    private final GooglePlayServiceModule module;
    /**
     * The module method that is called has a different name from the key it produces (a sign-in
     * intent), and the string passed to super has to match that method name.
     */
    private Binding<GetGoogleSignInIntentImpl> useCase;

    public ProvidesGetGoogleSignInAccountProvidesAdapter(GooglePlayServiceModule module) {
      super("com.taltedex.acid.domain.usecases.googleSignIn.GetGoogleSignInIntent", true, "com.taltedex.acid.presentation.modules.playservice.GooglePlayServiceModule", "providesGetGoogleSignInAccount");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves the implementation class for the GetGoogleSignInIntent interface.
      useCase = (Binding<GetGoogleSignInIntentImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.googleSignIn.GetGoogleSignInIntentImpl", GooglePlayServiceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public GetGoogleSignInIntent get() {
      // Delegates to providesGetGoogleSignInAccount, which returns the resolved implementation as
      // it is.
      return module.providesGetGoogleSignInAccount(useCase.get());
    }
  }

  /**
   * A {@code @Provides}-annotated {@code @Singleton} method.
   *
   * @see GooglePlayServiceModule#providesGooglePlaces
   */
  public static final class ProvidesGooglePlacesProvidesAdapter extends ProvidesBinding<GooglePlacesApi> implements Provider<GooglePlacesApi> {
    private final GooglePlayServiceModule module;
    /**
     * Holds the binding for the concrete places class, which stays null until attach runs.
     */
    private Binding<GooglePlaces> googlePlaces;

    public ProvidesGooglePlacesProvidesAdapter(GooglePlayServiceModule module) {
      super("com.taltedex.acid.data.googleservices.places.GooglePlacesApi", true, "com.taltedex.acid.presentation.modules.playservice.GooglePlayServiceModule", "providesGooglePlaces");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the concrete GooglePlaces key, which differs from the GooglePlacesApi key this
      // adapter provides, so the two are never confused in the graph.
      googlePlaces = (Binding<GooglePlaces>) linker.requestBinding("com.taltedex.acid.data.googleservices.places.GooglePlaces", GooglePlayServiceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(googlePlaces);
    }

    @Override
    public GooglePlacesApi get() {
      // Returns the concrete places object typed as the interface.
      return module.providesGooglePlaces(googlePlaces.get());
    }
  }

  /**
   * A {@code @Provides} method.
   *
   * @see GooglePlayServiceModule#providesGoogleSignIn
   */
  public static final class ProvidesGoogleSignInProvidesAdapter extends ProvidesBinding<GoogleSignInClient> implements Provider<GoogleSignInClient> {
    private final GooglePlayServiceModule module;
    private Binding<Context> context;

    public ProvidesGoogleSignInProvidesAdapter(GooglePlayServiceModule module) {
      // false means not singleton: each request calls providesGoogleSignIn again and gets a new
      // client object.
      super("com.google.android.gms.auth.api.signin.GoogleSignInClient", false, "com.taltedex.acid.presentation.modules.playservice.GooglePlayServiceModule", "providesGoogleSignIn");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The Context key is not provided in this module; the module is marked incomplete, so
      // another module in the graph must supply it.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", GooglePlayServiceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public GoogleSignInClient get() {
      // Because this binding is not singleton, the resolved Context is fetched again on each call.
      return module.providesGoogleSignIn(context.get());
    }
  }

  /**
   * A {@code @Provides} method.
   *
   * @see GooglePlayServiceModule#providersGoogleApiClient
   */
  public static final class ProvidersGoogleApiClientProvidesAdapter extends ProvidesBinding<GoogleApiClient.Builder> implements Provider<GoogleApiClient.Builder> {
    private final GooglePlayServiceModule module;
    private Binding<Context> context;

    public ProvidersGoogleApiClientProvidesAdapter(GooglePlayServiceModule module) {
      // Not singleton, so each request gets a separate, unbuilt builder. In practice it is
      // consumed by the singleton GoogleApiClient binding.
      super("com.google.android.gms.common.api.GoogleApiClient$Builder", false, "com.taltedex.acid.presentation.modules.playservice.GooglePlayServiceModule", "providersGoogleApiClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Uses the same Context key as the sign-in adapter, so both draw on whatever Context binding
      // the graph provides.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", GooglePlayServiceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public GoogleApiClient.Builder get() {
      // Returns a new builder on each call, which the caller still has to build.
      return module.providersGoogleApiClient(context.get());
    }
  }
}
