package com.telvinor.android.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.telvinor.android.R;

/**
 * Displays 5 stars, that at normal state are filled with the color lightgrey.
 * Based on a rating a user can give, the rating stars are filled up with the color yellow.
 */
@Deprecated
public class TakeawayRatingView extends LinearLayout {

    private ImageView star1;
    private ImageView star2;
    private ImageView star3;
    private ImageView star4;
    private ImageView star5;
    private TakeawayTextView title;
    private TakeawayTextView amountOfReviews;

    public TakeawayRatingView(Context context) {
        super(context);
        init();
    }

    public TakeawayRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TakeawayRatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TakeawayRatingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflates into this view. The ids below must exist in that layout with these view types,
        // or the casts fail.
        inflate(getContext(), R.layout.takeaway_view_star_rating, this);

        star1 = (ImageView) findViewById(R.id.star1);
        star2 = (ImageView) findViewById(R.id.star2);
        star3 = (ImageView) findViewById(R.id.star3);
        star4 = (ImageView) findViewById(R.id.star4);
        star5 = (ImageView) findViewById(R.id.star5);
        title = (TakeawayTextView) findViewById(R.id.title);
        amountOfReviews = (TakeawayTextView) findViewById(R.id.numOfReviews);
    }

    /**
     * Init rating view, based on rating and number of reviews. This method does not yet add a title to the rating view.
     * @param avgRating - the average rating as a float
     * @param numOfReviews - the number of reviews
     */
    public void initRatingView(float avgRating, int numOfReviews) {
        // Passes a null title, so the title row stays hidden.
        initRatingView(null, avgRating, numOfReviews);
    }

    /**
     * Init rating view, based on rating and number of reviews.
     * @param title - title shown over the rating record
     * @param avgRating - the average rating as a float
     * @param numOfReviews - the number of reviews
     */
    public void initRatingView(String title, float avgRating, int numOfReviews) {
        Drawable star_grey = ContextCompat.getDrawable(getContext(), R.drawable.ic_ta_star_grey);
        Drawable star_half = ContextCompat.getDrawable(getContext(), R.drawable.ic_ta_star_half);
        Drawable star_yellow = ContextCompat.getDrawable(getContext(), R.drawable.ic_ta_star_yellow);

        // With no reviews, all five stars are grey and both title and count are hidden, whatever
        // avgRating and title are.
        if (numOfReviews == 0) {
            star1.setImageDrawable(star_grey);
            star2.setImageDrawable(star_grey);
            star3.setImageDrawable(star_grey);
            star4.setImageDrawable(star_grey);
            star5.setImageDrawable(star_grey);
            this.title.setText(title);
            this.title.setVisibility(GONE);
            amountOfReviews.setText(null);
            amountOfReviews.setVisibility(GONE);
        } else {
            this.title.setText(title);

            // Only a null title hides the title row. An empty string keeps it visible.
            if (title == null)
                this.title.setVisibility(GONE);
            else
                this.title.setVisibility(VISIBLE);

            // Two rating points per star: star n is half from 2n−1 to below 2n and full from 2n. For 7,
            // stars one to three are yellow, star four is half and star five is grey.
            if (avgRating < 1) {
                star1.setImageDrawable(star_grey);
            } else if (avgRating < 2) {
                star1.setImageDrawable(star_half);
            } else if (avgRating >= 2) {
                star1.setImageDrawable(star_yellow);
            }

            if (avgRating < 3) {
                star2.setImageDrawable(star_grey);
            } else if (avgRating < 4) {
                star2.setImageDrawable(star_half);
            } else if (avgRating >= 4) {
                star2.setImageDrawable(star_yellow);
            }

            if (avgRating < 5) {
                star3.setImageDrawable(star_grey);
            } else if (avgRating < 6) {
                star3.setImageDrawable(star_half);
            } else if (avgRating >= 6) {
                star3.setImageDrawable(star_yellow);
            }

            if (avgRating < 7) {
                star4.setImageDrawable(star_grey);
            } else if (avgRating < 8) {
                star4.setImageDrawable(star_half);
            } else if (avgRating >= 8) {
                star4.setImageDrawable(star_yellow);
            }

            if (avgRating < 9) {
                star5.setImageDrawable(star_grey);
            } else if (avgRating < 10) {
                star5.setImageDrawable(star_half);
            } else if (avgRating >= 10) {
                star5.setImageDrawable(star_yellow);
            }

            // Only -1 hides the count while the stars are still drawn. Any other value is shown in
            // parentheses, e.g. 12 as "(12)".
            if (numOfReviews == -1) {
                amountOfReviews.setVisibility(GONE);
            } else {
                amountOfReviews.setText("(" + numOfReviews + ")");
                amountOfReviews.setVisibility(VISIBLE);
            }

            // Only this branch makes the view visible. The no-review branch leaves the visibility
            // unchanged.
            setVisibility(VISIBLE);
        }
    }
}
