package com.prirezo.data.model.response.cms

import app.rewards.ItemList
import com.prirezo.data.model.response.ResponseMapper

class CoBandResponseMapper(
    private val coBandDataResponseMapper: CoBandDataResponseMapper
) : ResponseMapper<ItemList, CoBandResponse> {
    override fun mapToDomain(response: CoBandResponse): ItemList {
        // A null list stays null in ItemList rather than becoming empty, and items keep their
        // order.
        return ItemList(
            itemList = response.listCoBandDataResponse?.map {
                coBandDataResponseMapper.mapToDomain(it)
            }
        )
    }
}
