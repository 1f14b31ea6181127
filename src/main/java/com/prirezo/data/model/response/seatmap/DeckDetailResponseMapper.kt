/*
 * Turns a parsed deck into the domain DeckDetail. Each cabin goes through the cabin mapper, which
 * in turn maps its seats, and the dimensions go through the dimensions mapper.
 */
package com.prirezo.data.model.response.seatmap

import app.seatmap.DeckDetail
import app.seatmap.DeckDimensions
import com.prirezo.data.model.response.ResponseMapper

class DeckDetailResponseMapper constructor(
    private val cabinDetailResponseMapper: CabinDetailResponseMapper,
    private val deckDimensionsResponseMapper: DeckDimensionsResponseMapper
) : ResponseMapper<DeckDetail, DeckDetailResponse> {

    override fun mapToDomain(response: DeckDetailResponse): DeckDetail {
        // Null cabins become an empty list.
        val cabins = response.cabinDetails
            ?.map { cabinDetailResponseMapper.mapToDomain(it) } ?: emptyList()
        return DeckDetail(
            cabinDetails = cabins,
            deckName = response.deckName.orEmpty(),
            totalSeats = response.totalSeats ?: 0,
            deckDimensions = response.deckDimensions?.let { deckDimensionsResponseMapper.mapToDomain(it) }
                ?: DeckDimensions()
        )
    }
}
