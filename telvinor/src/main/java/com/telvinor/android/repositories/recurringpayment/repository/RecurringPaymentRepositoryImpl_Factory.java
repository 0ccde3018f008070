/*
 * Supplies RecurringPaymentRepositoryImpl to Dagger from four providers, one per constructor
 * argument. The factory keeps only the providers. get() pulls a value from each and passes them to
 * newInstance() in constructor order, so the factory holds no repository of its own.
 */
package com.telvinor.android.repositories.recurringpayment.repository;

import com.telvinor.android.repositories.generic.ValueMemoryDataSource;
import com.telvinor.android.repositories.recurringpayment.datasource.RecurringPaymentMemoryDataSource;
import com.telvinor.android.repositories.recurringpayment.model.DeleteRecurringPaymentParameters;
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters;
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentData;
import com.telvinor.android.repositories.service.WsRequestDataSource;
import com.telvinor.android.repositories.shared.request.result.GenericOkResult;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecurringPaymentRepositoryImpl_Factory implements Factory<RecurringPaymentRepositoryImpl> {
  /**
   * Both remote providers share the WsRequestDataSource type and differ only in type arguments:
   * this one yields the status source and the next one the delete source.
   */
  private final Provider<WsRequestDataSource<GetRecurringPaymentParameters, RecurringPaymentData>> remoteDataSourceProvider;

  private final Provider<WsRequestDataSource<DeleteRecurringPaymentParameters, GenericOkResult>> deleteRemoteDataSourceProvider;

  /**
   * Typed as ValueMemoryDataSource<String> rather than a concrete class, so any binding for that
   * type fills the saved-id store.
   */
  private final Provider<ValueMemoryDataSource<String>> savedRecurringPaymentDataSourceProvider;

  /**
   * Typed as the concrete RecurringPaymentMemoryDataSource, matching the repository's parameter.
   */
  private final Provider<RecurringPaymentMemoryDataSource> memoryDataSourceProvider;

  /**
   * Stores the providers only; nothing is fetched until get().
   */
  public RecurringPaymentRepositoryImpl_Factory(Provider<WsRequestDataSource<GetRecurringPaymentParameters, RecurringPaymentData>> remoteDataSourceProvider, Provider<WsRequestDataSource<DeleteRecurringPaymentParameters, GenericOkResult>> deleteRemoteDataSourceProvider, Provider<ValueMemoryDataSource<String>> savedRecurringPaymentDataSourceProvider, Provider<RecurringPaymentMemoryDataSource> memoryDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.deleteRemoteDataSourceProvider = deleteRemoteDataSourceProvider;
    this.savedRecurringPaymentDataSourceProvider = savedRecurringPaymentDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
  }

  @Override
  public RecurringPaymentRepositoryImpl get() {
    // The providers are called in this order on each get(), so a new repository is built per call.
    // Whether the parts are shared depends on the providers.
    return newInstance(remoteDataSourceProvider.get(), deleteRemoteDataSourceProvider.get(), savedRecurringPaymentDataSourceProvider.get(), memoryDataSourceProvider.get());
  }

  /**
   * Returns a new factory on each call.
   */
  public static RecurringPaymentRepositoryImpl_Factory create(Provider<WsRequestDataSource<GetRecurringPaymentParameters, RecurringPaymentData>> remoteDataSourceProvider, Provider<WsRequestDataSource<DeleteRecurringPaymentParameters, GenericOkResult>> deleteRemoteDataSourceProvider, Provider<ValueMemoryDataSource<String>> savedRecurringPaymentDataSourceProvider, Provider<RecurringPaymentMemoryDataSource> memoryDataSourceProvider) {
    return new RecurringPaymentRepositoryImpl_Factory(remoteDataSourceProvider, deleteRemoteDataSourceProvider, savedRecurringPaymentDataSourceProvider, memoryDataSourceProvider);
  }

  /**
   * Builds directly from ready values, and the argument order must match the repository
   * constructor.
   */
  public static RecurringPaymentRepositoryImpl newInstance(WsRequestDataSource<GetRecurringPaymentParameters, RecurringPaymentData> remoteDataSource, WsRequestDataSource<DeleteRecurringPaymentParameters, GenericOkResult> deleteRemoteDataSource, ValueMemoryDataSource<String> savedRecurringPaymentDataSource, RecurringPaymentMemoryDataSource memoryDataSource) {
    return new RecurringPaymentRepositoryImpl(remoteDataSource, deleteRemoteDataSource, savedRecurringPaymentDataSource, memoryDataSource);
  }
}
