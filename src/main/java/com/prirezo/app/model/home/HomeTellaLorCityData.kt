/*
 * Gson maps a paged JSON object here: totalRecords and totalPages counts and a data list of
 * HomeTellaLorCityDataX, each possibly null.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeTellaLorCityData(  @SerializedName("totalRecords")
                                      val totalRecord: Int?,
                                  @SerializedName("totalPages")
                                      val totalPage: Int?,
                                  @SerializedName("data")
                                      val data: List<HomeTellaLorCityDataX>?)
