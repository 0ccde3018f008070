/*
 * Defines a Flow path for the self-service question details screen, laid out with
 * screen_question_details. getInstance builds the screen, injects it from the application's scoped
 * graph, then stores the question's id, title and slug plus the order number in the injected
 * ScreenBundle. That data goes in as an ExtraWrapper keyed by this class's simple name.
 * ExtraWrapper is Parcelable, so those four strings can be written to a Parcel and rebuilt from
 * it.
 */
package com.taltedex.acid.presentation.screens.selfservice.questiondetails

import android.os.Parcel
import android.os.Parcelable
import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.data.customerselfservice.SelfServiceQuestion
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle
import com.taltedex.acid.presentation.path.Layout
import com.taltedex.acid.presentation.screens.Screen
import flow.path.Path
import javax.inject.Inject

@Layout(R.layout.screen_question_details)
class SelfServiceQuestionDetailsScreen : Path(), Screen {

    /**
     * Equality rests only on tag, which is always DEFAULT, so any two instances compare equal
     * whatever question they were built for.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SelfServiceQuestionDetailsScreen

        if (tag != other.tag) return false

        return true
    }

    /**
     * Hashes the same tag, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return tag.hashCode()
    }

    @Inject
    @Transient
    lateinit var screenBundle: ScreenBundle

    private enum class ScreenTag {
        DEFAULT
    }

    private val tag = ScreenTag.DEFAULT

    companion object {
        @JvmStatic
        fun getInstance(
            question: SelfServiceQuestion,
            orderNumber: String
        ): SelfServiceQuestionDetailsScreen {
            val screen = SelfServiceQuestionDetailsScreen()
            // Must run before the next line, which reads the lateinit screenBundle.
            AcidApplication.scopedGraph.inject(screen)
            screen.screenBundle.setExtras(
                SelfServiceQuestionDetailsScreen::class.java.simpleName,
                ExtraWrapper(question.id, question.title, question.slug, orderNumber)
            )
            return screen
        }
    }

    class ExtraWrapper(
        val questionId: String,
        val screenTitle: String,
        val questionSlug: String,
        val orderNumber: String
    ) : Parcelable {

        /**
         * Reads the four strings in the same order writeToParcel writes them; changing one order
         * without the other would swap the fields.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(questionId)
            parcel.writeString(screenTitle)
            parcel.writeString(questionSlug)
            parcel.writeString(orderNumber)
        }

        /**
         * Returns 0 because the object holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ExtraWrapper> {
            override fun createFromParcel(parcel: Parcel): ExtraWrapper {
                return ExtraWrapper(parcel)
            }

            /**
             * Lets the Parcelable framework create typed arrays, with every entry starting as
             * null.
             */
            override fun newArray(size: Int): Array<ExtraWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
