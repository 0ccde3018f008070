/*
 * Loads drawable resources and returns tinted copies of them. A shortcut applies the toolbar text
 * color to navigation icons.
 */
package com.taltedex.acid.presentation.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatDrawableManager;

import com.taltedex.acid.R;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DrawableTinter {

    private final Context mContext;
    private final AppCompatDrawableManager mDrawableManager;

    @Inject
    public DrawableTinter(Context context) {
        mContext = context;
        // AppCompatDrawableManager.get() returns a shared instance, so it is fetched once and kept
        // here.
        mDrawableManager = AppCompatDrawableManager.get();
    }

    public Drawable getTintedNavIcon(@DrawableRes int iconRes) {
        return getTintedIcon(iconRes, R.color.text_toolbar);
    }

    public Drawable getTintedIcon(@DrawableRes int iconRes, @ColorRes int colorRes) {
        // mutate() gives this drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource.
        final Drawable drawable = mDrawableManager.getDrawable(mContext, iconRes).mutate();
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(mContext, colorRes));
        return wrappedDrawable;
    }

}
