package com.taltedex.redpill.model.user

import android.net.Uri
import com.taltedex.redpill.model.error.Errors
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * This object represents the model that needs to be created to authorize a user
 */
data class Authorization(@Expose @SerializedName("email") var email: String? = null,
                         @Expose @SerializedName("pwd") var password: String? = null,
                         @Expose @SerializedName("facebook_token") var facebookToken: String? = null,
                         @Expose @SerializedName("google_token") var googleToken: String? = null,
                         @Expose @SerializedName("name") var name: String? = null,
                         @Expose @SerializedName("profile_picture") var profilePicture: Uri? = null) : Errors()
