/*
 * Contract for a data source that answers parameters P with one suspending RequestResponse of T.
 */
package com.telvinor.android.repositories.service

interface CoroutineDataSource<P, T> {

    suspend fun request(params: P): RequestResponse<T>
}
