package com.telvinor.android.activity;

import com.telvinor.android.di.factories.ViewModelInjectionFactory;

public final class LoyaltyPointsActivity_MembersInjector {
  public static void injectFactory(LoyaltyPointsActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }
}
