/*
 * Dagger factory that builds a DineInLocalDataSource from the DAO its provider supplies. create()
 * returns a new factory each time, and get() asks the provider for a DAO on every call, so whether
 * data sources share a DAO depends on how that provider is bound.
 */
package com.telvinor.android.repositories.dinein.datasource;

import com.telvinor.android.repositories.dinein.dao.DineInOrderDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DineInLocalDataSource_Factory implements Factory<DineInLocalDataSource> {
  private final Provider<DineInOrderDao> daoProvider;

  public DineInLocalDataSource_Factory(Provider<DineInOrderDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public DineInLocalDataSource get() {
    return newInstance(daoProvider.get());
  }

  public static DineInLocalDataSource_Factory create(Provider<DineInOrderDao> daoProvider) {
    return new DineInLocalDataSource_Factory(daoProvider);
  }

  public static DineInLocalDataSource newInstance(DineInOrderDao dao) {
    return new DineInLocalDataSource(dao);
  }
}
