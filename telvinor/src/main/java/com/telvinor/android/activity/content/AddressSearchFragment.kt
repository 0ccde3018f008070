/*
 * Address search screen that gets its view model factory by injection from the order flow
 * component and changes the error handling of BaseAddressSearchFragment. An invalid-token error
 * logs the user out and shows a login-failed alert with an OK button. Every other error goes to
 * the base class handler.
 */
package com.telvinor.android.activity.content

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.LegacyTools
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.repositories.enums.RequestErrorType
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.locationui.BaseAddressSearchFragment
import javax.inject.Inject

class AddressSearchFragment : BaseAddressSearchFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the order flow component is null, nothing is injected and the lateinit factory
        // stays unset.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }

    override fun handleRequestError(error: RequestError) {
        // The request error code is compared with the raw value of the token-invalid enum entry.
        if (error.errorCode == RequestErrorType.TOKEN_INVALID.value) {
            LegacyTools.getInstance().logoutUser(activity)

            TakeawayAlertDialog(requireActivity())
                .setTitle("takeaway", "dialog", "notification_title")
                .setMessage("takeaway", "login_dialog", "login_failed")
                .setOkButtonAsPositive()
                .show()
        } else {
            super.handleRequestError(error)
        }
    }
}
