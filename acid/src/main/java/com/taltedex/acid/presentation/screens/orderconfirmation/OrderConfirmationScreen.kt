/*
 * A flow Path for the order confirmation screen, tied to its layout through the Layout annotation.
 * getInstance creates the screen and injects its ScreenBundle from the application's scoped graph.
 * It then stores the order id in that bundle, wrapped in a Parcelable ExtraWrapper and keyed by
 * the class's simple name.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation

import android.os.Parcel
import android.os.Parcelable
import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle
import com.taltedex.acid.presentation.path.Layout
import com.taltedex.acid.presentation.screens.Screen
import flow.path.Path
import javax.inject.Inject

@Layout(R.layout.screen_order_confirmation)
class OrderConfirmationScreen : Path(), Screen {

  enum class ScreenTag {
    DEFAULT
  }

  /**
   * Equality compares only the tag, and the tag is always DEFAULT. As a result, any two
   * OrderConfirmationScreen objects are equal, whatever order id they carry.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other == null || javaClass != other.javaClass) {
      return false
    }
    val that = other as OrderConfirmationScreen
    return tag == that.tag
  }

  override fun hashCode(): Int {
    return tag.hashCode()
  }

  companion object {
    @JvmStatic
    fun getInstance(orderId: String): OrderConfirmationScreen {
      val screen = OrderConfirmationScreen()

      // Injection must come before setExtras, because screenBundle is lateinit and reading it
      // before assignment throws.
      AcidApplication.scopedGraph.inject(screen)

      // Store extra of the screen.
      screen.screenBundle.setExtras(
        OrderConfirmationScreen::class.java.simpleName,
        ExtraWrapper(orderId)
      )

      return screen
    }
  }

  class ExtraWrapper(val orderId: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(orderId)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<ExtraWrapper> {
        override fun createFromParcel(parcel: Parcel): ExtraWrapper {
          // Reads back the single string that writeToParcel wrote.
          return ExtraWrapper(parcel.readString())
        }

        override fun newArray(size: Int): Array<ExtraWrapper?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  private val tag = ScreenTag.DEFAULT

  /**
   * Transient keeps the injected bundle out of Java serialization of the path.
   */
  @Transient
  @Inject
  lateinit var screenBundle: ScreenBundle
}
