/*
 * A frame view that inflates the live tracking layout into itself. setFoodora swaps in the Foodora
 * image and text, and setTrackingUrl makes the action button open a URL through a VIEW intent.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.taltedex.acid.R
import kotlinx.android.synthetic.main.view_live_tracking_layout.view.*

class LiveTrackingView : FrameLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_live_tracking_layout, this)
    }

    fun setFoodora() {
        (live_tracking_image as ImageView).setImageResource(R.drawable.ic_foodora_vertical)
        (live_tracking_text as TextView).text = resources.getString(R.string.live_tracking_text_foodora)
    }

    // Each call replaces the button's earlier click listener. The string is parsed into a Uri only
    // when the button is tapped.
    fun setTrackingUrl(trackingUrl: String) {
        (live_tracking_action as Button).setOnClickListener {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(trackingUrl)))
        }
    }
}
