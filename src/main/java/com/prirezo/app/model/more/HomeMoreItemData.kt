/*
 * Paged payload with nullable record and page totals plus an optional list of HomeMoreItemDataX
 * entries.
 */
package com.prirezo.app.model.more

import com.google.gson.annotations.SerializedName

data class HomeMoreItemData(
	@SerializedName("totalRecords")
	val totalRecords: Int?,
	@SerializedName("totalPages")
	val totalPages: Int?,
	@SerializedName("data")
	val data: List<HomeMoreItemDataX>?
)
