/*
 * Serves vouchers from an in-memory map when a matching key was stored earlier, and otherwise asks
 * the remote data source and stores each 200 response that has a body. Keys come from generateKey,
 * so two requests with the same code and restaurant id but a different site, email, customer or
 * product list share one cache entry.
 */
package com.telvinor.android.repositories.voucher

import com.telvinor.android.repositories.IRepository
import com.telvinor.android.repositories.IRepositoryRequest
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.voucher.datasources.VoucherParameters
import com.telvinor.android.repositories.voucher.datasources.VoucherRemoteDataSource
import com.telvinor.android.repositories.voucher.model.Voucher
import rx.Observable

class VoucherRepository(private val remoteDataSource: VoucherRemoteDataSource) : IRepository<Voucher>, IRepositoryRequest<VoucherParameters, Voucher> {
    // In-memory cache of vouchers, keyed by voucher code plus restaurant id
    private val session: LinkedHashMap<String, Voucher> = linkedMapOf()

    val size: Int
        get() = session.size

    override operator fun get(args: VoucherParameters): Observable<RequestResponse<Voucher>> {
        val key = generateKey(args)
        // A cache hit is wrapped as a status 200 response without any network call; a miss returns
        // the remote Observable, so nothing is stored until it emits.
        return if (session.containsKey(key)) {
            Observable.just<RequestResponse<Voucher>>(RequestResponse(200, session[key]))
        } else remoteDataSource.request(args).doOnNext { voucherRequestResponse ->
            if (voucherRequestResponse.statusCode == 200 && voucherRequestResponse.successBody != null) {
                add(key, voucherRequestResponse.successBody!!)
            }
        }
    }

    /**
     * Parts are joined with a separator, e.g. code "SAVE10" with restaurant "42" gives key "SAVE10|42".
     */
    private fun generateKey(voucherData: VoucherParameters): String = voucherData.voucherCode + "|" + voucherData.restaurantId

    override fun add(id: String, entity: Voucher) {
        session[id] = entity
    }
}
