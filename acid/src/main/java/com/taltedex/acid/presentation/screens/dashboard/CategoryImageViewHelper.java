/*
 * Declares two operations on a category ImageView: setting a placeholder color from a
 * CategoryColors and a color string, and loading an image URL. Every parameter is @NonNull except
 * loadImage's name.
 */
package com.taltedex.acid.presentation.screens.dashboard;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.taltedex.acid.data.staticrepo.models.CategoryColors;

public interface CategoryImageViewHelper {

    void setPlaceholderColor(@NonNull CategoryColors categoryColors,
                             @NonNull String color,
                             @NonNull ImageView categoryImageView);

    void loadImage(@NonNull String imageUrl,
                   @NonNull ImageView categoryImageView,
                   String name);
}
