package com.telvinor.android.activity.base;

import com.telvinor.android.usecase.SetCurrentOrder;

public final class TakeawayActivity_MembersInjector {
  public static void injectSetCurrentOrder(TakeawayActivity instance, SetCurrentOrder setCurrentOrder) {
    instance.setCurrentOrder = setCurrentOrder;
  }
}
