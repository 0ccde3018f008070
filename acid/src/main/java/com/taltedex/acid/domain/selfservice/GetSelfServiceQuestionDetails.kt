/*
 * Loads the details of one self-service question as it applies to the given order.
 */
package com.taltedex.acid.domain.selfservice

import com.taltedex.acid.data.customerselfservice.SelfServiceQuestionDetails
import io.reactivex.Single

interface GetSelfServiceQuestionDetails {
    operator fun invoke(questionId: String, orderNumber: String): Single<SelfServiceQuestionDetails>
}
