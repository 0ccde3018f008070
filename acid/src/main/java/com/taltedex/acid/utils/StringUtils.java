package com.taltedex.acid.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.taltedex.redpill.utils.FunctionalKt;

@Deprecated //We should use' com.taltedex.redpill.utils.functional
public class StringUtils {

    /**
     * Return default value if value returns true on {@link StringUtils#isBlank(CharSequence)}, otherwise value
     */
    public String valueOrDefault(String value, String defaultValue){
        // valueOrDefault("  ", "x") returns "x". valueOrDefault(" a ", "x") returns " a "
        // untrimmed.
        return isBlank(value) ? defaultValue : value;
    }

    /**
     * Returns true if CharSequence is null, empty or whitespace only. This is useful for short circuit conditions
     * @param value Char sequence
     * @return Returns true if CharSequence is null, empty or whitespace only
     */
    public boolean isBlank(CharSequence value){
        if(value == null) return true;
        // Whitespace is judged by String.trim, so only characters up to U+0020 count. A
        // non-breaking space is not blank.
        return value.toString().trim().length() == 0;
    }

    /**
     * Returns true if TextView text is null or blank. This is useful for short circuit conditions
     * @param textView View containing text. May be null, in which case true is returned
     * @return Returns true if TextView textView is null or has null or blank text.
     */
    public boolean isBlank(TextView textView) {
        return textView == null || isBlank(textView.getText());
    }

    /**
     * Replaces a substring, using {@link String#replace(CharSequence, CharSequence)} but also justifies input.
     * @return replaced string, or original string if source or target is blank or replacement is null.
     */
    @Nullable
    public String replace(@Nullable String source, @Nullable String target, @Nullable String replacement) {
        // A blank source or target returns the source unchanged. For example, replace("a b", " ",
        // "_") returns "a b" because the target is blank.
        if (isBlank(source) || isBlank(target) || replacement == null) {
            return source;
        }
        return source
                .replace(target, replacement);
    }

    /**
     * Joins an iterable CharSequence with a given delimiter.
     * Uses {@link FunctionalKt#joinToString}
     */
    @NonNull
    public String join(String delimiter, Iterable<String> iterable){
        // The helper takes the iterable first and the delimiter second, the reverse of this
        // method's parameters.
        return FunctionalKt.joinToString(iterable, delimiter);
    }
}
