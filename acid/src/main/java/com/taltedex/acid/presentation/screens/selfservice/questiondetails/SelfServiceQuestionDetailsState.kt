/*
 * Holds the state that the question details view saves and rebinds its presenter with, and turns
 * it into a Parcel and back. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, and CREATOR rebuilds instances through that constructor.
 */
package com.taltedex.acid.presentation.screens.selfservice.questiondetails

import android.os.Parcel
import android.os.Parcelable
import com.taltedex.acid.presentation.screens.common.databundle.readSizedMap
import com.taltedex.acid.presentation.screens.common.databundle.writeSizedMap
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.state.SelfServiceFormWithState

/**
 * Only the first four fields are required; the rest start empty or false until they are filled in
 * later, and isFirstActionExecuted is the only mutable field.
 */
data class SelfServiceQuestionDetailsState(
    val title: String,
    val questionSlug: String,
    val questionId: String,
    val orderNumber: String,
    val htmlExplanation: String = "",
    val salesForceContext: Map<String, String> = emptyMap(),
    val formStates: List<SelfServiceFormWithState> = listOf(),
    var isFirstActionExecuted: Boolean = false
) : Parcelable {
    /**
     * The map goes through the sized-map helpers and the forms through the typed-list creator, so
     * each read here must stay paired with its write in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSizedMap(),
        parcel.createTypedArrayList(SelfServiceFormWithState.CREATOR),
        parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(questionSlug)
        parcel.writeString(questionId)
        parcel.writeString(orderNumber)
        parcel.writeString(htmlExplanation)
        parcel.writeSizedMap(salesForceContext)
        parcel.writeTypedList(formStates)
        // The flag is stored as an int, 1 for true and 0 for false, and the constructor treats
        // only 1 as true.
        parcel.writeInt(if (isFirstActionExecuted) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SelfServiceQuestionDetailsState> {
        override fun createFromParcel(parcel: Parcel): SelfServiceQuestionDetailsState {
            return SelfServiceQuestionDetailsState(parcel)
        }

        override fun newArray(size: Int): Array<SelfServiceQuestionDetailsState?> {
            return arrayOfNulls(size)
        }
    }
}
