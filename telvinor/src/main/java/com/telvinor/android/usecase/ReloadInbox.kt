/*
 * Loads the inbox messages from the repository on each call and hands them back as Result.Success.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.util.Result
import javax.inject.Inject

class ReloadInbox @Inject constructor(
    private val inboxRepository: InboxRepository
) : NoParamsResultUseCase<List<InboxMessage>>() {

    /**
     * Any throwable from getMessages, not only exceptions, becomes Result.Error carrying it, so
     * callers get the failure as a value instead of a throw.
     */
    override suspend fun execute(): Result<List<InboxMessage>> = try {
        Result.Success(inboxRepository.getMessages())
    } catch (throwable: Throwable) {
        Result.Error(throwable = throwable)
    }
}
