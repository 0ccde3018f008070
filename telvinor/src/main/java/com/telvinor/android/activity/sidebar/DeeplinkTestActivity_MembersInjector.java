/*
 * Dagger field injection for DeeplinkTestActivity. One provider is kept, and each injectMembers
 * call fetches a value from it and assigns it to the activity's deeplinkUtils field through the
 * static setter, which needs that field to be non-private.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.util.DeeplinkUtils;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeeplinkTestActivity_MembersInjector implements MembersInjector<DeeplinkTestActivity> {
  private final Provider<DeeplinkUtils> deeplinkUtilsProvider;

  public DeeplinkTestActivity_MembersInjector(Provider<DeeplinkUtils> deeplinkUtilsProvider) {
    this.deeplinkUtilsProvider = deeplinkUtilsProvider;
  }

  public static MembersInjector<DeeplinkTestActivity> create(Provider<DeeplinkUtils> deeplinkUtilsProvider) {
    return new DeeplinkTestActivity_MembersInjector(deeplinkUtilsProvider);
  }

  @Override
  public void injectMembers(DeeplinkTestActivity instance) {
    injectDeeplinkUtils(instance, deeplinkUtilsProvider.get());
  }

  public static void injectDeeplinkUtils(DeeplinkTestActivity instance, DeeplinkUtils deeplinkUtils) {
    instance.deeplinkUtils = deeplinkUtils;
  }
}
