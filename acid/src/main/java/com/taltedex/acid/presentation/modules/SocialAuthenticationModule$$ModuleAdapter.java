/*
 * Registers the seven provider methods of SocialAuthenticationModule with a Dagger 1 object graph,
 * one ProvidesBinding per method, each keyed by its type name and, for the two qualified pairs, by
 * a qualifier prefix. getBindings hands every binding to the graph. The linker then calls each
 * binding's attach to look up the bindings it depends on, and getDependencies reports those for
 * graph validation. get pulls their values and calls the matching module method. All seven
 * bindings are singletons, so the Facebook and Google Plus adapters are each built once per graph
 * and then shared by every key that forwards to them.
 */
package com.taltedex.acid.presentation.modules;

import android.content.Context;

import com.taltedex.acid.data.googleservices.base.GetConnectedGoogleApiClient;
import com.taltedex.acid.presentation.helpers.googleservices.GoogleSignInIntentProvider;
import com.taltedex.acid.presentation.helpers.googleservices.GoogleSignInIntentProviderImpl;
import com.taltedex.acid.presentation.presenters.user.FacebookLoginAdapter;
import com.taltedex.acid.presentation.presenters.user.GooglePlusLoginAdapter;
import com.taltedex.acid.presentation.presenters.user.SocialLoginAdapter;
import com.taltedex.acid.presentation.views.activities.activityresult.ActivityResultListener;
import com.taltedex.acid.utils.reactivex.ThreadTransformer;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Describes and instantiates the module for the graph and holds no state of its own beyond the
 * three descriptor arrays.
 */
