package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

/**
 * Same shape as HomeTellaLorCityData, but its list holds HomeTellaLorDataX.
 */
data class HomeTellaLorData(@SerializedName("totalRecords")
                                val totalRecord: Int?,
                            @SerializedName("totalPages")
                                val totalPage: Int?,
                            @SerializedName("data")
                                val data: List<HomeTellaLorDataX>?)
