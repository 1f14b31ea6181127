/*
 * Response envelope in which Gson fills code, message and a nested HomeMoreItemData payload, all
 * nullable.
 */
package com.prirezo.app.model.more

import com.google.gson.annotations.SerializedName

data class HomeMoreItem(
	@SerializedName("code")
	val code: String?,
	@SerializedName("message")
	val message: String?,
	@SerializedName("payload")
	val payload: HomeMoreItemData?
)
