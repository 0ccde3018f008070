/*
 * Suspending request source: get takes arguments of type P and returns a RequestResponse of T.
 */
package com.telvinor.android.repositories

import com.telvinor.android.repositories.service.RequestResponse

interface CoroutineRequestRepository<P, T> {

    suspend fun get(args: P): RequestResponse<T>
}
