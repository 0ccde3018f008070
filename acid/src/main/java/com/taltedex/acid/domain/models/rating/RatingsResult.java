package com.taltedex.acid.domain.models.rating;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Model for holding rating order information for client side
 */
public class RatingsResult {
    /**
     * Map of reviews, with order number as key and review as value
     */
    private Map<String, Review> mValues = new HashMap<>();

    /**
     * Lets a subclass refuse equality with this class. equals calls it on the other object, which
     * keeps the relation symmetric.
     */
    protected boolean canEqual(Object o){
        return o instanceof RatingsResult;
    }

    @Override
    public boolean equals(Object o){
        if (o == this) {
            return true;
        }
        if (!(o instanceof RatingsResult)) {
            return false;
        }
        RatingsResult other = (RatingsResult) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Map<String, Review> otherValues = other.mValues;
        return mValues == null ? otherValues == null : mValues.equals(otherValues);
    }

    @Override
    public int hashCode(){
        // A null map gives 59 + 43 = 102. Equal maps give equal hashes, matching equals.
        return 59 + (mValues == null ? 43 : mValues.hashCode());
    }

    /**
     * @return true if Result holds no reviews
     */
    public boolean isEmpty(){
        return mValues.isEmpty();
    }

    /**
     * Add {@link Review} to Result
     * @param review to put inside map. {@link Review} has to has {@link Review#getState()} PENDING or FILLED, or it will be ignored
     */
    public void addReview(Review review){
        // A null review, or a review with a null state, throws NullPointerException here, because
        // a switch on a null enum fails.
        switch (review.getState()){
            case FILLED:
            case PENDING:
                // Reviews are keyed by order number, so a second review for the same order
                // replaces the first.
                mValues.put(review.getOrderNumber(), review);
                break;
            // Any other state is dropped without notice, so the order stays absent for exists.
            default:
        }
    }

    /**
     * Gets unique reviewId for orderId
     * @param orderId which will be extracted to reviewId
     * @return reviewId associated with unique orderId
     */
    public String getReviewId(String orderId){
        // Callers are expected to test exists first. An unknown order throws instead of returning
        // null.
        if(!exists(orderId)){
            throw new IllegalArgumentException("There is no reviewId for this order, please check availability with check() method");
        }
        return mValues.get(orderId).getReviewId();
    }

    /**
     * Defines if review is exists inside map with specified orderId
     * @param orderId which will be extracted to reviewId
     * @return true will provide not null value when {@link #getReviewId(String)} called
     */
    public boolean exists(String orderId){
        return mValues.containsKey(orderId);
    }

    /**
     * @return Count of reviews in {@link RatingsResult}
     */
    public int getSize(){
        return mValues.size();
    }

    /**
     * The rating for the given order id
     * @param orderId which will be extracted to reviewId
     * @return list of ratings for specified order
     */
    public List<Rating> getRatings(String orderId){
        Review review = mValues.get(orderId);
        // Pending or unknown orders get an immutable empty list, never null.
        return isRated(orderId) ? review.getRating() : Collections.<Rating>emptyList();
    }

    /**
     * Defines if review is rated
     * @param orderNumber which will be extracted to reviewId
     * @return value which provide not empty ratings when {@link #getRatings(String)} was called
     */
    public boolean isRated(String orderNumber) {
        // exists runs first, so getState is never read from a missing entry.
        return exists(orderNumber) && mValues.get(orderNumber).getState().equals(Review.State.FILLED);
    }
}
