/*
 * Request body for changing a password, which carries the old and new values under the
 * old_password and new_password keys.
 */
package com.prirezo.data.model.request.profile

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest (
    @SerializedName("old_password") val oldPassword: String?,
    @SerializedName("new_password") val newPassword: String?
): ModelRequest()
