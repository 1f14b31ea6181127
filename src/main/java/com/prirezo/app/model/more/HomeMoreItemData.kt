package com.prirezo.app.model.more

import jq.b_2

/**
 * Counts and data are all nullable; check each before paging through results.
 */
data class HomeMoreItemData(
	@b_2("totalRecords")
	val totalRecords: Int?,
	@b_2("totalPages")
	val totalPages: Int?,
	@b_2("data")
	val data: List<HomeMoreItemDataX>?
)
