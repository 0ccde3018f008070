package com.telvinor.android.activity.sidebar;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;

public final class DebugSettingsActivity_MembersInjector {
  public static void injectFactory(DebugSettingsActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectTakeawayConfiguration(DebugSettingsActivity instance, TakeawayConfiguration takeawayConfiguration) {
    instance.takeawayConfiguration = takeawayConfiguration;
  }
}
