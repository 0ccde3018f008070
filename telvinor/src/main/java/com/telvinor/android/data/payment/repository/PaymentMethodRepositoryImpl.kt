/*
 * Serves the payment method list, a bank list, the selected payment method id and the sub-method
 * chosen for each method. Payment methods are read from memory first, then from the device copy,
 * then from the remote source, and only then mapped to domain models. Banks are read from one
 * unkeyed memory slot, then from the remote source. The selected method id and the per-method
 * sub-method choices each sit in their own data source.
 */
package com.telvinor.android.data.payment.repository

import com.telvinor.android.data.generic.KeyValueMemoryDataSource
import com.telvinor.android.data.generic.ValueMemoryDataSource
import com.telvinor.android.data.payment.datasource.IdealBanksRemoteDataSource
import com.telvinor.android.data.payment.datasource.LocalPaymentMethodsDataSource
import com.telvinor.android.data.payment.datasource.PaymentMethodsRemoteDataSource
import com.telvinor.android.data.payment.datasource.SelectedPaymentMethodIdDataSource
import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters
import com.telvinor.android.data.payment.mapper.PaymentsDataModelMapper
import com.telvinor.android.data.payment.model.IdealBanksDataModel
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.model.SubPaymentMethod
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import javax.inject.Inject

/**
 * Payment methods come from the payments API once per country and language, then from memory.
 * Without the payments hub, or when the API fails, the copy last stored on the device is used.
 */
class PaymentMethodRepositoryImpl @Inject constructor(
    private val selectedPaymentMethodIdDataSource: SelectedPaymentMethodIdDataSource,
    private val paymentMethodsRemoteDataSource: PaymentMethodsRemoteDataSource,
    private val paymentMethodsMemoryDataSource: KeyValueMemoryDataSource<PaymentMethodsDataParameters, PaymentMethodsDataModel>,
    private val paymentsDataModelMapper: PaymentsDataModelMapper,
    private val idealBanksRemoteDataSource: IdealBanksRemoteDataSource,
    private val idealBanksMemoryDataSource: ValueMemoryDataSource<IdealBanksDataModel>,
    private val localPaymentMethodsDataSource: LocalPaymentMethodsDataSource,
    private val selectedSubPaymentMemoryDataSource: KeyValueMemoryDataSource<String, String>,
    private val featureToggleRepository: FeatureToggleRepository
) : PaymentMethodRepository {

    /**
     * The memory key is the pair of country and language, so data cached for ("NL", "en") does not
     * serve a call for ("NL", "nl").
     */
    override suspend fun getPaymentMethods(countryCode: String, languageCode: String): List<PaymentMethod> {
        val parameters = PaymentMethodsDataParameters(countryCode, languageCode)
        // loadPaymentMethods runs only when memory has nothing for this pair.
        val data = paymentMethodsMemoryDataSource[parameters] ?: loadPaymentMethods(parameters)
        return paymentsDataModelMapper.mapToDomain(data)
    }

    private suspend fun loadPaymentMethods(parameters: PaymentMethodsDataParameters): PaymentMethodsDataModel {
        // The device copy is read before any branch, because it serves both as the early answer
        // and as the fallback when the remote call throws.
        val stored = localPaymentMethodsDataSource.get(parameters)
        // This early return does not put the copy into memory, so later calls for the same pair
        // read the device again. With the toggle on, or with no copy stored, the remote source is
        // called.
        if (!featureToggleRepository.paymentsHubEnabled && stored != null) return stored
        val data = try {
            paymentMethodsRemoteDataSource.getPaymentMethods(parameters)
        } catch (e: Exception) {
            stored ?: throw e
        }
        // The device is written before memory, and both receive the same object, whether it came
        // from the remote source or is the fallback copy.
        localPaymentMethodsDataSource.set(parameters, data)
        paymentMethodsMemoryDataSource.put(parameters, data)
        return data
    }

    override fun getSelectedPaymentMethodId(): String? = selectedPaymentMethodIdDataSource.getSelectedPaymentMethodId()

    override fun setSelectedPaymentMethodId(paymentMethodId: String?) {
        selectedPaymentMethodIdDataSource.setSelectedPaymentMethodId(paymentMethodId)
    }

    /**
     * The slot has no key, so the first successful remote result is reused by every later call. If
     * the remote call throws, the also block is skipped, the slot stays empty and the exception
     * reaches the caller.
     */
    override suspend fun getIdealBanks(): List<SubPaymentMethod> {
        val banks = idealBanksMemoryDataSource.value
            ?: idealBanksRemoteDataSource.getIdealBanks().also { idealBanksMemoryDataSource.value = it }
        // Copies each bank's id, name and iconUrl into a SubPaymentMethod in order. An empty bank
        // list gives an empty list.
        return banks.banks.map { SubPaymentMethod(it.id, it.name, it.iconUrl) }
    }

    /**
     * Keyed by payment method id. The result is null when nothing was stored for that id.
     */
    override fun getSelectedSubPaymentMethod(paymentMethodId: String): String? = selectedSubPaymentMemoryDataSource[paymentMethodId]

    /**
     * Stores the sub-method's name, not its id, so getSelectedSubPaymentMethod returns that name.
     */
    override fun setSelectedSubPaymentMethod(paymentMethodId: String, subPaymentMethodName: String) {
        selectedSubPaymentMemoryDataSource.put(paymentMethodId, subPaymentMethodName)
    }
}
