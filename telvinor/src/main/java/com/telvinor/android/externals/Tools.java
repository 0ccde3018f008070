/*
 * Static helpers for the app. They convert dp to pixels, map a country id to a currency code, and
 * load localized loading-dialog titles and messages from the Dataset application. With
 * accessibility on, those titles and messages have their periods stripped. The file also checks
 * strings for blankness and formats prices for screen readers.
 */
package com.telvinor.android.externals;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.telvinor.android.data.Dataset;
import com.telvinor.android.R;

public class Tools
{
	/**
	 * Several codes share the value "EUR". getCurrencyCode returns only the NL, AT, CH, BG and RO
	 * constants.
	 */
	public static final String CURRENCYCODE_NL = "EUR";
	public static final String CURRENCYCODE_DE = "EUR";
	public static final String CURRENCYCODE_UK = "GBP";
	public static final String CURRENCYCODE_AT = "EUR";
	public static final String CURRENCYCODE_CH = "CHF";
	public static final String CURRENCYCODE_BE = "EUR";
	public static final String CURRENCYCODE_FR = "EUR";
	public static final String CURRENCYCODE_LU = "EUR";
	public static final String CURRENCYCODE_BG = "BGN";
	public static final String CURRENCYCODE_RO = "RON";
	public static final String CURRENCYCODE_VN = "VND";
	public static final String CURRENCYCODE_PT = "EUR";
	
	public static int dpToPx(int dp, DisplayMetrics displayMetrics) {
	    // applyDimension scales by the screen density, and the result is rounded. For example, 16
	    // dp at density 1.5 gives 24 px.
	    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics));
	}
	
    public static String getCurrencyCode(String countryId) {
	    // A switch on a null String throws a NullPointerException. Unknown ids fall through to
	    // EUR: "6" gives CHF, "181" gives EUR and "999" gives EUR.
	    switch (countryId) {
	    case "1":
	    case "5":
	    case "3":
	    case "2":
		    return CURRENCYCODE_NL;
	    case "10":
	    case "181":
		    return CURRENCYCODE_AT;
	    case "6":
		    return CURRENCYCODE_CH;
	    case "45":
		    return CURRENCYCODE_BG;
	    case "184":
		    return CURRENCYCODE_RO;
	    }
	    
	    return CURRENCYCODE_NL;
    }

    public static String getTitle(Activity activity) {
	    // The application object must be a Dataset, or this cast throws a ClassCastException.
	    Dataset dataset = (Dataset) activity.getApplication();

        // The regex "\\." matches a literal dot, so with accessibility on every period is removed.
        // For example, "Loading..." becomes "Loading".
        return (dataset.isAccessibilityEnabled()) ?
                dataset.getString(R.string.takeaway_page, R.string.dialog_section, R.string.dialog_loading_title).replaceAll("\\.", "") : dataset.getString(R.string.takeaway_page, R.string.dialog_section, R.string.dialog_loading_title);
    }

    public static String getMessage(Activity activity, int resource) {
        Dataset dataset = (Dataset) activity.getApplication();
        // The GPS cancel message is looked up in the location section. Every other resource is
        // looked up in the dialog section.
        if (resource == R.string.location_gps_cancel_message) {
            return (dataset.isAccessibilityEnabled()) ? dataset.getString(R.string.takeaway_page, R.string.location_section, resource).replaceAll("\\.", "") : dataset.getString(R.string.takeaway_page, R.string.location_section, resource);
        } else {
            return (dataset.isAccessibilityEnabled()) ? dataset.getString(R.string.takeaway_page, R.string.dialog_section, resource).replaceAll("\\.", "") : dataset.getString(R.string.takeaway_page, R.string.dialog_section, resource);
        }
    }

    /**
     * Checks if a string has the length zero or cannot be traversed because it is null or consists only of whitespace characters.
     *
     * @param string
     *            the String
     * @return true if the string equals null, has the length zero or consists only of whitespace characters, false otherwise
     */
    public static boolean isEmptyString (final String string) {
        // trim() strips leading and trailing characters up to and including the space character,
        // so a string like " \t " counts as empty.
        return (string == null) || (string.trim().length() == 0) || (string.replace(" ", "").length() == 0);
    }

    public static String toAccessibilityPrice(String price) {
        // Spaces are removed and commas become dots, with padding spaces on both sides. For
        // example, "12, 50" becomes " 12.50 ".
        return " " + price.replace(" ", "").replace(",", ".") + " ";
    }
}
