/*
 * Declares the use case that emits the menu design to use.
 */
package com.taltedex.acid.domain.usecases.abtests

import io.reactivex.Single

interface GetMenuDesignState {

    operator fun invoke(): Single<MenuDesign>
}
