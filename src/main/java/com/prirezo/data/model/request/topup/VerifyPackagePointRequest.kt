/*
 * Wraps one nullable package number, sent under the JSON key "package".
 */
package com.prirezo.data.model.request.topup

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class VerifyPackagePointRequest(
    @SerializedName("package")
    val packageX: Int? = null
) : ModelRequest()
