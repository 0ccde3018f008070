/*
 * Builds the review list for a restaurant from an XML response, driven by the base parser's
 * start-tag, end-tag and text callbacks. The constructor creates the ReviewRequestResult and
 * attaches the restaurant first, so the result carries it alongside the parsed reviews. Opening
 * "rr" starts an empty list, and each "rv" creates a Rating that its child tags fill through
 * processOkTag. Closing "rv" appends the rating, and closing "rr" hands the list to the result and
 * drops the reference. An "rv" end must follow an "rr" start, or the append hits a null list.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.deprecateddata.Rating;
import com.telvinor.android.deprecateddata.RestaurantDetails;
import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.ReviewRequestResult;

import java.util.ArrayList;

/**
 * {@code RequestParser}-implementation to parse the Review-XML response.
 */
public class XMLReviewRequestParser extends XMLGenericParser implements RequestParser {
    /**
     * XML-Related
     */
    private boolean inRating = false,
        inName = false,
        inTime = false,
        inDescription = false,
        inQuality = false,
        inDelivery = false,
        inSunday = false,
        inOrderMethod = false;

    /**
     * Data-related
     */
    private Rating newRating = null;
    /**
     * Exists only between the start and end of "rr", and is null before and after.
     */
    private ArrayList<Rating> ratingList = null;

    /**
     * Constructor
     *
     * @param restaurant RestaurantDetails param for the Review Results
     */
    public XMLReviewRequestParser(RestaurantDetails restaurant) {
        super();

        requestResult = new ReviewRequestResult();

        // Additional information in the request result is required
        ((ReviewRequestResult) requestResult).setRestaurant(restaurant);
    }

    @Override
    protected boolean parseStartTag(String tagName) {
        boolean retVal = true;

        if (tagName.equals("rr")) {
            ok = true;

            ratingList = new ArrayList<Rating>();
        } else if (tagName.equals("rv")) {
            inRating = true;

            newRating = new Rating();
        } else if (tagName.equals("nm")) {
            inName = true;
        } else if (tagName.equals("ti")) {
            inTime = true;
            // Sets inTime yet reports the tag as unhandled; text inside it still reaches setTime
            // through processOkTag because the flag is set.
            retVal = false;
        } else if (tagName.equals("rm")) {
            inDescription = true;
        } else if (tagName.equals("kw")) {
            inQuality = true;
        } else if (tagName.equals("be")) {
            inDelivery = true;
        } else if (tagName.equals("zo")) {
            inSunday = true;
        } else if (tagName.equals("dm")) {
            inOrderMethod = true;
        } else {
            retVal = false;
        }

        return retVal;
    }

    @Override
    protected boolean parseEndTag(String tagName) {
        boolean retVal = true;

        if (tagName.equals("rr")) {
            ok = false;
            ((ReviewRequestResult) requestResult).setReviewList(ratingList);

            /* Garbage collect */
            ratingList = null;
        } else if (tagName.equals("rv")) {
            inRating = false;

            // Every started rating is appended with no check on which fields were filled.
            if (newRating != null) {
                ratingList.add(newRating);

                newRating = null;
            }
        } else if (tagName.equals("nm")) {
            inName = false;
        } else if (tagName.equals("ti")) {
            inTime = false;
            retVal = false;
        } else if (tagName.equals("rm")) {
            inDescription = false;
        } else if (tagName.equals("kw")) {
            inQuality = false;
        } else if (tagName.equals("be")) {
            inDelivery = false;
        } else if (tagName.equals("zo")) {
            inSunday = false;
        } else if (tagName.equals("dm")) {
            inOrderMethod = false;
        } else {
            retVal = false;
        }

        return retVal;
    }

    @Override
    protected boolean processOkTag(String tagValue) {
        boolean retVal = true;

        // Branches are checked in order, so if two flags were ever set together the earlier field,
        // name first, takes the text.
        if (inRating) {
            if (inName) {
                newRating.setName(tagValue);
            } else if (inTime) {
                newRating.setTime(tagValue);
            } else if (inDescription) {
                newRating.setDescription(tagValue);
            } else if (inQuality) {
                newRating.setQuality(tagValue);
            } else if (inDelivery) {
                newRating.setDelivery(tagValue);
            } else if (inSunday) {
                // Only "1" means true; any other text yields false.
                newRating.setSunday(tagValue.equals("1"));
            } else if (inOrderMethod) {
                newRating.setOrderMethod(tagValue);
            }
        } else {
            retVal = false;
        }

        return retVal;
    }
}
