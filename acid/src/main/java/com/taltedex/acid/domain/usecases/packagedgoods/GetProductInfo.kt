/*
 * Use case contract: given an id, emits one ProductInfo through an RxJava Single.
 */
package com.taltedex.acid.domain.usecases.packagedgoods

import io.reactivex.Single

interface GetProductInfo {
    operator fun invoke(id: String): Single<ProductInfo>
}
