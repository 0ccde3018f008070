package com.telvinor.android.menu.uimodel;

import androidx.annotation.NonNull;

/** A row of the additives and allergens of a grocery product that shows a text. */
public interface AdditivesAllergensTextRow {
    @NonNull
    String getText();
}
