/*
 * Holds one service-use-point entry as Gson parses it. SerializedName maps snake_case keys such as
 * create_by onto the camelCase properties.
 */
package com.prirezo.data.model.response.cms

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves null
 * rather than failing; status is parsed as a number.
 */
data class ServiceUsePointResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("create_by")
    val createBy: String? = null,
    @SerializedName("create_at")
    val createAt: String? = null,
    @SerializedName("update_by")
    val updateBy: String? = null,
    @SerializedName("update_at")
    val updateAt: String? = null
) : ModelResponse()
