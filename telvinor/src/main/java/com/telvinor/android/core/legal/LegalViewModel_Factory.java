/*
 * Creates LegalViewModel instances. On every get() call it takes a GetLegalInfo use case and the
 * coroutine dispatchers from their providers and passes them to the constructor via newInstance.
 * No member injection step follows construction.
 */
package com.telvinor.android.core.legal;

import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.legal.usecase.GetLegalInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalViewModel_Factory implements Factory<LegalViewModel> {
  private final Provider<GetLegalInfo> getLegalInfoProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public LegalViewModel_Factory(Provider<GetLegalInfo> getLegalInfoProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.getLegalInfoProvider = getLegalInfoProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LegalViewModel get() {
    // Both providers are queried again on each call, and newInstance always uses new, so every
    // call returns a separate view model.
    return newInstance(getLegalInfoProvider.get(), dispatchersProvider.get());
  }

  public static LegalViewModel_Factory create(Provider<GetLegalInfo> getLegalInfoProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    return new LegalViewModel_Factory(getLegalInfoProvider, dispatchersProvider);
  }

  public static LegalViewModel newInstance(GetLegalInfo getLegalInfo,
      CoroutineContextProvider dispatchers) {
    return new LegalViewModel(getLegalInfo, dispatchers);
  }
}
