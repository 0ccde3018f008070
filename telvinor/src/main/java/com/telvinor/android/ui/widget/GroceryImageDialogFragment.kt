/*
 * Full-screen dialog that shows one image, loaded with Glide from the url that newInstance stores
 * in the arguments and scaled to fit the screen. A tap anywhere on it dismisses the dialog.
 */
package com.telvinor.android.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide

/** A grocery product's picture over the whole screen; a tap closes it. */
class GroceryImageDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the full-screen theme without a title
        // applies to it.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(requireContext()).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            // Glide.with(view) ties the request to the lifecycle of the fragment or activity
            // hosting the view.
            Glide.with(this).load(requireArguments().getString(IMAGE_URL)).into(this)
            setOnClickListener { dismiss() }
        }

    companion object {
        private const val IMAGE_URL = "image_url"

        fun newInstance(imageUrl: String) = GroceryImageDialogFragment().apply { arguments = bundleOf(IMAGE_URL to imageUrl) }
    }
}
