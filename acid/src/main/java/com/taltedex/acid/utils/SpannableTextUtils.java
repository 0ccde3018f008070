/*
 * Marks a phrase inside spannable text as underlined, bold and clickable, running a given action
 * on tap. The public setClickable resolves the phrase from a string resource. Only when the full
 * text contains it does it apply both the styling and the click span, at the phrase's first
 * occurrence.
 */
package com.taltedex.acid.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import rx.functions.Action0;

public class SpannableTextUtils {

    private Context mContext;

    public SpannableTextUtils(Context context) {
        mContext = context;
    }

    public void setClickable(@NonNull Spannable spannable,
                             @NonNull String fullText,
                             @StringRes int clickableTextResource,
                             Action0 action) {
        String searchedText = mContext.getString(clickableTextResource);
        // The spannable must hold the same text as fullText, because span positions are computed
        // from fullText but applied to the spannable.
        if (fullText.contains(searchedText)) {
            setBold(spannable, fullText, searchedText);
            setClickable(spannable, fullText, searchedText, action);
        }
    }

    private void setBold(Spannable spannable, String fullText, String searchedText) {
        int startIndexOfLink = fullText.indexOf(searchedText);
        spannable.setSpan(new UnderlineSpan(), startIndexOfLink, startIndexOfLink + searchedText.length(), 0);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), startIndexOfLink, startIndexOfLink + searchedText.length(), 0);
    }

    private void setClickable(Spannable spannable, String fullText, String searchedText, Action0 action) {
        int startIndexOfLink = fullText.indexOf(searchedText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                action.call();
            }
            @Override
            public void updateDrawState(TextPaint ds) {// override updateDrawState
            }
        };
        spannable.setSpan(
                clickableSpan,
                startIndexOfLink,
                startIndexOfLink + searchedText.length(),
                0
        );
    }
}
