/*
 * Inflates a support layout into this frame and, once show is called, makes its action button open
 * the given chat URL via an ACTION_VIEW intent.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.supportviews

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import com.taltedex.acid.R

class FoodoraSupportView(context: Context) : FrameLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_foodora_support, this)
    }

    /**
     * Until this is called the button has no click listener; calling it again replaces the earlier
     * URL.
     */
    fun show(chatUrl: String) {
        findViewById<Button>(R.id.support_view_action).setOnClickListener {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(chatUrl)))
        }
    }
}
