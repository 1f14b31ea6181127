/*
 * One list entry read from the code, name, is_editable and url keys, and because it extends
 * BaseHomeItem it can be used wherever a BaseHomeItem is expected.
 */
package com.prirezo.app.model.more

import com.prirezo.app.model.home.BaseHomeItem

import com.google.gson.annotations.SerializedName

data class HomeMoreItemDataX(
	@SerializedName("code")
	val code: String?,
	@SerializedName("name")
	val name: String?,
	@SerializedName("is_editable")
	val isEditable: Boolean?,
	@SerializedName("url")
	val url: String?
) : BaseHomeItem()
