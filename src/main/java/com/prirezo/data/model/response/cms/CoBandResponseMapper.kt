package com.prirezo.data.model.response.cms

import app.rewards.ItemList
import com.prirezo.data.model.response.ResponseMapper

class CoBandResponseMapper(
    private val coBandDataResponseMapper: CoBandDataResponseMapper
) : ResponseMapper<ItemList, CoBandResponse> {
    override fun mapToDomain(response: CoBandResponse): ItemList {
        // A null list becomes an empty ItemList, and items keep their order.
        return ItemList(
            items = ArrayList(response.listCoBandDataResponse?.map {
                coBandDataResponseMapper.mapToDomain(it)
            }.orEmpty())
        )
    }
}
