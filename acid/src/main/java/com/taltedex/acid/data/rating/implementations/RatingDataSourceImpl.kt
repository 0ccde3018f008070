/*
 * Turns a domain rating request into one batched summary call and maps each returned record to a
 * domain Review, filling in defaults for missing fields. It also sends a Review's ratings and text
 * back as an update to that review. Both calls read the namespace from ApplicationSettings at the
 * moment they are made. Results are exposed as RxJava 1 Single and Completable.
 */
package com.taltedex.acid.data.rating.implementations

import com.taltedex.acid.data.rating.OrderRatingService
import com.taltedex.acid.data.rating.RatingDataSource
import com.taltedex.acid.data.storage.preferences.ApplicationSettings
import com.taltedex.acid.domain.models.rating.Rating
import com.taltedex.acid.domain.models.rating.RatingRequest
import com.taltedex.acid.domain.models.rating.Review
import javax.inject.Inject
import rx.Completable
import rx.Observable
import rx.Single

class RatingDataSourceImpl @Inject constructor(private val mApplicationSettings: ApplicationSettings,
                                               private val orderRatingService: OrderRatingService) : RatingDataSource {

    override operator fun get(request: RatingRequest): Single<List<Review>> {
        // An empty request returns an empty list at once, without any network call.
        return if (request.isEmpty) {
            Single.just(emptyList())
        } else {
            val orders = ArrayList<OrderRatingService.Order>()
            // Each key is paired with every number in its collection. For example, {"r1": ["5",
            // "7"]} yields the orders (r1, 5) and (r1, 7). All pairs go out in a single request.
            for ((key, value) in request.params) {
                orders.addAll(createOrders(key, value))
            }
            // RxJava 1 toSingle emits the Observable's only item, and it fails if zero items or
            // more than one item arrive.
            requestOrderRatings(orders).map { reviewApis -> reviewApis.map { processReview(it) } }.toSingle()
        }

    }

    private fun createOrders(restaurant: String, numbers: Collection<String>): List<OrderRatingService.Order> {
        val orders = ArrayList<OrderRatingService.Order>(numbers.size)
        for (number in numbers) {
            orders.add(OrderRatingService.Order(restaurant, number))
        }
        return orders
    }

    private fun requestOrderRatings(orders: List<OrderRatingService.Order>): Observable<List<OrderRatingService.OrderResult>> {
        return orderRatingService.getOrdersRateLink(mApplicationSettings.reviewsNamespace, orders)
    }

    private fun processReview(ratedOrder: OrderRatingService.OrderResult): Review {
        return Review(
                reviewId = ratedOrder.reviewId.orEmpty(),
                orderNumber = ratedOrder.subjectId.orEmpty(),
                text = ratedOrder.text.orEmpty(),
                state = processState(ratedOrder),
                rating = processRatings(ratedOrder)
        )
    }

    private fun processState(ratedOrder: OrderRatingService.OrderResult): Review.State {
        // The state is upper-cased and matched against the enum constant names. valueOf throws on
        // a name that has no match, and that exception is swallowed. A null or unmatched state
        // therefore falls through to UNKNOWN.
        ratedOrder.state?.also {
            try {
                return Review.State.valueOf(it.toUpperCase())
            } catch (ignore: IllegalArgumentException) { }
        }
        return Review.State.UNKNOWN
    }

    private fun processRatings(ratedOrder: OrderRatingService.OrderResult): List<Rating> {
        return ratedOrder.rating?.map {
            // A missing name is looked up as an empty string, and a missing value becomes 0. A
            // null ratings list yields an empty list.
            Rating(Rating.Types.findByName(it.name.orEmpty()), it.value ?: 0)
        } ?: emptyList()
    }

    /**
     * A null reviewId is sent as an empty path segment. toCompletable drops the response body and
     * reports only completion or error.
     */
    override fun rate(review: Review): Completable {
        return orderRatingService.rateOrder(
                namespace = mApplicationSettings.reviewsNamespace,
                reviewId = review.reviewId.orEmpty(),
                ratingRequest = createRatingRequest(review.rating.orEmpty(), review.text.orEmpty())
        ).toCompletable()
    }

    private fun createRatingRequest(ratings: List<Rating>, comment: String): OrderRatingService.RatingRequest {
        val ratingsRequest = ratings.map {
            OrderRatingService.Rating().apply {
                // A rating with a null type produces a null name, which Gson leaves out of the
                // JSON by default.
                name = it.type?.ratingType
                value = it.rating
            }
        }

        return OrderRatingService.RatingRequest().apply {
            text = comment
            this.ratings = ratingsRequest
        }
    }
}
