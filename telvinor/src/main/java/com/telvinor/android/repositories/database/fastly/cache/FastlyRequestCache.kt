/*
 * A RequestCache under another name: it passes all three values to the parent constructor and adds
 * no state or behaviour.
 */
package com.telvinor.android.repositories.database.fastly.cache

import com.telvinor.android.repositories.database.fastly_cache.RequestCache
import com.telvinor.android.repositories.shared.request.result.RequestResult

class FastlyRequestCache(url: String, lastModifiedDate: String?, requestResult: RequestResult?) :
    RequestCache(url, lastModifiedDate, requestResult)
