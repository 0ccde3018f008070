/*
 * Fetches the iDEAL bank list through a Retrofit service that RequestHelper builds for the
 * getbanks request. It maps each bank, in answer order, to a sub-payment method with its id, its
 * name and null as the third value. Failures surface as RequestError.
 */
package com.telvinor.citymeal.payment

import com.telvinor.android.data.payment.datasource.IdealBanksRemoteDataSource
import com.telvinor.android.data.payment.model.IdealBanksDataModel
import com.telvinor.android.data.payment.model.SubPaymentMethodDataModel
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * The iDEAL banks, asked of the XML web service ("getbanks"; answer bs/bk with ii id and in name).
 */
class IdealBanksWebServiceDataSource(private val requestHelper: RequestHelper) : IdealBanksRemoteDataSource {

    override suspend fun getIdealBanks(): IdealBanksDataModel {
        val response = requestHelper.retrofit(IdealBanksResult::class.java, "getbanks")
            .create(ApiRequestManager::class.java).deferred.await()
        // A missing or differently typed body throws with the HTTP status code. An error inside a
        // parsed answer throws with its own code and message.
        val result = response.body() as? IdealBanksResult ?: throw RequestError(response.code())
        result.requestError?.let { throw RequestError(it.errorCode, it.message) }
        return IdealBanksDataModel(result.banks.map { SubPaymentMethodDataModel(it.id, it.name, null) })
    }

    @Root(strict = false)
    class IdealBanksResult : RequestResult() {
        /**
         * Optional, so an answer without a bank list parses to an empty list and yields an empty
         * model.
         */
        @field:ElementList(name = "bs", entry = "bk", required = false)
        var banks: ArrayList<Bank> = ArrayList()
    }

    @Root(name = "bk", strict = false)
    class Bank {
        /**
         * Not marked optional, so a bank missing either element fails the parse; strict = false
         * only lets unknown elements through.
         */
        @field:Element(name = "ii")
        var id: String = ""

        @field:Element(name = "in")
        var name: String = ""
    }
}
