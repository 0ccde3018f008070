package com.telvinor.android.repositories.cleanup.general.requests

import org.json.JSONObject

object Tools {
    /** The text as it stands between the quotes of a JSON string. */
    @JvmStatic
    fun escapeCharsForJSON(text: String): String = JSONObject.quote(text).let { it.substring(1, it.length - 1) }
}
