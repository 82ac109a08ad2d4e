/*
 * Holds one user's account record, filled from JSON by Gson: each @SerializedName gives the
 * snake_case key a property reads from and writes to, and @Expose keeps the field included when
 * Gson is built to skip fields without it. Two computed flags read the loaded fields and are not
 * serialized because they have no backing field.
 */
package com.dortalia.android.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson can use it; a
 * missing key then keeps id at 0 and isAdmin at false, while an explicit JSON null still sets
 * null.
 */
data class User(
        @SerializedName("id")
        @Expose
        var id: Int? = 0,
        @SerializedName("username")
        @Expose
        var username: String? = null,
        @SerializedName("email")
        @Expose
        var email: String? = null,
        @SerializedName("avatar")
        @Expose
        var avatar: Any? = null,
        @SerializedName("color")
        @Expose
        var color: String? = null,
        @SerializedName("date_of_birth")
        @Expose
        var dateOfBirth: String? = null,
        @SerializedName("credentials_id")
        @Expose
        var credentialsId: Int? = null,
        @SerializedName("credentials_type")
        @Expose
        var credentialsType: String? = null,
        @SerializedName("created_at")
        @Expose
        var createdAt: String? = null,
        @SerializedName("updated_at")
        @Expose
        var updatedAt: String? = null,
        @SerializedName("postcode")
        @Expose
        var postcode: String? = null,
        @SerializedName("gender")
        @Expose
        var gender: String? = null,
        @SerializedName("home_location")
        @Expose
        var homeLocation: String? = null,
        @SerializedName("last_used")
        @Expose
        var lastUsed: String? = null,
        @SerializedName("time_used")
        @Expose
        var timeUsed: Int? = null,
        @SerializedName("status")
        @Expose
        var status: Int? = null,
        @SerializedName("is_admin")
        @Expose
        var isAdmin: Boolean? = false,
        @SerializedName("is_superuser")
        @Expose
        var isSuperuser: Int? = null,
        @SerializedName("user_role")
        @Expose
        var userRole: Int? = null,
        @SerializedName("user_type")
        @Expose
        var userType: Int? = null,
        @SerializedName("social_id")
        @Expose
        var socialId: Any? = null,
        @SerializedName("token")
        @Expose
        var token: String? = null,
        @SerializedName("organization")
        @Expose
        var organization: KeyValue? = null,
        @SerializedName("area")
        @Expose
        var area: KeyValue? = null
) {
    // True only when organization is present and its name is neither null nor empty.
    val isLinked: Boolean get() = organization?.name?.isNotEmpty() == true

    val isGuest: Boolean get() = email?.endsWith("@guest.app.example", false) == true
}
