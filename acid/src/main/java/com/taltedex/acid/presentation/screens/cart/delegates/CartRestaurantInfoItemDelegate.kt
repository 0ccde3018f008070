/*
 * Shows the restaurant's name and logo as one cart row. create inflates cart_restaurant_info into
 * a plain ItemDelegate.Holder, and bind fills that view from a CartRestaurantInfoWrapper. The logo
 * is handed to the injected ImageLoader together with a placeholder drawable. associatedDataType
 * exposes the wrapper class this delegate handles.
 */
package com.taltedex.acid.presentation.screens.cart.delegates

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate
import com.taltedex.acid.presentation.helpers.images.ImageLoader

import kotlinx.android.synthetic.main.cart_restaurant_info.view.*

class CartRestaurantInfoItemDelegate(private val imageLoader: ImageLoader) : ItemDelegate<CartRestaurantInfoWrapper> {
    override val associatedDataType: Class<CartRestaurantInfoWrapper> = CartRestaurantInfoWrapper::class.java

    // Passing false for attachToRoot lets the parent supply layout params without attaching the
    // view, since RecyclerView attaches holders itself.
    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder =
            ItemDelegate.Holder(layoutInflater.inflate(R.layout.cart_restaurant_info, parent, false))

    override fun bind(view: View, data: CartRestaurantInfoWrapper) {
        view.cart_restaurant_name.text = data.name
        val logoUri = data.logoUri
        // The placeholder resource goes to ImageLoader as well; how it is used is up to that
        // loader.
        imageLoader.loadImage(logoUri, view.restaurant_logo, R.drawable.restaurant_logo_placeholder)
    }
}
