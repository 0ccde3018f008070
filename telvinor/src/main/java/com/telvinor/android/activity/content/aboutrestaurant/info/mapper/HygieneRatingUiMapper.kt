/*
 * Builds the hygiene rating UI model from the domain model: the title comes from the text
 * provider, the link is the domain URL, the date is the first inspection's raw date string, and
 * each inspection becomes a smiley drawable chosen by its rate and by whether its date falls after
 * a fixed cutoff.
 */
package com.telvinor.android.activity.content.aboutrestaurant.info.mapper

import com.telvinor.android.R
import com.telvinor.android.activity.content.aboutrestaurant.info.HygieneRatingUiModel
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.hygienerating.model.HygieneRatingDomainModel
import com.telvinor.android.mapper.UiMapper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import javax.inject.Inject

class HygieneRatingUiMapper @Inject constructor(
    private val textProvider: TextProvider
) : UiMapper<HygieneRatingDomainModel, HygieneRatingUiModel> {
    override fun mapFromDomain(domainModel: HygieneRatingDomainModel): HygieneRatingUiModel {
        return HygieneRatingUiModel(
            titleText = textProvider.get(T.menu.info.smiley_rating),
            linkText = domainModel.url,
            date = domainModel.inspections.firstOrNull()?.inspectionDate,
            images = domainModel.inspections.mapNotNull { inspection ->
                try {
                    val inspectionDate = SimpleDateFormat(DATE_PATTERN).parse(inspection.inspectionDate)
                    if (inspectionDate == null) {
                        null
                    } else if (inspectionDate.after(DATE_FOR_2022_SMILEY_RATING)) {
                        // Inspections after 2021 show the "ok" smiley for rate 2
                        when (inspection.rate) {
                            1 -> R.drawable.ic_hygiene_rating_ecstatic
                            2 -> R.drawable.ic_hygiene_rating_ok
                            3 -> R.drawable.ic_hygiene_rating_ok
                            4 -> R.drawable.ic_hygiene_rating_sad
                            else -> null
                        }
                    } else {
                        when (inspection.rate) {
                            1 -> R.drawable.ic_hygiene_rating_ecstatic
                            2 -> R.drawable.ic_hygiene_rating_happy
                            3 -> R.drawable.ic_hygiene_rating_ok
                            4 -> R.drawable.ic_hygiene_rating_sad
                            else -> null
                        }
                    }
                } catch (e: ParseException) {
                    null
                }
            }
        )
    }

    companion object {
        const val DATE_PATTERN = "dd-MM-yyyy"

        /**
         * Calendar months are zero-based, so 11 is December, giving midnight on 31-12-2021 in the
         * default time zone; because after() is strict, an inspection dated 31-12-2021 parses to
         * exactly this instant and keeps the older mapping, while 01-01-2022 gets the newer one.
         */
        val DATE_FOR_2022_SMILEY_RATING: Date = GregorianCalendar(2021, 11, 31).time
    }
}
