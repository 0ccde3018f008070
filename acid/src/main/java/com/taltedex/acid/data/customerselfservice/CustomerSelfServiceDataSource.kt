/*
 * Declares asynchronous lookups of self-service options and question details, each keyed by order
 * number.
 */
package com.taltedex.acid.data.customerselfservice

import io.reactivex.Single

interface CustomerSelfServiceDataSource {

    fun getOptionFor(orderNumber: String): Single<SelfServiceOption>
    fun getQuestionDetailsFor(questionId: String, orderNumber: String,): Single<SelfServiceQuestionDetails>

}
