package com.prirezo.app.model.home

import jq.b_2

/**
 * Wraps an optional HomeTellaLorCityData payload with a code and a message, any of which may be
 * null.
 */
data class HomeTellaLorCityItem ( @b_2("code")
                                      val code: String?,
                                  @b_2("message")
                                      val message: String?,
                                  @b_2("payload")
                                      val payload: HomeTellaLorCityData?)
