/*
 * Builds a LorneToItem from a NamedCodeParam: name becomes zodiacSuggestId, code becomes
 * heroScopeSuggestId, and non-null pairs are mapped into the nested data.
 */
package com.prirezo.sdk.model.profile

import app.model2.NamedCodeParam

class LorneToItemMapper(
    private val dataLorneToItemMapper: DataLorneToItemMapper
) {
    fun mapToPresentation(model: NamedCodeParam) = LorneToItem(
        zodiacSuggestId = model.name,
        data = model.pairs?.let { dataLorneToItemMapper.mapToPresentation(it) },
        heroScopeSuggestId = model.code
    )
}
