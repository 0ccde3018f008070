/*
 * Defines the navigation path for the checkout user-details layout and carries one Double to it.
 * getInstance creates the screen and injects it through the scoped graph, which fills
 * screenBundle. It then wraps the value in a Parcelable ExtraWrapper and stores it in that bundle,
 * keyed by the class's simple name.
 */
package com.taltedex.acid.presentation.screens.checkout.user

import android.os.Parcel
import android.os.Parcelable
import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle
import com.taltedex.acid.presentation.path.Layout
import com.taltedex.acid.presentation.screens.Screen
import flow.path.Path
import javax.inject.Inject

@Layout(R.layout.screen_checkout_user_details)
class CheckoutUserDetailsScreen : Path(), Screen {

    @Inject
    @Transient
    lateinit var screenBundle: ScreenBundle

    /**
     * The enum has only one value, so every instance carries the same tag. As a result, equals and
     * hashCode treat all instances of this screen as equal.
     */
    private val tag: ScreenTag = ScreenTag.DEFAULT

    companion object {
        @JvmStatic
        fun getInstance(movDifference: Double): CheckoutUserDetailsScreen {
            val screen = CheckoutUserDetailsScreen()
            AcidApplication.getScopedGraph().inject(screen)
            screen.screenBundle.setExtras(CheckoutUserDetailsScreen::class.java.simpleName, ExtraWrapper(movDifference))
            return screen
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as CheckoutUserDetailsScreen
        return tag == that.tag
    }

    override fun hashCode(): Int = tag.hashCode()

    private enum class ScreenTag { DEFAULT }
    class ExtraWrapper(val movDifference: Double) : Parcelable {
        /**
         * Reads back the single double in the same order that writeToParcel writes it.
         */
        constructor(parcel: Parcel) : this(
                parcel.readDouble())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(movDifference)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ExtraWrapper> {
            override fun createFromParcel(parcel: Parcel): ExtraWrapper {
                return ExtraWrapper(parcel)
            }

            override fun newArray(size: Int): Array<ExtraWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
