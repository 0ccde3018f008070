/*
 * Models a self-service form field and its current answer as one of three Parcelable variants:
 * free text, single choice or multiple choice. Writing goes through each variant's writeToParcel,
 * which first calls the base method to emit the class's simple name and then writes its own fields
 * in declaration order. Reading goes through the base CREATOR, which consumes that name and passes
 * the rest of the parcel to the matching variant's CREATOR and parcel constructor. Each
 * constructor must read fields in exactly the order they were written, because the parcel carries
 * no field names.
 */
package com.taltedex.acid.presentation.screens.selfservice.questiondetails.state

import android.os.Parcel
import android.os.Parcelable

sealed class SelfServiceFormWithState(open val fieldName: String) : Parcelable {

    // Writes the subtype tag that CREATOR reads to pick the concrete class.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this::class.java.simpleName)
    }

    data class Text(
        override val fieldName: String,
        val title: String,
        val hint: String,
        val required: Boolean,
        val validationText: String,
        val state: String? = null,
    ) : SelfServiceFormWithState(fieldName) {

        /**
         * Expects the subtype tag to have been consumed already by the base CREATOR. Only state
         * may come back null, so it is the one read without the !! assertion.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readByte() != 0.toByte(),
            parcel.readString()!!,
            parcel.readString(),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Must run first so the tag comes before the fields and the base CREATOR can dispatch
            // on it.
            super.writeToParcel(parcel, flags)
            parcel.writeString(fieldName)
            parcel.writeString(title)
            parcel.writeString(hint)
            // Booleans travel as a byte: 1 for true, 0 for false. The constructor treats any
            // nonzero byte as true.
            parcel.writeByte(if (required) 1 else 0)
            parcel.writeString(validationText)
            parcel.writeString(state)
        }

        /**
         * Returns zero because no field here is a file descriptor or other special object.
         */
        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Text> {
            override fun createFromParcel(parcel: Parcel): Text {
                return Text(parcel)
            }

            override fun newArray(size: Int): Array<Text?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class SingleChoice(
        override val fieldName: String,
        val title: String,
        val options: List<SelfServiceFormSelectOption>,
        val validationText: String,
        val isExpanded: Boolean,
        val selectedOption: SelfServiceFormSelectOption? = null,
    ) : SelfServiceFormWithState(fieldName) {

        /**
         * Options are rebuilt with the option type's CREATOR. selectedOption is written with
         * writeParcelable, so it is read back with readParcelable and stays null when no option
         * was chosen.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createTypedArrayList(SelfServiceFormSelectOption.CREATOR)!!,
            parcel.readString()!!,
            parcel.readByte() != 0.toByte(),
            parcel.readParcelable(SelfServiceFormSelectOption::class.java.classLoader)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeString(fieldName)
            parcel.writeString(title)
            parcel.writeTypedList(options)
            parcel.writeString(validationText)
            parcel.writeByte(if (isExpanded) 1 else 0)
            parcel.writeParcelable(selectedOption, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SingleChoice> {
            override fun createFromParcel(parcel: Parcel): SingleChoice {
                return SingleChoice(parcel)
            }

            override fun newArray(size: Int): Array<SingleChoice?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class MultipleChoice(
        override val fieldName: String,
        val title: String,
        val options: List<SelfServiceFormSelectOption>,
        val min: Int,
        val max: Int,
        val validationText: String,
        val isExpanded: Boolean,
        val selectedOptions: Set<SelfServiceFormSelectOption> = setOf(),
    ) : SelfServiceFormWithState(fieldName) {

        /**
         * Reads fields in the same order writeToParcel writes them: the two ints, min then max,
         * sit between the options list and validationText.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createTypedArrayList(SelfServiceFormSelectOption.CREATOR)!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readByte() != 0.toByte(),
            parcel.createTypedArrayList(SelfServiceFormSelectOption.CREATOR)!!.toSet()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeString(fieldName)
            parcel.writeString(title)
            parcel.writeTypedList(options)
            parcel.writeInt(min)
            parcel.writeInt(max)
            parcel.writeString(validationText)
            parcel.writeByte(if (isExpanded) 1 else 0)
            // The set is written as a typed list. The constructor rebuilds it with toSet, so the
            // iteration order survives: a selection written as [B, A] comes back as {B, A}.
            parcel.writeTypedList(selectedOptions.toList())
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<MultipleChoice> {
            override fun createFromParcel(parcel: Parcel): MultipleChoice {
                return MultipleChoice(parcel)
            }

            override fun newArray(size: Int): Array<MultipleChoice?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SelfServiceFormWithState> {
        override fun createFromParcel(parcel: Parcel): SelfServiceFormWithState {
            // The tag is the simpleName written by the base writeToParcel, so it matches only when
            // the writer and reader use the same class names.
            val className = parcel.readString()

            // A null or unrecognized tag, such as one from a parcel these classes did not write,
            // falls to the else branch and throws IllegalStateException.
            return when (className) {
                Text::class.java.simpleName -> Text.createFromParcel(parcel)
                SingleChoice::class.java.simpleName -> SingleChoice.createFromParcel(parcel)
                MultipleChoice::class.java.simpleName -> MultipleChoice.createFromParcel(parcel)
                else -> throw IllegalStateException("Unrecognized state")
            }
        }

        /**
         * Only allocates null slots; createFromParcel supplies the elements that fill them.
         */
        override fun newArray(size: Int): Array<SelfServiceFormWithState?> {
            return arrayOfNulls(size)
        }
    }
}
