/*
 * Defines the Flow path for the native credit card screen, inflated from the annotated layout.
 * getInstance builds the path, injects the screen bundle from the scoped graph, and stores the
 * order's id and price there under the class's simple name, wrapped in a Parcelable. Equality
 * rests on one fixed tag, so all instances compare equal and share one hash code.
 */
package com.taltedex.acid.presentation.screens.creditcard

import android.os.Parcel
import android.os.Parcelable
import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle
import com.taltedex.acid.presentation.path.Layout
import com.taltedex.acid.presentation.screens.Screen
import com.taltedex.redpill.model.order.Order
import flow.path.Path
import javax.inject.Inject

@Layout(R.layout.screen_native_credit_card)
class CreditCardScreen : Path(), Screen {

    /**
     * Marked transient so it is left out of Java serialization; getInstance fills it by injection.
     */
    @Inject
    @Transient
    lateinit var screenBundle: ScreenBundle
    private val tag = ScreenTag.DEFAULT

    private enum class ScreenTag {
        DEFAULT
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return tag == (other as CreditCardScreen).tag
    }

    override fun hashCode(): Int {
        return tag.hashCode()
    }

    companion object {
        fun getInstance(order: Order): CreditCardScreen {
            return CreditCardScreen().apply {
                AcidApplication.scopedGraph.inject(this)
                screenBundle.setExtras(
                    CreditCardScreen::class.java.simpleName,
                    ExtraWrapper(order.id, order.price)
                )
            }
        }
    }

    class ExtraWrapper(val orderId: String, val orderPrice: Double) : Parcelable {
        /**
         * Reads the fields in the same order that writeToParcel writes them; a null order id
         * throws.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readDouble()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(orderId)
            dest.writeDouble(orderPrice)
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
