/*
 * Builds a DataLorneToItem from a ListPair, typing first-list elements "HORO" and second-list
 * elements "ZODIAC"; a null list stays null rather than becoming empty.
 */
package com.prirezo.sdk.model.profile

import app.model2.ListPair

class DataLorneToItemMapper(
    private val suggestHeroScopeItemMapper: SuggestLorneToItemMapper,
    private val suggestZodiacItemMapper: SuggestLorneToItemMapper
) {
    fun mapToPresentation(model: ListPair) = DataLorneToItem(
        suggestHeroScopeList = model.first?.map { suggestHeroScopeItemMapper.mapToPresentationWithType(it, "HORO") },
        suggestZodiacList = model.second?.map { suggestZodiacItemMapper.mapToPresentationWithType(it, "ZODIAC") },
    )
}
