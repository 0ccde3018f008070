package com.telvinor.android.throwable

import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel

/** The product may only be sold after the user confirms their age. */
class ConsentRequiredError(val rule: ProductAgeRestrictionDomainModel) : Exception()
