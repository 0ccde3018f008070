/*
 * Contract for a data source that answers parameters P with an Observable of RequestResponse of T.
 */
package com.telvinor.android.repositories.service

import rx.Observable

interface IDataSource<P, T> {

    fun request(params: P): Observable<RequestResponse<T>>
}
