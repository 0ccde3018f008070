package com.taltedex.acid.utils;

import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;

import javax.inject.Inject;

/**
 * Has no dependencies, so injection just calls the empty constructor.
 */
public class HtmlProcessor {

    @Inject
    public HtmlProcessor() {
    }

    /**
     * Removes url styling applied by {@link Html#fromHtml(String)}. Should be used together with call to
     * {@link Html#fromHtml(String)} after caller applies HTML to new text view:
     * <pre>
     * {@code
     * HtmlProcessor hp = new HtmlProcessor();
     * TextView tv = (TextView) findViewById(R.id.someTextView);
     * String htmlString = "<a href=\"http://www.google.com\">google</a>";
     * CharSequence text = hp.removeUrlStyle(htmlString, tv.getCurrentTextColor());
     * tv.setText(text);
     * tv.setMovementMethod(LinkMovementMethod.getInstance())
     * }
     * </pre>
     *
     * @param htmlString HTML to be processed
     * @param foregroundColor color to apply to URL, should come from TextView that displays result
     * @return Spannable resulting from Html.fromHtml(htmlString), urlSpans reset to subject of htmlString and foregroundColor
     */
    public CharSequence removeUrlStyle(final String htmlString, final int foregroundColor) {
        // Html.fromHtml returns a SpannableStringBuilder, so the cast holds and spans can be added
        // in place.
        CharSequence htmlCharSequence = Html.fromHtml(htmlString);
        Spannable urlFixedSpannable = (Spannable) htmlCharSequence;
        URLSpan[] urlSpans = urlFixedSpannable.getSpans(0, htmlString.length(), URLSpan.class);
        for (URLSpan urlSpan: urlSpans) {
            int spanStart = urlFixedSpannable.getSpanStart(urlSpan);
            int spanEnd = urlFixedSpannable.getSpanEnd(urlSpan);
            urlFixedSpannable.setSpan(new NoUnderlineUrlSpan(urlSpan.getURL()), spanStart, spanEnd, 0);
            // The link text takes the caller's color, which should match the TextView that shows
            // it.
            urlFixedSpannable.setSpan(new ForegroundColorSpan(foregroundColor), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return urlFixedSpannable;
    }

    /**
     * A URLSpan that keeps its parent's link behavior but draws without an underline.
     */
    private static class NoUnderlineUrlSpan extends URLSpan {

        public NoUnderlineUrlSpan(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super sets the link drawing state first and the underline is cleared after it, so
            // the order of these two lines matters.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }
}
