package com.prirezo.app.model.more

import com.prirezo.app.model.home.BaseHomeItem

import jq.b_2

/**
 * Usable wherever a BaseHomeItem is expected; every field here is nullable.
 */
data class HomeMoreItemDataX(
	@b_2("code")
	val code: String?,
	@b_2("name")
	val name: String?,
	@b_2("is_editable")
	val isEditable: Boolean?,
	@b_2("url")
	val url: String?
) : BaseHomeItem()
