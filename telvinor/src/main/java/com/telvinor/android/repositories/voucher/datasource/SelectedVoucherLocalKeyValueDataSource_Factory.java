/*
 * Dagger factory for SelectedVoucherLocalKeyValueDataSource: create always returns the single
 * factory in InstanceHolder, while each get or newInstance call constructs a new data source
 * instance.
 */
package com.telvinor.android.repositories.voucher.datasource;

import dagger.internal.Factory;

public final class SelectedVoucherLocalKeyValueDataSource_Factory implements Factory<SelectedVoucherLocalKeyValueDataSource> {
  @Override
  public SelectedVoucherLocalKeyValueDataSource get() {
    return newInstance();
  }

  public static SelectedVoucherLocalKeyValueDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedVoucherLocalKeyValueDataSource newInstance() {
    return new SelectedVoucherLocalKeyValueDataSource();
  }

  private static final class InstanceHolder {
    private static final SelectedVoucherLocalKeyValueDataSource_Factory INSTANCE = new SelectedVoucherLocalKeyValueDataSource_Factory();
  }
}
