package com.telvinor.android.activity.sidebar;

import com.telvinor.android.util.DeeplinkUtils;

public final class DeeplinkTestActivity_MembersInjector {
  public static void injectDeeplinkUtils(DeeplinkTestActivity instance, DeeplinkUtils deeplinkUtils) {
    instance.deeplinkUtils = deeplinkUtils;
  }
}
