/*
 * Gson fills this from a JSON object's Value and Unit keys, and absent keys stay null.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeWeatherTemperature(@SerializedName("Value")
                                  val temValue: Float?,
                                  @SerializedName("Unit")
                                  val temUnit: String?
)
