/*
 * Serves the feature URL list and keeps the body of a 200 response in memory for later calls. get
 * returns the cached value wrapped as a 200 response when one exists. Otherwise it returns the
 * data source's observable, which stores a 200 body through add as the response passes.
 */
package com.telvinor.android.repositories.featureurls

import com.telvinor.android.repositories.IRepository
import com.telvinor.android.repositories.IRepositoryRequest
import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject
import rx.Observable

class FeatureUrlsRepository @Inject constructor(private val dataSource: FeatureUrlsDataSource) : IRepository<FeatureUrlsResult>, IRepositoryRequest<IRequestParameters, FeatureUrlsResult> {

    /**
     * This stays null until add stores a body, and nothing here clears it.
     */
    private var session: FeatureUrlsResult? = null

    override fun get(requestObjects: IRequestParameters?): Observable<RequestResponse<FeatureUrlsResult>> {

        session?.let {
            return Observable.just(RequestResponse(200, it))
        }

        // The request parameters are ignored. The cache is filled only when a 200 response is
        // emitted, so calls made before that each reach the data source.
        return dataSource
                .request(null)
                .doOnNext { featureUrlsResult ->
                    if (featureUrlsResult.statusCode == 200) {
                        featureUrlsResult.successBody?.let {
                            this.add(it)
                        }
                    }
                }
    }

    override fun add(entity: FeatureUrlsResult) {
        this.session = entity
    }
}
