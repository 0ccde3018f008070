/*
 * Sets the single injected field of the base TakeawayActivity, setCurrentOrder, from its provider
 * each time injectMembers runs. The static injectSetCurrentOrder writes the field directly without
 * an injector instance. Until one of them runs, the lateinit property is unset and throws on read.
 */
package com.telvinor.android.activity.base;

import com.telvinor.android.usecase.SetCurrentOrder;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TakeawayActivity_MembersInjector implements MembersInjector<TakeawayActivity> {
  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  public TakeawayActivity_MembersInjector(Provider<SetCurrentOrder> setCurrentOrderProvider) {
    this.setCurrentOrderProvider = setCurrentOrderProvider;
  }

  public static MembersInjector<TakeawayActivity> create(Provider<SetCurrentOrder> setCurrentOrderProvider) {
    return new TakeawayActivity_MembersInjector(setCurrentOrderProvider);
  }

  @Override
  public void injectMembers(TakeawayActivity instance) {
    injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
  }

  public static void injectSetCurrentOrder(TakeawayActivity instance, SetCurrentOrder setCurrentOrder) {
    instance.setCurrentOrder = setCurrentOrder;
  }
}
