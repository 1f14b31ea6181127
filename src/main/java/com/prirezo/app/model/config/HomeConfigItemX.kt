package com.prirezo.app.model.config

import com.prirezo.app.model.home.BaseHomeItem
import jq.b_2

/**
 * Equality, hashCode and copy() use only these three fields; inherited BaseHomeItem values such as
 * id are ignored.
 */
data class HomeConfigItemX(
    @b_2("description")
    val description: String?,
    @b_2("key")
    val key: String?,
    @b_2("value")
    val value: String?
) : BaseHomeItem()
