/*
 * Turns each footnote marker in a string, from an asterisk up to the next space, into smaller
 * superscript text.
 */
package com.taltedex.acid.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;

public class FootNoteUtil {

	private static final float FONT_SIZE_MULTIPLIER = 0.7f;
	private static final String FOOT_NOTE_START = "*";

	@NonNull
	public CharSequence transform(@Nullable String source) {
		if(source == null) return "";
		SpannableString result =  new SpannableString(source);
		if (source.contains(FOOT_NOTE_START)) {
			int cursor = 0;
			// Example: for "a*1 b" the search finds the asterisk at 1 and a space at 3, so "*1"
			// (chars 1 to 3) is shrunk to 0.7 and raised. The search then resumes at 3 and finds
			// no further asterisk.
			while ((cursor = source.indexOf(FOOT_NOTE_START, cursor)) != -1) {
				int endIndex = source.indexOf(" ", cursor);
				if (endIndex == -1) {
					endIndex = source.length();
				}
				result.setSpan(new RelativeSizeSpan(FONT_SIZE_MULTIPLIER), cursor, endIndex, 0);
				result.setSpan(new SuperscriptSpan(), cursor, endIndex, 0);
				// continue searching after the current foot note
				cursor = endIndex;
			}
		}
		return result;
	}
}
