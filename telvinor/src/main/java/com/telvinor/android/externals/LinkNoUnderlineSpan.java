/*
 * A subclass of LinkSpan that keeps the parent's drawing and then switches the underline off; the
 * short constructor sets the screen name to checkout.
 */
package com.telvinor.android.externals;

import android.app.Activity;
import android.text.TextPaint;

import com.telvinor.android.analytics.AnalyticsScreenName;

/**
 * A legal link that is not underlined.
 */
public class LinkNoUnderlineSpan extends LinkSpan {

    public LinkNoUnderlineSpan(String url, Activity activity) {
        this(url, activity, AnalyticsScreenName.CHECKOUT, null);
    }

    public LinkNoUnderlineSpan(String url, Activity activity, AnalyticsScreenName analyticsScreenName, String deliveryType) {
        super(url, activity, analyticsScreenName);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        // Runs after the parent's updateDrawState so that this setting overrides the parent's
        // underline.
        textPaint.setUnderlineText(false);
    }
}
