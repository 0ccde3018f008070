/*
 * A FrameLayout that inflates view_loadable_content and switches between a loading spinner and a
 * state block made of a title, text, image and button. It starts in the loading state. Each
 * display method for empty, offline or error results hides the spinner, shows the state block and
 * refills its views, so these calls can follow one another in any order. displayLoading only shows
 * the spinner and leaves the state block as it is; hideStateInformation is the only method that
 * hides that block.
 */
package com.taltedex.acid.presentation.common

import android.content.Context
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.taltedex.acid.R
import com.taltedex.acid.presentation.views.components.AcidProgressBar

class LoadableContentView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {


    init {
        inflate(context, R.layout.view_loadable_content, this)
        // Runs after inflation because findViewById needs the inflated spinner, so the view stays
        // in the loading state until a display method is called.
        displayLoading()
    }


    fun displayLoading() {
        findViewById<AcidProgressBar>(R.id.loading_spinner).visibility = View.VISIBLE
    }


    fun hideLoading() {
        findViewById<AcidProgressBar>(R.id.loading_spinner).visibility = View.GONE
    }


    /**
     * A null title or message hides that view through set, while the image is always required.
     */
    fun displayNoContent(@StringRes title: Int? = null,
                         @StringRes message: Int? = null,
                         @DrawableRes image: Int,
                         @StringRes buttonMessage: Int? = null,
                         onButtonClick: () -> Unit = {}
    ) {

        hideLoading()
        showStateInformation()

        findViewById<TextView>(R.id.current_state_title).set(title)
        findViewById<TextView>(R.id.current_state_text).set(message)
        findViewById<ImageView>(R.id.current_state_image).setImageResource(image)

        // The button is reset first so that one left visible by an earlier state disappears unless
        // buttonMessage is given; its old click listener stays attached.
        findViewById<Button>(R.id.current_state_button).visibility = View.GONE

        buttonMessage?.let {

            findViewById<Button>(R.id.current_state_button).visibility = View.VISIBLE
            findViewById<Button>(R.id.current_state_button).setText(it)
            findViewById<Button>(R.id.current_state_button).setOnClickListener {
                onButtonClick()
            }
        }
    }


    /**
     * The title is always hidden and the button always shown. The button's text is not set here,
     * so it keeps the layout's text or the one set earlier by displayNoContent.
     */
    fun displayNoInternet(@StringRes message: Int = R.string.hint_no_internet_error_message,
                          onButtonClick: () -> Unit
    ) {
        hideLoading()
        showStateInformation()

        findViewById<TextView>(R.id.current_state_title).visibility = View.GONE

        findViewById<Button>(R.id.current_state_button).visibility = View.VISIBLE
        findViewById<Button>(R.id.current_state_button).setOnClickListener {
            onButtonClick()
        }

        findViewById<TextView>(R.id.current_state_text).setText(message)
        findViewById<ImageView>(R.id.current_state_image)
                .setImageResource(R.drawable.ic_signal_wifi_off)
    }


    /**
     * Takes the same steps as displayNoInternet, differing only in the default message and the
     * icon.
     */
    fun displayErrorWhileLoading(@StringRes message: Int = R.string.dialogue_generic_error_message,
                                 onButtonClick: () -> Unit
    ) {
        hideLoading()
        showStateInformation()

        findViewById<TextView>(R.id.current_state_title).visibility = View.GONE

        findViewById<Button>(R.id.current_state_button).visibility = View.VISIBLE
        findViewById<Button>(R.id.current_state_button).setOnClickListener {
            onButtonClick()
        }

        findViewById<TextView>(R.id.current_state_text).setText(message)
        findViewById<ImageView>(R.id.current_state_image)
                .setImageResource(R.drawable.ic_exclamation_mark)
    }


    fun showStateInformation() {
        findViewById<View>(R.id.state_information).visibility = View.VISIBLE
    }


    fun hideStateInformation() {
        findViewById<View>(R.id.state_information).visibility = View.GONE
    }


    /**
     * Shows the given string resource, or hides the view when there is none.
     */
    private fun TextView.set(@StringRes text: Int?) {

        // The VISIBLE branch undoes a GONE left by an earlier call, including the title hiding
        // done by the offline and error states.
        if (text == null) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE
            this.setText(text)
        }
    }
}
