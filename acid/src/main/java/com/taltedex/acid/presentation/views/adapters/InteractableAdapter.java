/*
 * A contract for list adapters that add and remove item models of type T. They report selection
 * and swipes of a T, and item menu clicks, to the listeners that were set. The menu listener gets
 * an ItemMenuClickedEvent rather than the item itself.
 */
package com.taltedex.acid.presentation.views.adapters;

import android.support.annotation.NonNull;

import com.taltedex.acid.presentation.events.ItemMenuClickedEvent;

import java.util.List;

public interface InteractableAdapter<T> {

    void addItem(@NonNull T itemModel, int position);

    void addItems(@NonNull List<T> items);

    void removeItem(@NonNull T itemModel);

    void setOnItemSelectedListener(OnItemSelectedListener<T> listener);

    void setOnItemMenuClickedListener(OnItemMenuClickedListener<T> listener);

    void setOnItemSwipedListener(OnItemSwipedListener<T> listener);

    interface OnItemSelectedListener<T> {
        void onItemSelected(@NonNull T mealRawModel);
    }

    interface OnItemSwipedListener<T> {
        void onItemSwiped(@NonNull T anyItem, int pos);
    }

    interface OnItemMenuClickedListener<T> {
        void onItemMenuClicked(@NonNull ItemMenuClickedEvent menuClickedEvent);
    }
}
