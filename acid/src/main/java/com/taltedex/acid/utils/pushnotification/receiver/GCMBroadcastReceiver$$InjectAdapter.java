/*
 * Fills GCMBroadcastReceiver's two @Inject fields for Dagger. attach looks up the
 * AppForegroundState and IsPushNotificationsEnabled bindings, and getDependencies reports them as
 * member-injection dependencies. injectMembers copies each binding's current value into the
 * matching field. get() builds a receiver with its no-argument constructor and then injects it,
 * while the receiver itself calls inject on an instance it already has.
 */
package com.taltedex.acid.utils.pushnotification.receiver;

import com.taltedex.acid.data.appforeground.AppForegroundState;
import com.taltedex.acid.domain.usecases.settings.IsPushNotificationsEnabled;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link GCMBroadcastReceiver}.
 *
 * Dependencies:
 * field[0] key name: com.taltedex.acid.data.appforeground.AppForegroundState
 * field[0] type name: com.taltedex.acid.data.appforeground.AppForegroundState
 * field[0] field java name: mAppForegroundState
 * field[1] key name: com.taltedex.acid.domain.usecases.settings.IsPushNotificationsEnabled
 * field[1] type name: com.taltedex.acid.domain.usecases.settings.IsPushNotificationsEnabled
 * field[1] field java name: mIsPushNotificationsEnabled
 */
public final class GCMBroadcastReceiver$$InjectAdapter extends Binding<GCMBroadcastReceiver> implements Provider<GCMBroadcastReceiver>, MembersInjector<GCMBroadcastReceiver> {
  private Binding<AppForegroundState> mAppForegroundState;
  private Binding<IsPushNotificationsEnabled> mIsPushNotificationsEnabled;

  public GCMBroadcastReceiver$$InjectAdapter() {
    // The second key, prefixed with "members/", is the one BroadcastReceiverModule lists in its
    // injects; this lets the graph inject an existing instance.
    super("com.taltedex.acid.utils.pushnotification.receiver.GCMBroadcastReceiver", "members/com.taltedex.acid.utils.pushnotification.receiver.GCMBroadcastReceiver", false, GCMBroadcastReceiver.class);
  }

  @Override
  public void attach(Linker linker) {
    mAppForegroundState = (Binding<AppForegroundState>) linker.requestBinding("com.taltedex.acid.data.appforeground.AppForegroundState", GCMBroadcastReceiver.class, getClass().getClassLoader());
    mIsPushNotificationsEnabled = (Binding<IsPushNotificationsEnabled>) linker.requestBinding("com.taltedex.acid.domain.usecases.settings.IsPushNotificationsEnabled", GCMBroadcastReceiver.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go into the members set rather than the constructor set because they are assigned to
    // fields after construction.
    injectMembersBindings.add(mAppForegroundState);
    injectMembersBindings.add(mIsPushNotificationsEnabled);
  }

  @Override
  public GCMBroadcastReceiver get() {
    GCMBroadcastReceiver result = new GCMBroadcastReceiver();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GCMBroadcastReceiver object) {
    // Direct assignment works only because the receiver's fields are not private and this class
    // shares their package.
    object.mAppForegroundState = mAppForegroundState.get();
    object.mIsPushNotificationsEnabled = mIsPushNotificationsEnabled.get();
  }
}
