package com.prirezo.app.model.home

import jq.b_2

/**
 * Same shape as HomeTellaLorCityData, but its list holds HomeTellaLorDataX.
 */
data class HomeTellaLorData(@b_2("totalRecords")
                                val totalRecord: Int?,
                            @b_2("totalPages")
                                val totalPage: Int?,
                            @b_2("data")
                                val data: List<HomeTellaLorDataX>?)
