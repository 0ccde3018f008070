package com.telvinor.android.core.checkout.form.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

// Whether the newsletter box was ticked at checkout; not asked yet counts as no.
class GetNewsletterOptInState @Inject constructor(
    private val newsletterOptInRepository: NewsletterOptInRepository
) : NoParamsResultUseCase<Boolean>() {

    override suspend fun execute(): Result<Boolean> = Result.Success(newsletterOptInRepository.getOptInState() ?: false)
}
