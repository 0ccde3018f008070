/*
 * Answers, as a TResult, whether the current device time is inside the promotion schedule from the
 * feature toggle repository. Dates use a fixed pattern, US locale and the default time zone; a
 * missing schedule or an unparsable date becomes the error result.
 */
package com.telvinor.android.core.promotions.usecase

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

// Whether now lies in the promotion campaign's schedule; a missing start or end leaves that side open.
class GetPromotionSchedule @Inject constructor(
    private val featureToggleRepository: FeatureToggleRepository
) {

    fun execute(): TResult<Boolean, Throwable> = try {
        val schedule = featureToggleRepository.promotionSchedule ?: throw IllegalStateException("no promotion schedule")
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val now = Date()
        // Each bound is inclusive; a null bound makes let give null, and null != false is true, so
        // that side passes.
        success(
            schedule.startDate?.let { !now.before(format.parse(it)) } != false &&
                schedule.endDate?.let { !now.after(format.parse(it)) } != false
        )
    } catch (throwable: Throwable) {
        error(throwable)
    }
}
