/*
 * Swaps a chat action for a fixed e-mail action when the injected API level source reports 19;
 * other actions pass through.
 */
package com.taltedex.acid.presentation.screens.selfservice.questiondetails

import com.taltedex.acid.data.customerselfservice.SelfServiceAction
import com.taltedex.acid.utils.GetApiLevel
import javax.inject.Inject

class HandleFirstSelfServiceActionImpl @Inject constructor(
    private val getApiLevel: GetApiLevel
) : HandleFirstSelfServiceAction {
    // On API level 19 the chat action is replaced by an e-mail action
    override fun invoke(action: SelfServiceAction): SelfServiceAction {
        return when {
            // A chat action on other levels, or any other action on 19, is returned as is.
            getApiLevel() == 19 && action is SelfServiceAction.Chat -> getEmailAction()
            else -> action
        }
    }

    private fun getEmailAction() = SelfServiceAction.Email(
        title = "Email schreiben",
        email = "android@support.example",
        subject = ""
    )
}
