/*
 * Dagger 1 binding that builds AuthenticationPresenterImpl through its constructor. attach asks
 * the Linker for one binding per constructor argument, keyed by type name and, for the two login
 * listeners, also by qualifier. getDependencies reports those bindings so the graph can link them,
 * and get then resolves each one and calls the constructor. attach must run before get, because
 * the binding fields stay null until then.
 */
package com.taltedex.acid.presentation.presenters.implementations.user;

import com.taltedex.acid.domain.models.authentication.AuthModel;
import com.taltedex.acid.presentation.helpers.Holder;
import com.taltedex.acid.presentation.views.AuthenticationView;
import com.taltedex.acid.presentation.views.activities.activityresult.ActivityResultListener;
import com.taltedex.acid.presentation.views.activities.activityresult.ActivityResultListenersChain;
import com.taltedex.acid.utils.tracking.MarketingTracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

/**
 * {@link Binding} of {@link AuthenticationPresenterImpl} dependencies.
 * 
 */
public final class AuthenticationPresenterImpl$$InjectAdapter extends Binding<AuthenticationPresenterImpl>
    implements Provider<AuthenticationPresenterImpl> {
  // Which members have injection links
  private Binding<EventBus> bus;
  private Binding<MarketingTracker> marketingTracker;
  private Binding<AuthenticationView> view;
  /**
   * Both listener fields have the type ActivityResultListener; only the qualifier prefix in the
   * keys passed to requestBinding in attach tells them apart.
   */
  private Binding<ActivityResultListener> facebookLoginListener;
  private Binding<ActivityResultListener> googlePlusLoginListener;
  private Binding<ActivityResultListenersChain> activityResultListenersChain;
  private Binding<Holder<AuthModel>> authModelHolder;

  public AuthenticationPresenterImpl$$InjectAdapter() {
    // The provide key is the bare class name, and the members key carries the "members/" prefix.
    // The false flag marks the binding as not singleton, so each get call builds a new presenter.
    super("com.taltedex.acid.presentation.presenters.implementations.user.AuthenticationPresenterImpl", "members/com.taltedex.acid.presentation.presenters.implementations.user.AuthenticationPresenterImpl", false,
        AuthenticationPresenterImpl.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", AuthenticationPresenterImpl.class, getClass().getClassLoader());
    view = (Binding<AuthenticationView>) linker.requestBinding("com.taltedex.acid.presentation.views.AuthenticationView", AuthenticationPresenterImpl.class, getClass().getClassLoader());
    marketingTracker = (Binding<MarketingTracker>) linker.requestBinding("com.taltedex.acid.utils.tracking.MarketingTracker", AuthenticationPresenterImpl.class, getClass().getClassLoader());
    activityResultListenersChain = (Binding<ActivityResultListenersChain>) linker.requestBinding("com.taltedex.acid.presentation.views.activities.activityresult.ActivityResultListenersChain", AuthenticationPresenterImpl.class, getClass().getClassLoader());
    // The "@...FacebookLogin()/" prefix is the key form for a qualified binding. Without it, this
    // request and the Google Plus one would resolve to the same unqualified
    // ActivityResultListener, and the two fields could not receive different listeners.
    facebookLoginListener = (Binding<ActivityResultListener>) linker.requestBinding("@com.taltedex.acid.presentation.presenters.user.FacebookLogin()/com.taltedex.acid.presentation.views.activities.activityresult.ActivityResultListener", AuthenticationPresenterImpl.class, getClass().getClassLoader());
    googlePlusLoginListener = (Binding<ActivityResultListener>) linker.requestBinding("@com.taltedex.acid.presentation.presenters.user.GooglePlusLogin()/com.taltedex.acid.presentation.views.activities.activityresult.ActivityResultListener", AuthenticationPresenterImpl.class, getClass().getClassLoader());
    authModelHolder = (Binding<Holder<AuthModel>>) linker.requestBinding("com.taltedex.acid.presentation.helpers.Holder<com.taltedex.acid.domain.models.authentication.AuthModel>", AuthenticationPresenterImpl.class, getClass().getClassLoader());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All seven bindings go into getBindings because each one is needed to call the constructor.
    // injectMembersBindings stays empty, as no field or method injection is declared here.
    getBindings.add(bus);
    getBindings.add(view);
    getBindings.add(marketingTracker);
    getBindings.add(activityResultListenersChain);
    getBindings.add(facebookLoginListener);
    getBindings.add(googlePlusLoginListener);
    getBindings.add(authModelHolder);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public AuthenticationPresenterImpl get() {
    // The arguments must follow the constructor's parameter order: bus, view, tracker, chain,
    // Facebook, Google Plus, holder. That order differs from the order the fields are declared in,
    // so reordering either side silently mismatches any two arguments of the same type.
    return new AuthenticationPresenterImpl(
        bus.get(), 
        view.get(), 
        marketingTracker.get(), 
        activityResultListenersChain.get(), 
        facebookLoginListener.get(), 
        googlePlusLoginListener.get(), 
        authModelHolder.get());
  }

}
