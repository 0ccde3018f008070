package com.taltedex.acid.presentation.screens.restaurantlist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat
import android.widget.ImageView
import android.widget.RelativeLayout
import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.images.ImageLoader
import kotlinx.android.synthetic.main.restaurant_list_filter_item.view.*

@SuppressLint("ViewConstructor")
class RestaurantFilterItemView(context: Context, private val mImageLoader: ImageLoader): RelativeLayout(context) {

    // Lazy, so the colour is resolved once, on the first icon tint, rather than in the
    // constructor.
    private val iconColor by lazy { ContextCompat.getColor(context, R.color.icon) }

    init {
        // Attaches the layout to this view. The synthetic view accessors used below only resolve
        // after this call.
        inflate(context, R.layout.restaurant_list_filter_item, this)
    }

    // Flips the checkbox first and then restyles the text from its new state, so the bold weight
    // always matches the check.
    fun toggle() {
        restaurant_filtering_item_checkbox.toggle()
        updateView(restaurant_filtering_item_checkbox.isChecked)
    }

    private fun updateView(checked: Boolean) {
        if (checked){
            restaurant_filtering_item_title.setTypeface(null, Typeface.BOLD)
            restaurant_filtering_item_description.setTypeface(null, Typeface.BOLD)
        } else {
            restaurant_filtering_item_title.setTypeface(null, Typeface.NORMAL)
            restaurant_filtering_item_description.setTypeface(null, Typeface.NORMAL)
        }
    }

    fun isChecked() = restaurant_filtering_item_checkbox.isChecked

    // Setting the checkbox alone would not restyle the text, so updateView is called with the same
    // value.
    fun setChecked(checked: Boolean) {
        restaurant_filtering_item_checkbox.isChecked = checked
        updateView(checked)
    }

    fun setTitle(@StringRes text: Int) {
        restaurant_filtering_item_title.setText(text)
    }

    fun setDescription(@StringRes text: Int) {
        restaurant_filtering_item_description.setText(text)
    }

    fun setTitle(title: String) {
        restaurant_filtering_item_title.text = title
    }

    fun setDescription(description: String) {
        restaurant_filtering_item_description.text = description
    }

    fun loadImage(@DrawableRes resource:Int) {
        val icon = ContextCompat.getDrawable(context, resource)
        // getDrawable may return null. In that case the current icon is left unchanged.
        if(icon!=null) {
            applyIcon(restaurant_filtering_item_icon, icon)
        }
    }

    private fun applyIcon(imageView: ImageView, icon: Drawable) {
        // MULTIPLY tints the drawable's pixels with the icon colour. Both local and loaded icons
        // go through this path.
        icon.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY)
        imageView.setImageDrawable(icon)
    }

    // The loader's callback sends the loaded drawable through applyIcon, so remote icons get the
    // same tint as resource icons.
    fun loadImage(uri: Uri) {
        mImageLoader.loadImage(uri.toString(), restaurant_filtering_item_icon, {
            icon: Drawable -> applyIcon(restaurant_filtering_item_icon, icon)
        })
    }
}
