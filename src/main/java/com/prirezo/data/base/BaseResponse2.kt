/*
 * Same envelope as BaseResponse, but the payload is a JSON array read as a list; absent fields
 * stay null.
 */
package com.prirezo.data.base

import com.google.gson.annotations.SerializedName

open class BaseResponse2<T> {

    @SerializedName("code")
    var code: String? = null
        private set

    @SerializedName("message")
    var message: String? = null
        private set

    @SerializedName("payload")
    var data: List<T>? = null
        private set

}
