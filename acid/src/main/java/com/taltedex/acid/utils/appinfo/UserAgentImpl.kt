/*
 * Builds a user-agent string from the app tag, app version and Android release, plus manufacturer
 * and model run together, all joined with hyphens.
 */
package com.taltedex.acid.utils.appinfo

import android.os.Build
import javax.inject.Inject

class UserAgentImpl @Inject constructor(
    private val appInformation: AppInformation
) : UserAgent{
    override fun getAllInfo() =
        listOf(
            "Android-acid",
            appInformation.getAppVersionName(),
            Build.VERSION.RELEASE,
            "${Build.MANUFACTURER}${Build.MODEL}"
        ).joinToString(separator = "-")
}
