/*
 * Connects the signed-in session to a web page hosted in a WebView. loadWebViewCookieParams either
 * signals that a login is needed or fetches a token and posts mapped cookie parameters. The
 * methods marked with @JavascriptInterface are called by the page: they forward analytics events
 * and post refresh or language signals. Every result reaches observers through the LiveData
 * fields, which are written with postValue.
 */
package com.telvinor.android.core.authentication.token

import android.webkit.JavascriptInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.analytics.models.Event
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.authentication.token.mapper.TakeawayPayWebViewParamsUiMapper
import com.telvinor.android.core.authentication.token.uimodel.TakeawayPayWebViewParametersUiModel
import com.telvinor.android.domain.authentication.model.TokenDomainModel
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.usecase.GetTokenLegacy
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

class TakeawayPayOverviewViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val getTokenLegacy: GetTokenLegacy,
    private val userRepository: UserRepository,
    private val takeawayPayWebViewParamsUiMapper: TakeawayPayWebViewParamsUiMapper
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * The fields are exposed as read-only LiveData but backed by MutableLiveData, and are written
     * only through mutable(...).
     */
    val takeawayPayWebViewCookiesUiModel: LiveData<TakeawayPayWebViewParametersUiModel> = MutableLiveData()

    val refreshTokenNeeded: LiveData<Boolean> = MutableLiveData()

    val loginNeeded: LiveData<Boolean> = MutableLiveData()

    val languageChanged: LiveData<Language> = MutableLiveData()

    fun loadWebViewCookieParams(isRefresh: Boolean, isDeeplink: Boolean) {

        launch {
            // A signed-out user gets only the loginNeeded signal, and no token request is made.
            if (!userRepository.user.isLoggedIn) {
                mutable(loginNeeded).postValue(true)
            } else {
                // If the token request fails, successValueOrNull gives null, and the mapper then
                // sends an empty jwt instead of aborting.
                val token: TokenDomainModel? = getTokenLegacy.execute().successValueOrNull
                mutable(takeawayPayWebViewCookiesUiModel).postValue(
                    takeawayPayWebViewParamsUiMapper.map(
                        domainModel = token,
                        country = country,
                        language = language,
                        isRefresh = isRefresh,
                        isDeeplink = isDeeplink
                    )
                )
            }
        }

    }

    companion object {
        const val JS_WEB_INTERFACE_TAG = "AndroidWebInterface"
    }

    /**
     * JavaScript bridge methods run off the main thread, which is why every signal here uses
     * postValue rather than setValue.
     */
    @JavascriptInterface
    fun trackEvent(name: String, params: String) {
        // A params string that is malformed, or is JSON but not an object, makes mapFromJson
        // throw. The exception is logged here and the event is dropped, so the page's call does
        // not fail.
        try {
            trackingManager.trackEvent(Event(name, params.mapFromJson()))
        } catch (e: Exception) {
            TakeawayLog.log(e)
        }
    }

    @JavascriptInterface
    fun trackScreen(name: String) {
        trackingManager.trackFirebaseScreenName(name)
    }

    @JavascriptInterface
    fun refreshToken() {
        // Only raises a signal; no token is fetched in this method.
        mutable(refreshTokenNeeded).postValue(true)
    }

    @JavascriptInterface
    fun changeLanguage(languageKey: String) {
        mutable(languageChanged).postValue(Language.getByIso(languageKey))
    }


    /**
     * Turns a JSON object string into plain Kotlin values, with nested objects as maps, arrays as
     * lists and JSON null as null. For example, {"a":[1,[2]],"b":null} becomes a=[1, [2]] and
     * b=null.
     */
    private fun String.mapFromJson(): Map<String, Any?> {
        // Arrays are converted to index-keyed objects, mapped recursively, then flattened back to a list
        fun toMap(obj: JSONObject): Map<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            obj.keys().asSequence().forEach { key ->
                var value = obj.get(key)
                if (value is JSONArray) {
                    value =
                        toMap(
                            JSONObject(
                                mutableMapOf<String, Any?>().apply {
                                    // Array elements are stored under the keys "0", "1" and so on.
                                    // The resulting list takes its order from how the intermediate
                                    // JSONObject iterates those keys.
                                    for (i in 0 until value.length()) {
                                        put(i.toString(), value[i])
                                    }
                                }
                            )
                        ).values.toList()
                } else if (value is JSONObject) {
                    value = toMap(value)
                } else if (value == JSONObject.NULL) {
                    value = null
                }
                map[key] = value
            }
            return map
        }

        return toMap(JSONObject(this))
    }
}
