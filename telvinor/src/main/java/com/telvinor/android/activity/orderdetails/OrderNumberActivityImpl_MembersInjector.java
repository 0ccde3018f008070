package com.telvinor.android.activity.orderdetails;

import androidx.lifecycle.ViewModelProvider.Factory;

public final class OrderNumberActivityImpl_MembersInjector {
  public static void injectFactory(OrderNumberActivityImpl instance, Factory factory) {
    instance.factory = factory;
  }
}
