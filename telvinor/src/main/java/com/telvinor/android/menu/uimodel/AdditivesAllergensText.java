/*
 * Two rows are equal when their texts are equal, and hashCode comes from the same text, so equal
 * rows hash alike in sets and maps.
 */
package com.telvinor.android.menu.uimodel;

import androidx.annotation.NonNull;

/** One additive, allergen or nutrition line of a grocery product. */
public class AdditivesAllergensText implements AdditivesAllergensTextRow {

    private final String text;

    public AdditivesAllergensText(@NonNull String text) {
        this.text = text;
    }

    @NonNull
    @Override
    public String getText() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdditivesAllergensText && ((AdditivesAllergensText) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
