/*
 * Gson envelope for a single-object payload; absent JSON fields stay null, and callers can only
 * read them.
 */
package com.prirezo.data.base

import com.google.gson.annotations.SerializedName

open class BaseResponse<T> {

    @SerializedName("code")
    var code: String? = null
        private set

    @SerializedName("message")
    var message: String? = null
        private set

    @SerializedName("payload")
    var data: T? = null
        private set

}
