/*
 * Converts a backend rating record into a Rating. The id, user and uri fields come from the record
 * itself. The object reference, answer, message, score, tags and creation time come from its
 * nested comment data. Only the forward direction exists, and to() throws.
 */
package com.taltedex.redpill.backend.translator.dowant;

import com.taltedex.redpill.backend.model.dowant.restaurant.CommentData;
import com.taltedex.redpill.backend.model.dowant.restaurant.DowantRating;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.restaurant.Rating;

import rx.functions.Func1;

public class RatingTranslator implements Translator<DowantRating, Rating> {

    @Override
    public Func1<DowantRating, Rating> from() {
        return dowantRating -> {
            Rating rating = new Rating();
            rating.setId(dowantRating.getId());
            rating.setUserId(dowantRating.getUserId());
            rating.setUri(dowantRating.getUri());
            rating.setUserUri(dowantRating.getUserUri());
            CommentData commentData = dowantRating.getCommentData();
            // Without comment data, the rating keeps its ids and uris, but every comment-derived
            // field stays as the new Rating set it.
            if (commentData != null) {
                rating.setObjectId(commentData.getObjectId());
                rating.setObjectUri(commentData.getObjectUri());
                rating.setAnswer(commentData.getAnswer());
                rating.setMessage(commentData.getMessage());
                rating.setRating(commentData.getRating());
                rating.setTags(commentData.getTags());
                rating.setCreatedAt(commentData.getCreatedAt());
            }
            return rating;
        };
    }

    @Override
    public Func1<Rating, DowantRating> to() {
        throw new UnsupportedOperationException("This operation is currently not supported");
    }
}
