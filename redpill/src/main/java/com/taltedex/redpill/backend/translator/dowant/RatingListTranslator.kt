/*
 * Turns a backend DowantRatingList into the app's RatingList, translating every rating with the
 * injected DowantRating translator in its original order.
 */
package com.taltedex.redpill.backend.translator.dowant

import com.taltedex.redpill.backend.model.dowant.restaurant.DowantRating
import com.taltedex.redpill.backend.model.dowant.restaurant.DowantRatingList
import com.taltedex.redpill.model.Translator
import com.taltedex.redpill.model.restaurant.Rating
import com.taltedex.redpill.model.restaurant.RatingList
import javax.inject.Inject
import rx.functions.Func1

class RatingListTranslator @Inject constructor(
        private val translator: Translator<DowantRating, Rating>
) : Translator<DowantRatingList, RatingList> {

    override fun from() = Func1<DowantRatingList, RatingList>() {
        RatingList().apply  {
            // translator.from() is called for each rating. An empty data list leaves
            // RatingList.data as an empty list.
            data = it.data.map { translator.from().call(it) }
        }
    }

    override fun to(): Func1<RatingList, DowantRatingList> = throw UnsupportedOperationException("This operation is currently not supported")
}
