/*
 * Maps an ExchangePriceResponse to the domain ExchangePrice through the injected
 * PriceDetailResponseMapper.
 */
package com.prirezo.data.model.response.ancillary

import com.prirezo.data.model.response.ResponseMapper
import ancillary2.ExchangePrice

class ExchangePriceResponseMapper(
    private val priceDetailResponseMapper: PriceDetailResponseMapper
) : ResponseMapper<ExchangePrice, ExchangePriceResponse> {

    /**
     * Each part is mapped on its own with ?.let, so an absent penalty stays null while refund and
     * additional collection still convert.
     */
    override fun mapToDomain(response: ExchangePriceResponse) = ExchangePrice(
        additionalCollection = response.additionalCollection?.let(priceDetailResponseMapper::mapToDomain),
        penalty = response.penalty?.let(priceDetailResponseMapper::mapToDomain),
        refund = response.refund?.let(priceDetailResponseMapper::mapToDomain)
    )
}
