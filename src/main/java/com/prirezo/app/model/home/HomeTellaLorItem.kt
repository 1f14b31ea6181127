package com.prirezo.app.model.home

import jq.b_2

/**
 * Same envelope as HomeTellaLorCityItem, but it carries HomeTellaLorData, and every field is
 * nullable.
 */
data class HomeTellaLorItem ( @b_2("code")
                                val code: String?,
                              @b_2("message")
                                val message: String?,
                              @b_2("payload")
                                val payload: HomeTellaLorData?)
