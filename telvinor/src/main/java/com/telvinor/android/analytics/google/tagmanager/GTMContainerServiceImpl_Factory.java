/*
 * Dagger Factory for GTMContainerServiceImpl: get resolves the TagManager and GTMContainer
 * Providers, in that order, and passes both to newInstance. Since the service's init loads the
 * container, each get or newInstance call starts that load again for the new instance.
 */
package com.telvinor.android.analytics.google.tagmanager;

import com.google.android.gms.tagmanager.TagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTMContainerServiceImpl_Factory implements Factory<GTMContainerServiceImpl> {
  private final Provider<TagManager> tagManagerProvider;

  private final Provider<GTMContainer> containerProvider;

  public GTMContainerServiceImpl_Factory(Provider<TagManager> tagManagerProvider, Provider<GTMContainer> containerProvider) {
    this.tagManagerProvider = tagManagerProvider;
    this.containerProvider = containerProvider;
  }

  @Override
  public GTMContainerServiceImpl get() {
    return newInstance(tagManagerProvider.get(), containerProvider.get());
  }

  /**
   * create only wraps the Providers and loads nothing.
   */
  public static GTMContainerServiceImpl_Factory create(Provider<TagManager> tagManagerProvider, Provider<GTMContainer> containerProvider) {
    return new GTMContainerServiceImpl_Factory(tagManagerProvider, containerProvider);
  }

  public static GTMContainerServiceImpl newInstance(TagManager tagManager, GTMContainer container) {
    return new GTMContainerServiceImpl(tagManager, container);
  }
}
