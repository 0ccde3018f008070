/*
 * Defines the Flow path for the payback screen, bound to the screen_payback layout. getInstance
 * builds a screen, injects its ScreenBundle from the scoped graph and stores an ExtraWrapper under
 * the class's simple name. The wrapper carries the slide-from-bottom flag and the PaybackContext,
 * and it is Parcelable. Equality rests on a constant tag, so any two PaybackScreen instances
 * compare equal.
 */
package com.taltedex.acid.presentation.screens.payback

import android.os.Parcel
import android.os.Parcelable

import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle
import com.taltedex.acid.presentation.path.Layout
import com.taltedex.acid.presentation.screens.Screen
import com.taltedex.acid.utils.tracking.PaybackContext

import flow.path.Path

import javax.inject.Inject

@Layout(R.layout.screen_payback)
class PaybackScreen(): Path(), Screen {

    private enum class ScreenTag { DEFAULT }

    /**
     * The tag is always DEFAULT, so equals and hashCode treat every PaybackScreen as the same
     * screen, whatever its extras hold.
     */
    private val tag = ScreenTag.DEFAULT

    /**
     * The bundle is excluded from Java serialization of the path. It is only set through
     * injection, so screens should be built with getInstance.
     */
    @Transient
    @Inject
    lateinit var screenBundle: ScreenBundle

    companion object {
        fun getInstance(
            shouldSlideFromBottom: Boolean = false,
            paybackContext: PaybackContext
        ): PaybackScreen {
            val screen = PaybackScreen()
            AcidApplication.getScopedGraph().inject(screen)
            // The extras key is "PaybackScreen", the simple class name.
            screen.screenBundle.setExtras(
                PaybackScreen::class.java.simpleName,
                ExtraWrapper(shouldSlideFromBottom, paybackContext)
            )
            return screen
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PaybackScreen
        return tag === other.tag
    }

    override fun hashCode() = tag.hashCode()

    class ExtraWrapper(val shouldSlideFromBottom: Boolean, val paybackContext: PaybackContext) : Parcelable {

        // Reads must follow the write order, flag byte first and then the enum name. Any nonzero
        // byte becomes true.
        constructor(parcel: Parcel) : this(
            parcel.readByte() != 0.toByte(),
            PaybackContext.valueOf(parcel.readString())
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeByte(if (shouldSlideFromBottom) 1 else 0)
            // The context is stored by constant name, so renaming a PaybackContext constant stops
            // valueOf from restoring older parcels.
            parcel.writeString(paybackContext.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ExtraWrapper> {
            override fun createFromParcel(parcel: Parcel): ExtraWrapper {
                return ExtraWrapper(parcel)
            }

            /**
             * Returns a null-filled array of the requested size, as Parcelable.Creator requires.
             */
            override fun newArray(size: Int): Array<ExtraWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
