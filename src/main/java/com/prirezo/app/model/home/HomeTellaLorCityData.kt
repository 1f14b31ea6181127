package com.prirezo.app.model.home

import jq.b_2

/**
 * Every field is nullable, so callers must handle missing counts or a missing list.
 */
data class HomeTellaLorCityData(  @b_2("totalRecords")
                                      val totalRecord: Int?,
                                  @b_2("totalPages")
                                      val totalPage: Int?,
                                  @b_2("data")
                                      val data: List<HomeTellaLorCityDataX>?)
