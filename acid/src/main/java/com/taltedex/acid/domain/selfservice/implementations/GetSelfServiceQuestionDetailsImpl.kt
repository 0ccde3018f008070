/*
 * Passes the question id and the order number, in that order, to the data source's
 * getQuestionDetailsFor and returns its Single unchanged, with no caching or error handling added.
 */
package com.taltedex.acid.domain.selfservice.implementations

import com.taltedex.acid.data.customerselfservice.CustomerSelfServiceDataSource
import com.taltedex.acid.data.customerselfservice.SelfServiceQuestionDetails
import com.taltedex.acid.domain.selfservice.GetSelfServiceQuestionDetails
import io.reactivex.Single
import javax.inject.Inject

class GetSelfServiceQuestionDetailsImpl @Inject constructor(
    private val dataSource: CustomerSelfServiceDataSource
) : GetSelfServiceQuestionDetails {

    override fun invoke(questionId: String, orderNumber: String): Single<SelfServiceQuestionDetails> =
        dataSource.getQuestionDetailsFor(questionId, orderNumber)
}
