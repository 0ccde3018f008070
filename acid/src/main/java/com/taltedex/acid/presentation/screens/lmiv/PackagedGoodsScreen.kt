/*
 * Describes the packaged-goods screen as a Flow path whose factory methods store an ExtraWrapper
 * in an injected ScreenBundle under the class's simple name. The wrapper carries a restaurant id
 * plus either an item id or an option id, with the unused slot left empty. The view later reads it
 * back under the same key to decide what to load.
 */
package com.taltedex.acid.presentation.screens.lmiv

import android.os.Parcel
import android.os.Parcelable

import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle
import com.taltedex.acid.presentation.path.Layout
import com.taltedex.acid.presentation.screens.Screen

import flow.path.Path

import javax.inject.Inject

@Layout(R.layout.screen_packaged_goods)
class PackagedGoodsScreen @JvmOverloads constructor(
    private val tag: PackagedGoodsScreen.ScreenTag = ScreenTag.DEFAULT
) : Path(), Screen {

    enum class ScreenTag { DEFAULT }

    @Transient
    @Inject
    lateinit var bundle: ScreenBundle

    /**
     * Injection runs during construction so bundle is already set when the factory methods call
     * setExtras right after creating the instance.
     */
    init {
        AcidApplication.scopedGraph.inject(this)
    }

    /**
     * Equality looks only at tag, so two screens with the default tag are equal whatever ids their
     * bundles hold.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        if (tag != (other as PackagedGoodsScreen).tag) return false

        return true
    }

    /**
     * Derived from tag alone, matching equals.
     */
    override fun hashCode(): Int {
        return tag.hashCode()
    }

    companion object {
        @JvmStatic
        fun baseInstance(): PackagedGoodsScreen {
            // Both ids are empty, so the view's blank checks fall through to the allergen request.
            return instanceForItem("", "")
        }

        @JvmStatic
        fun instanceForItem(restaurantId: String, restaurantItemId: String): PackagedGoodsScreen {
            val screen = PackagedGoodsScreen()
            // The option slot is an empty string rather than null, which keeps the parcel
            // constructor's non-null reads valid.
            screen.bundle.setExtras(PackagedGoodsScreen::class.java.simpleName, PackagedGoodsScreen.ExtraWrapper(restaurantId, restaurantItemId, ""))
            return screen
        }

        @JvmStatic
        fun instanceForOption(restaurantId: String, optionId: String): PackagedGoodsScreen {
            val screen = PackagedGoodsScreen()
            screen.bundle.setExtras(PackagedGoodsScreen::class.java.simpleName, PackagedGoodsScreen.ExtraWrapper(restaurantId, "", optionId))
            return screen
        }
    }

    class ExtraWrapper(
        val restaurantId: String,
        val restaurantItemId: String,
        val optionId: String
    ) :
        Parcelable {

        /**
         * Reads the three strings in the same order writeToParcel writes them; a null read fails
         * the !! assertion.
         */
        private constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
        )

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(restaurantId)
            writeString(restaurantItemId)
            writeString(optionId)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<ExtraWrapper> {
            override fun createFromParcel(source: Parcel): ExtraWrapper = ExtraWrapper(source)
            override fun newArray(size: Int): Array<ExtraWrapper?> = arrayOfNulls(size)
        }
    }
}
