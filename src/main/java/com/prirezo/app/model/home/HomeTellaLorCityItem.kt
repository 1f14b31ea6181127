package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

/**
 * Wraps an optional HomeTellaLorCityData payload with a code and a message, any of which may be
 * null.
 */
data class HomeTellaLorCityItem ( @SerializedName("code")
                                      val code: String?,
                                  @SerializedName("message")
                                      val message: String?,
                                  @SerializedName("payload")
                                      val payload: HomeTellaLorCityData?)
