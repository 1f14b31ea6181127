package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

/**
 * Same envelope as HomeTellaLorCityItem, but it carries HomeTellaLorData, and every field is
 * nullable.
 */
data class HomeTellaLorItem ( @SerializedName("code")
                                val code: String?,
                              @SerializedName("message")
                                val message: String?,
                              @SerializedName("payload")
                                val payload: HomeTellaLorData?)
