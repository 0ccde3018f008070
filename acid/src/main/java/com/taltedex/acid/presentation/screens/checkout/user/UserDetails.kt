/*
 * Holds a checkout customer's contact details, derives first and last names from the full name,
 * and lazily validates the name, email and phone. It travels between Android components as a
 * Parcelable, so the parcel constructor and writeToParcel must read and write the five strings in
 * the same order.
 */
package com.taltedex.acid.presentation.screens.checkout.user

import android.os.Parcel
import android.os.Parcelable
import com.taltedex.acid.presentation.helpers.validators.EmailValidator
import com.taltedex.acid.presentation.helpers.validators.NameValidator
import com.taltedex.acid.presentation.helpers.validators.PhoneValidator

class UserDetails(
    val fullName: String,
    val company: String,
    val extraInfo: String,
    val email: String,
    val phone: String
) : Parcelable {

    /**
     * Takes every space-separated token except the last, so "Ana Maria Lopez" gives "Ana Maria",
     * and a single word gives an empty first name.
     */
    val firstName = fullName.split(" ").dropLast(1).joinToString(" ")

    /**
     * Takes the last token, so "Ana Maria Lopez" gives "Lopez", and a trailing space such as "Ana
     * " gives an empty last name.
     */
    val lastName = fullName.split(" ").lastOrNull().orEmpty()

    val areValid: Boolean by lazy { errors.isEmpty() }

    /**
     * Computed once on first access, which holds because every input is a val; entries appear in
     * the order FullName, Email, Phone, and areValid is true only when none failed.
     */
    val errors: List<UserDetailField> by lazy {
        mutableListOf<UserDetailField>().apply {
            if (!NameValidator.isValid(fullName)) add(UserDetailField.FullName)
            if (!EmailValidator.isValid(email)) add(UserDetailField.Email)
            if (!PhoneValidator.isValid(phone)) add(UserDetailField.Phone)
        }
    }

    /**
     * Reads the fields in the order writeToParcel writes them; reordering either side swaps values
     * after unparcelling.
     */
    protected constructor(`in`: Parcel) : this(
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(fullName)
            writeString(company)
            writeString(extraInfo)
            writeString(email)
            writeString(phone)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDetails> = object : Parcelable.Creator<UserDetails> {
            override fun createFromParcel(source: Parcel): UserDetails {
                return UserDetails(source)
            }

            override fun newArray(size: Int): Array<UserDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
