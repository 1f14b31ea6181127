/*
 * Builds an ExchangePriceItem from an ExchangePrice, passing each non-null price detail through
 * PriceDetailItemMapper and leaving absent ones null.
 */
package com.prirezo.sdk.model.ancillary

import ancillary2.ExchangePrice

class ExchangePriceItemMapper(
  private val priceDetailItemMapper: PriceDetailItemMapper
) {
  fun mapToPresentation(model: ExchangePrice) = ExchangePriceItem(
    additionalCollection = model.additionalCollection?.let {
      priceDetailItemMapper.mapToPresentation(it)
    },
    penalty = model.penalty?.let {
      priceDetailItemMapper.mapToPresentation(it)
    },
    refund = model.refund?.let {
      priceDetailItemMapper.mapToPresentation(it)
    }
  )
}
