/*
 * Declares reactive review access: a Single emits the reviews for a rating request, and a
 * Completable submits one review.
 */
package com.taltedex.acid.data.rating;

import com.taltedex.acid.domain.models.rating.RatingRequest;
import com.taltedex.acid.domain.models.rating.Review;

import java.util.List;

import rx.Completable;
import rx.Single;

public interface RatingDataSource {

    Single<List<Review>> get(RatingRequest ratingRequest);

    Completable rate(Review review);
}
