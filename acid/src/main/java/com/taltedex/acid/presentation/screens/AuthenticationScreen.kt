/*
 * Defines the Flow path for the authentication screen and the parcelable extras that pick its tab,
 * login context and encouragement message. Tab.asScreen builds a screen, injects its ScreenBundle
 * and stores an ExtraWrapper under the class's simple name. The screen itself holds only a
 * constant tag.
 */
package com.taltedex.acid.presentation.screens

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.StringRes
import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle
import com.taltedex.acid.presentation.path.Layout
import com.taltedex.acid.utils.tracking.LoginContext
import flow.path.Path
import javax.inject.Inject

@Layout(R.layout.screen_authentication)
class AuthenticationScreen : Path(), Screen {
  @Transient
  @Inject
  lateinit var screenBundle: ScreenBundle

  private val tag = ScreenTag.DEFAULT

  /**
   * Since tag is always DEFAULT, every AuthenticationScreen equals every other, whatever tab or
   * extras it was built with.
   */
  override fun equals(other: Any?): Boolean {
    return other is AuthenticationScreen && other.tag == tag
  }

  override fun hashCode(): Int {
    return tag.hashCode()
  }

  enum class ScreenTag {
    DEFAULT
  }

  enum class Tab {
    LOGIN,
    REGISTER;

    @JvmOverloads
    fun asScreen(loginContext: LoginContext, @StringRes encouragementMessage: Int = 0): AuthenticationScreen {
      val screen = AuthenticationScreen()
      AcidApplication.scopedGraph.inject(screen)
      // Zero means no message was given, so Tab.REGISTER.asScreen(context) gets
      // R.string.authentication_encouragement, while a nonzero id is kept as is.
      val message = if (encouragementMessage == 0) R.string.authentication_encouragement else encouragementMessage
      screen.screenBundle.setExtras(
          AuthenticationScreen::class.java.simpleName,
          ExtraWrapper(
              this,
              loginContext,
              message
          )
      )

      return screen
    }
  }

  class ExtraWrapper(
    val tab: Tab,
    val loginContext: LoginContext,
    @StringRes
    val encouragementMessage: Int
  ) : Parcelable {
    override
    fun describeContents() = 0

    // Must match the read order and format in CREATOR.createFromParcel
    override
    fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(tab.name)
      dest.writeString(loginContext.name)
      dest.writeInt(encouragementMessage)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<ExtraWrapper> = object : Parcelable.Creator<ExtraWrapper> {
        // An unknown tab or context name makes valueOf throw IllegalArgumentException. The
        // fallback is the login tab with the drawer-button context and the default message, which
        // drops whatever was written.
        override fun createFromParcel(source: Parcel): ExtraWrapper = try {
          ExtraWrapper(
              Tab.valueOf(source.readString()),
              LoginContext.valueOf(source.readString()),
              source.readInt()
          )
        } catch (e: IllegalArgumentException) {
          ExtraWrapper(
              Tab.LOGIN,
              LoginContext.DRAWER_BUTTON,
              R.string.authentication_encouragement
          )
        }


        override fun newArray(size: Int): Array<ExtraWrapper?> {
          return arrayOfNulls(size)
        }
      }
    }
  }
}
