package com.prirezo.app.model.more

import jq.b_2

/**
 * Every field is nullable, so payload may be absent alongside code and message.
 */
data class HomeMoreItem(
	@b_2("code")
	val code: String?,
	@b_2("message")
	val message: String?,
	@b_2("payload")
	val payload: HomeMoreItemData?
)
