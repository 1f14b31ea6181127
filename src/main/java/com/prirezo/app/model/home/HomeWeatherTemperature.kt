package com.prirezo.app.model.home

import jq.b_2

/**
 * Both fields are nullable, so a reading may lack either value or unit.
 */
data class HomeWeatherTemperature(@b_2("Value")
                                  val temValue: Float?,
                                  @b_2("Unit")
                                  val temUnit: String?
)
