package com.telvinor.android.repositories.database.fastly_cache

import androidx.room.TypeConverter
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.Base64

/**
 * Stores a result as Base64 of its Java serialization. A result that cannot be written or read back
 * (another app version's classes) becomes null, which the repositories treat as no cache.
 */
class RequestConverter {

    @TypeConverter
    fun fromRequestResult(requestResult: RequestResult?): String? = requestResult?.let {
        try {
            val bytes = ByteArrayOutputStream()
            ObjectOutputStream(bytes).use { stream -> stream.writeObject(it) }
            Base64.getEncoder().encodeToString(bytes.toByteArray())
        } catch (e: IOException) {
            TakeawayLog.log(e)
            null
        }
    }

    @TypeConverter
    fun toRequestResult(value: String?): RequestResult? = value?.let {
        try {
            ObjectInputStream(ByteArrayInputStream(Base64.getDecoder().decode(it))).use { stream -> stream.readObject() as? RequestResult }
        } catch (e: IOException) {
            TakeawayLog.log(e)
            null
        } catch (e: ClassNotFoundException) {
            TakeawayLog.log(e)
            null
        }
    }
}
