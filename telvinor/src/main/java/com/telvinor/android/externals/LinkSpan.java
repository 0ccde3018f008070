/*
 * A clickable text span whose URL string serves as a key. Clicking it opens the legal information
 * screen for the disclaimer or privacy keys, or opens the link part of a loyalty shop terms key in
 * a custom tab.
 */
package com.telvinor.android.externals;

import android.app.Activity;
import android.text.style.URLSpan;
import android.view.View;

import com.telvinor.android.activity.LegalInfoActivity;
import com.telvinor.android.analytics.AnalyticsScreenName;
import com.telvinor.android.repositories.enums.LegalInfoType;
import com.telvinor.android.ui.browser.ChromeCustomTabsTools;

public class LinkSpan extends URLSpan {
    /**
     * Can be null, and then the disclaimer and privacy keys do nothing when clicked.
     */
    private Activity activity;
    private AnalyticsScreenName analyticsScreenName;

    public LinkSpan(String url, Activity activity, AnalyticsScreenName analyticsScreenName) {
        super(url);
        this.activity = activity;
        this.analyticsScreenName = analyticsScreenName;
    }

    @Override
    public void onClick(View widget) {
        LegalInfoType infoType = null;

        // Disclaimer and privacy need an exact match with the enum name, while the loyalty shop
        // branch below only needs the name to appear somewhere in the URL.
        if (getURL().equals(LegalInfoType.DISCLAIMER.name())) {
            infoType = LegalInfoType.DISCLAIMER;
        } else if (getURL().equals(LegalInfoType.PRIVACY.name())) {
            infoType = LegalInfoType.PRIVACY;
        } else if (getURL().contains(LegalInfoType.LOYALTY_SHOP_TERMS_AND_CONDITIONS.name())) {
            // URL has the form "<type>|<link>"
            String[] parts = getURL().split("\\|");
            // The bar is escaped because split takes a regular expression. For
            // "LOYALTY_SHOP_TERMS_AND_CONDITIONS|x", parts[1] is "x". A URL with no bar does
            // nothing, and text after a second bar is ignored.
            if (parts.length > 1) {
                String link = parts[1];
                ChromeCustomTabsTools.openCustomTab(widget.getContext(), link, null, true);
            }
        }

        // Only the disclaimer and privacy branches set infoType, so a loyalty click never reaches
        // this screen launch.
        if (infoType != null && activity != null) {
            activity.startActivity(LegalInfoActivity.starterIntent(activity, infoType.getType(), analyticsScreenName));
        }
    }
}
