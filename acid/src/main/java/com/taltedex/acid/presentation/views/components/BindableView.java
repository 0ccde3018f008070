/*
 * Contract for views that are filled from a model of type T and later cleared.
 */
package com.taltedex.acid.presentation.views.components;

import android.support.annotation.NonNull;

public interface BindableView<T> {
    void bind(@NonNull T model);

    void unbind();
}
