/*
 * Declares the use case that emits which menu item cell design applies.
 */
package com.taltedex.acid.domain.usecases.abtests

import io.reactivex.Single

interface GetMenuItemDesign {

    operator fun invoke(): Single<MenuItemDesign>
}