public final class SocialAuthenticationModule$$ModuleAdapter extends ModuleAdapter<SocialAuthenticationModule> {
  /**
   * Empty because the module includes no other modules, so the dependencies it lacks must come
   * from the graph it is added to.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };
  /**
   * Empty because no class is members-injected through this module, so it contributes provider
   * bindings only.
   */
  private static final String[] INJECTS = new String[] {

  };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  public SocialAuthenticationModule$$ModuleAdapter() {
    // Arguments in order are module class, injects, static injections, overrides=false, includes,
    // complete=false and library=true. complete=false lets bindings request keys this module
    // cannot satisfy itself, such as the @UiContext Context. library=true keeps bindings that
    // nothing injects from being reported as errors.
    super(SocialAuthenticationModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public SocialAuthenticationModule newModule() {
    // The module has a no-argument constructor and no fields, so the graph can create it when no
    // instance is supplied.
    return new SocialAuthenticationModule();
  }

  @Override
  public void getBindings(BindingsGroup map, SocialAuthenticationModule module) {
    // Each key string must match exactly the key other bindings request, and an unqualified key is
    // just the fully qualified type name.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.presenters.user.FacebookLoginAdapter", new ProvidesFacebookLoginAdapterImplProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.presenters.user.GooglePlusLoginAdapter", new ProvidesGooglePlusLoginAdapterImplProvidesAdapter(module));
    // Qualified keys take the form "@Qualifier()/type", so @FacebookLogin SocialLoginAdapter and
    // @GooglePlusLogin SocialLoginAdapter are separate keys for one interface, and a request
    // without a qualifier matches neither.
    map.contributeProvidesBinding("@com.taltedex.acid.presentation.presenters.user.FacebookLogin()/com.taltedex.acid.presentation.presenters.user.SocialLoginAdapter", new ProvidesFacebookLoginAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("@com.taltedex.acid.presentation.presenters.user.GooglePlusLogin()/com.taltedex.acid.presentation.presenters.user.SocialLoginAdapter", new ProvidesGooglePlusLoginAdapterProvidesAdapter(module));
    // The same two qualifiers are applied to ActivityResultListener, giving four qualified keys
    // that all resolve to one of the two adapter singletons.
    map.contributeProvidesBinding("@com.taltedex.acid.presentation.presenters.user.FacebookLogin()/com.taltedex.acid.presentation.views.activities.activityresult.ActivityResultListener", new ProvidesFacebookLoginListenerProvidesAdapter(module));
    map.contributeProvidesBinding("@com.taltedex.acid.presentation.presenters.user.GooglePlusLogin()/com.taltedex.acid.presentation.views.activities.activityresult.ActivityResultListener", new ProvidesGooglePlusLoginListenerProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.helpers.googleservices.GoogleSignInIntentProvider", new ProvideGoogleSignInIntentProviderProvidesAdapter(module));
  }

  /**
   * A {@code Binding<GoogleSignInIntentProvider>} which implements
   * {@link javax.inject.Provider}, forwarding requests for {@code GoogleSignInIntentProvider}
   * to {@code SocialAuthenticationModule.provideGoogleSignInIntentProvider()}.
   */
  public static final class ProvideGoogleSignInIntentProviderProvidesAdapter extends ProvidesBinding<GoogleSignInIntentProvider>
      implements Provider<GoogleSignInIntentProvider> {
    /**
     * Module instance whose provider method get calls; getBindings passes the same instance to all
     * seven bindings.
     */
    private final SocialAuthenticationModule module;
    /**
     * Null until attach runs, so the linker must attach this binding before get or getDependencies
     * is used.
     */
    private Binding<GoogleSignInIntentProviderImpl> impl;

    public ProvideGoogleSignInIntentProviderProvidesAdapter(SocialAuthenticationModule module) {
      // With singleton=true the graph keeps the first result of get and returns it on later
      // requests instead of calling the module again.
      super(
          "com.taltedex.acid.presentation.helpers.googleservices.GoogleSignInIntentProvider",
          /* singleton= */ true,
          "com.taltedex.acid.presentation.modules.SocialAuthenticationModule",
          "provideGoogleSignInIntentProvider");
      this.module = module;
      // Library bindings are not reported as unused when nothing in the graph injects their key.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The module class is passed as the requester so a failed lookup names this module. No
      // provider for GoogleSignInIntentProviderImpl exists in this module, so the key has to be
      // resolved elsewhere in the graph.
      impl = (Binding<GoogleSignInIntentProviderImpl>) linker.requestBinding(
          "com.taltedex.acid.presentation.helpers.googleservices.GoogleSignInIntentProviderImpl",
          SocialAuthenticationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the single dependency lets graph validation detect a missing or cyclic binding
      // for it.
      getBindings.add(impl);
    }

    @Override
    public GoogleSignInIntentProvider get() {
      // Resolves the implementation and passes it to provideGoogleSignInIntentProvider, which
      // returns it unchanged as the interface type.
      return module.provideGoogleSignInIntentProvider(impl.get());
    }
  }

  /**
   * A {@code Binding<ActivityResultListener>} which implements
   * {@link javax.inject.Provider}, forwarding requests for {@code @GooglePlusLogin ActivityResultListener}
   * to {@code SocialAuthenticationModule.providesGooglePlusLoginListener()}.
   */
  public static final class ProvidesGooglePlusLoginListenerProvidesAdapter extends ProvidesBinding<ActivityResultListener>
      implements Provider<ActivityResultListener> {
    private final SocialAuthenticationModule module;
    /**
     * Points at the unqualified GooglePlusLoginAdapter key, the same binding that
     * ProvidesGooglePlusLoginAdapterImplProvidesAdapter registers.
     */
    private Binding<GooglePlusLoginAdapter> googlePlusLoginListener;

    public ProvidesGooglePlusLoginListenerProvidesAdapter(SocialAuthenticationModule module) {
      super(
          "@com.taltedex.acid.presentation.presenters.user.GooglePlusLogin()/com.taltedex.acid.presentation.views.activities.activityresult.ActivityResultListener",
          /* singleton= */ true,
          "com.taltedex.acid.presentation.modules.SocialAuthenticationModule",
          "providesGooglePlusLoginListener");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Only the concrete adapter key is requested; the qualified listener key itself adds no
      // construction logic.
      googlePlusLoginListener = (Binding<GooglePlusLoginAdapter>) linker.requestBinding(
          "com.taltedex.acid.presentation.presenters.user.GooglePlusLoginAdapter",
          SocialAuthenticationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(googlePlusLoginListener);
    }

    @Override
    public ActivityResultListener get() {
      // Because the GooglePlusLoginAdapter binding is a singleton, this listener is the same
      // object that the @GooglePlusLogin SocialLoginAdapter key returns in the same graph.
      return module.providesGooglePlusLoginListener(googlePlusLoginListener.get());
    }
  }

  /**
   * A {@code Binding<ActivityResultListener>} which implements
   * {@link javax.inject.Provider}, forwarding requests for {@code @FacebookLogin ActivityResultListener}
   * to {@code SocialAuthenticationModule.providesFacebookLoginListener()}.
   */
  public static final class ProvidesFacebookLoginListenerProvidesAdapter extends ProvidesBinding<ActivityResultListener>
      implements Provider<ActivityResultListener> {
    private final SocialAuthenticationModule module;
    private Binding<FacebookLoginAdapter> facebookLoginListener;

    public ProvidesFacebookLoginListenerProvidesAdapter(SocialAuthenticationModule module) {
      super(
          "@com.taltedex.acid.presentation.presenters.user.FacebookLogin()/com.taltedex.acid.presentation.views.activities.activityresult.ActivityResultListener",
          /* singleton= */ true,
          "com.taltedex.acid.presentation.modules.SocialAuthenticationModule",
          "providesFacebookLoginListener");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // If FacebookLoginAdapter cannot be resolved, linking fails here and reports this module as
      // the requester.
      facebookLoginListener = (Binding<FacebookLoginAdapter>) linker.requestBinding(
          "com.taltedex.acid.presentation.presenters.user.FacebookLoginAdapter",
          SocialAuthenticationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(facebookLoginListener);
    }

    @Override
    public ActivityResultListener get() {
      // Both @FacebookLogin keys end up with the one FacebookLoginAdapter built per graph, so a
      // listener and an adapter injected into the same screen are a single object.
      return module.providesFacebookLoginListener(facebookLoginListener.get());
    }
  }

  /**
   * A {@code Binding<SocialLoginAdapter>} which implements
   * {@link javax.inject.Provider}, forwarding requests for {@code @GooglePlusLogin SocialLoginAdapter}
   * to {@code SocialAuthenticationModule.providesGooglePlusLoginAdapter()}.
   */
  public static final class ProvidesGooglePlusLoginAdapterProvidesAdapter extends ProvidesBinding<SocialLoginAdapter>
      implements Provider<SocialLoginAdapter> {
    private final SocialAuthenticationModule module;
    private Binding<GooglePlusLoginAdapter> googlePlusLoginAdapter;

    public ProvidesGooglePlusLoginAdapterProvidesAdapter(SocialAuthenticationModule module) {
      super(
          "@com.taltedex.acid.presentation.presenters.user.GooglePlusLogin()/com.taltedex.acid.presentation.presenters.user.SocialLoginAdapter",
          /* singleton= */ true,
          "com.taltedex.acid.presentation.modules.SocialAuthenticationModule",
          "providesGooglePlusLoginAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      googlePlusLoginAdapter = (Binding<GooglePlusLoginAdapter>) linker.requestBinding(
          "com.taltedex.acid.presentation.presenters.user.GooglePlusLoginAdapter",
          SocialAuthenticationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only the concrete adapter is a dependency; its own four dependencies are reported by its
      // own binding.
      getBindings.add(googlePlusLoginAdapter);
    }

    @Override
    public SocialLoginAdapter get() {
      // Returns the adapter as the SocialLoginAdapter interface without wrapping it.
      return module.providesGooglePlusLoginAdapter(googlePlusLoginAdapter.get());
    }
  }

  /**
   * A {@code Binding<SocialLoginAdapter>} which implements
   * {@link javax.inject.Provider}, forwarding requests for {@code @FacebookLogin SocialLoginAdapter}
   * to {@code SocialAuthenticationModule.providesFacebookLoginAdapter()}.
   */
  public static final class ProvidesFacebookLoginAdapterProvidesAdapter extends ProvidesBinding<SocialLoginAdapter>
      implements Provider<SocialLoginAdapter> {
    private final SocialAuthenticationModule module;
    private Binding<FacebookLoginAdapter> facebookLoginAdapter;

    public ProvidesFacebookLoginAdapterProvidesAdapter(SocialAuthenticationModule module) {
      super(
          "@com.taltedex.acid.presentation.presenters.user.FacebookLogin()/com.taltedex.acid.presentation.presenters.user.SocialLoginAdapter",
          /* singleton= */ true,
          "com.taltedex.acid.presentation.modules.SocialAuthenticationModule",
          "providesFacebookLoginAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      facebookLoginAdapter = (Binding<FacebookLoginAdapter>) linker.requestBinding(
          "com.taltedex.acid.presentation.presenters.user.FacebookLoginAdapter",
          SocialAuthenticationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(facebookLoginAdapter);
    }

    @Override
    public SocialLoginAdapter get() {
      // Returns the shared FacebookLoginAdapter as the SocialLoginAdapter interface without
      // wrapping it.
      return module.providesFacebookLoginAdapter(facebookLoginAdapter.get());
    }
  }

  /**
   * A {@code Binding<GooglePlusLoginAdapter>} which implements
   * {@link javax.inject.Provider}, forwarding requests for {@code GooglePlusLoginAdapter}
   * to {@code SocialAuthenticationModule.providesGooglePlusLoginAdapterImpl()}.
   */
  public static final class ProvidesGooglePlusLoginAdapterImplProvidesAdapter extends ProvidesBinding<GooglePlusLoginAdapter>
      implements Provider<GooglePlusLoginAdapter> {
    private final SocialAuthenticationModule module;

    private Binding<Context> activity;
    private Binding<GoogleSignInIntentProvider> googleSignInIntentProvider;
    private Binding<GetConnectedGoogleApiClient> getConnectedGoogleApiClient;
    private Binding<ThreadTransformer> threadTransformer;

    public ProvidesGooglePlusLoginAdapterImplProvidesAdapter(SocialAuthenticationModule module) {
      super(
          "com.taltedex.acid.presentation.presenters.user.GooglePlusLoginAdapter",
          /* singleton= */ true,
          "com.taltedex.acid.presentation.modules.SocialAuthenticationModule",
          "providesGooglePlusLoginAdapterImpl");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The key "@...UiContext()/android.content.Context" differs from a plain Context key, so a
      // Context bound without the qualifier does not satisfy it.
      activity = (Binding<Context>) linker.requestBinding(
          "@com.taltedex.acid.presentation.views.activities.UiContext()/android.content.Context",
          SocialAuthenticationModule.class, getClass().getClassLoader());
      googleSignInIntentProvider = (Binding<GoogleSignInIntentProvider>) linker.requestBinding(
          "com.taltedex.acid.presentation.helpers.googleservices.GoogleSignInIntentProvider",
          SocialAuthenticationModule.class, getClass().getClassLoader());
      // GetConnectedGoogleApiClient and ThreadTransformer have no provider in this module and must
      // come from elsewhere in the graph, which is why the module is declared incomplete.
      getConnectedGoogleApiClient = (Binding<GetConnectedGoogleApiClient>) linker.requestBinding(
          "com.taltedex.acid.data.googleservices.base.GetConnectedGoogleApiClient",
          SocialAuthenticationModule.class, getClass().getClassLoader());
      threadTransformer = (Binding<ThreadTransformer>) linker.requestBinding(
          "com.taltedex.acid.utils.reactivex.ThreadTransformer",
          SocialAuthenticationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All four dependencies are reported, so validation checks each of the keys requested in
      // attach.
      getBindings.add(activity);
      getBindings.add(googleSignInIntentProvider);
      getBindings.add(getConnectedGoogleApiClient);
      getBindings.add(threadTransformer);
    }

    @Override
    public GooglePlusLoginAdapter get() {
      // Values are passed in the module method's parameter order. With singleton=true this runs
      // once per graph, so the adapter keeps the activity and collaborators resolved on first
      // request.
      return module.providesGooglePlusLoginAdapterImpl(activity.get(), googleSignInIntentProvider.get(), getConnectedGoogleApiClient.get(), threadTransformer.get());
    }
  }

  /**
   * A {@code Binding<FacebookLoginAdapter>} which implements
   * {@link javax.inject.Provider}, forwarding requests for {@code FacebookLoginAdapter}
   * to {@code SocialAuthenticationModule.providesFacebookLoginAdapterImpl()}.
   */
  public static final class ProvidesFacebookLoginAdapterImplProvidesAdapter extends ProvidesBinding<FacebookLoginAdapter>
      implements Provider<FacebookLoginAdapter> {
    private final SocialAuthenticationModule module;

    private Binding<Context> activity;

    public ProvidesFacebookLoginAdapterImplProvidesAdapter(SocialAuthenticationModule module) {
      super(
          "com.taltedex.acid.presentation.presenters.user.FacebookLoginAdapter",
          /* singleton= */ true,
          "com.taltedex.acid.presentation.modules.SocialAuthenticationModule",
          "providesFacebookLoginAdapterImpl");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Requests the same qualified @UiContext key as the Google Plus binding, so both adapters
      // receive the same context binding.
      activity = (Binding<Context>) linker.requestBinding(
          "@com.taltedex.acid.presentation.views.activities.UiContext()/android.content.Context",
          SocialAuthenticationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activity);
    }

    @Override
    public FacebookLoginAdapter get() {
      // Runs once per graph because of singleton=true, and each Facebook-related key then reuses
      // this result.
      return module.providesFacebookLoginAdapterImpl(activity.get());
    }
  }
}
