/*
 * Turns a category and an item id into an image URL and loads it into an ImageView, and paints a
 * background colour chosen by id. The URL template is fixed once from the static image endpoint at
 * construction, and each load fills it in.
 */
package com.taltedex.acid.presentation.screens.dashboard;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.taltedex.acid.data.staticrepo.models.CategoryColors;
import com.taltedex.acid.data.storage.preferences.ApplicationSettings;
import com.taltedex.acid.presentation.helpers.images.ImageLoader;

import javax.inject.Inject;

public class CategoryImageViewHelperImpl implements CategoryImageViewHelper {

    private final String mCategoryImagesPath;
    private final ImageLoader mImageLoader;

    @Inject
    CategoryImageViewHelperImpl(final ApplicationSettings applicationSettings,
                                final ImageLoader imageLoader) {
        // %1$s takes the category and %2$s the id, so category "pizza" and id "42" give the
        // endpoint followed by "pizza/42.png".
        this.mCategoryImagesPath = applicationSettings.getStaticImageEndpoint() + "%1$s/%2$s.png";
        this.mImageLoader = imageLoader;
    }

    @Override
    public void loadImage(@NonNull String id, @NonNull ImageView imageView, String category) {
        mImageLoader.loadImage(String.format(mCategoryImagesPath, category, id), imageView);
    }

    @Override
    public void setPlaceholderColor(@NonNull CategoryColors categoryColors,
                                    @NonNull String id,
                                    @NonNull ImageView imageView) {
        String placeholderColor = categoryColors.getColorForName(id);
        if (placeholderColor == null) {
            // When the id has no colour of its own, the "all-restaurants" entry is used instead.
            // Either string must be in a form Color.parseColor accepts, such as "#RRGGBB", or it
            // throws IllegalArgumentException.
            String allRestaurantsColor = categoryColors.getColorForName("all-restaurants");
            imageView.setBackgroundColor(Color.parseColor(allRestaurantsColor));
        } else {
            imageView.setBackgroundColor(Color.parseColor(placeholderColor));
        }
    }
}
