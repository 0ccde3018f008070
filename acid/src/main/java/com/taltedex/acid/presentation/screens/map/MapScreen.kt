/*
 * Navigation path for the map screen, laid out from screen_address. getInstance builds it, injects
 * the ScreenBundle and stores whether the map is the first screen as parcelable extras under the
 * class's simple name. Equality depends only on a fixed tag, so any two MapScreen instances count
 * as the same screen.
 */
package com.taltedex.acid.presentation.screens.map

import android.os.Parcel
import android.os.Parcelable
import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle
import com.taltedex.acid.presentation.path.Layout
import com.taltedex.acid.presentation.screens.Screen
import flow.path.Path
import javax.inject.Inject

@Layout(R.layout.screen_address)
class MapScreen : Path(), Screen {

    /**
     * Transient, so it is left out when the path is serialized; it is filled only by injection in
     * getInstance.
     */
    @Transient
    @Inject
    lateinit var screenBundle: ScreenBundle

    private enum class ScreenTag {
        DEFAULT
    }

    private val tag = ScreenTag.DEFAULT

    class ExtraWrapper(val isMapInitialScreen: Boolean) : Parcelable {
        /**
         * Reads the flag that writeToParcel stores as one byte; any nonzero byte counts as true.
         */
        constructor(parcel: Parcel) : this(parcel.readByte() != 0.toByte())

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeByte(if (isMapInitialScreen) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ExtraWrapper> = object : Parcelable.Creator<ExtraWrapper> {
                override fun createFromParcel(parcel: Parcel): ExtraWrapper {
                    return ExtraWrapper(parcel)
                }

                override fun newArray(size: Int): Array<ExtraWrapper?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }


    companion object {
        @JvmStatic
        fun getInstance(isMapInitialScreen: Boolean = false): MapScreen {
            val mapScreen = MapScreen()
            // Injection must happen before setExtras, because reading the lateinit screenBundle
            // earlier would throw.
            AcidApplication.scopedGraph.inject(mapScreen)
            mapScreen.screenBundle.setExtras(MapScreen::class.java.simpleName, ExtraWrapper(isMapInitialScreen))
            return mapScreen
        }
    }

    /**
     * Every instance carries the DEFAULT tag, so this returns true for any other MapScreen;
     * hashCode uses the same tag so equal screens hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other == null || other.javaClass != javaClass -> false
            else -> {
                val screen = other as MapScreen
                tag == screen.tag
            }
        }
    }

    override fun hashCode(): Int {
        return tag.hashCode()
    }


}
