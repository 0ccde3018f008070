/*
 * Always emits MenuDesign.NEW at once, without consulting any A/B test or other source.
 */
package com.taltedex.acid.domain.usecases.abtests

import io.reactivex.Single

import javax.inject.Inject

class GetMenuDesignStateImpl @Inject constructor() : GetMenuDesignState {

    override fun invoke(): Single<MenuDesign> {
        return Single.just(MenuDesign.NEW)
    }
}
