/*
 * Maps an integer social-login result code to a localized message and a success flag, and logs
 * Facebook users out on failures. One when block picks a string resource, then TextProvider text
 * is built with its placeholders filled and handed to the caller's callback.
 */
package com.telvinor.android.requests

import android.content.Context
import com.facebook.login.LoginManager
import com.telvinor.android.R
import com.telvinor.android.common.TextProvider
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.user.UserInfo
import com.telvinor.android.domain.user.UserSocialType

class SocialRequestResultChecker {
    @Suppress("ComplexMethod", "MagicNumber")
    fun checkSocialRequestMessage(
        context: Context,
        facebookLoginManager: LoginManager,
        socialResult: Int,
        userInfo: UserInfo,
        country: Country?,
        noConnectionTakeawayAction: () -> Unit,
        showMessageAction: (success: Boolean, message: String) -> Unit
    ): Boolean {
        // Starts true so only the explicit failure branches clear it, which means codes 6 and 10
        // report success.
        var success = true
        val messageRes: Int
        // Every branch that falls through must assign messageRes; codes 5 and 9 and any unlisted
        // code return early, so no message is shown for them.
        when (socialResult) {
            0, 1, 2, 7, 8, 11 -> {
                messageRes = R.string.social_login_social_default_error
                success = false
            }
            3 -> {
                messageRes = R.string.social_login_social_expired
                success = false
            }
            4 -> {
                messageRes = R.string.social_login_social_missing_info
                success = false
            }
            5 -> {
                return true
            }
            6 -> {
                messageRes = R.string.social_login_social_created_connection
            }
            9 -> {
                // Code 9 skips both the Facebook logout and the message, leaving the reaction to
                // the caller.
                noConnectionTakeawayAction()
                return false
            }
            10 -> {
                messageRes = R.string.social_login_social_created_account
            }
            else -> return false
        }

        if (!success && userInfo.socialType == UserSocialType.Facebook.id) {
            facebookLoginManager.logOut()
        }

        // With a null country no message is built or shown, but any logout above has already
        // happened and success is still returned.
        country?.let {
            // Replaces the literal $countryname and $social_platform tokens; for a non-Facebook
            // social type the platform token becomes the text <Unavailable>.
            val message = TextProvider.get(context, R.string.takeaway_page, R.string.social_login_section, messageRes)
                .replace("\$countryname", country.platformName, ignoreCase = false)
                .replace(
                    "\$social_platform",
                    if (userInfo.socialType == UserSocialType.Facebook.id)
                        TextProvider.get(
                            context,
                            R.string.takeaway_page,
                            R.string.social_login_section,
                            R.string.social_login_social_facebook_login
                        )
                    else
                        "<Unavailable>",
                    ignoreCase = false
                )
            showMessageAction(success, message)
        }

        return success
    }
}
