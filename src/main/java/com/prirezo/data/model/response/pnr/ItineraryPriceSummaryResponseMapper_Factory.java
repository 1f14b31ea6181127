package com.prirezo.data.model.response.pnr;

import com.prirezo.data.model.response.ancillary.ExchangePriceResponseMapper;
import com.prirezo.data.model.response.ancillary.TaxResponseMapper;
import com.prirezo.data.model.response.ancillary.v2.PromotionResponseMapper;

import xs.a_2;

/**
 * Builds an ItineraryPriceSummaryResponseMapper from tax, exchange-price and promotion mappers.
 * The first two come from the ancillary package and the promotion mapper from its v2 subpackage.
 */
public final class ItineraryPriceSummaryResponseMapper_Factory implements a_2<ItineraryPriceSummaryResponseMapper> {
  private final a_2<TaxResponseMapper> taxResponseMapperProvider;

  private final a_2<ExchangePriceResponseMapper> exchangePriceResponseMapperProvider;

  private final a_2<PromotionResponseMapper> promotionResponseMapperProvider;

  /**
   * Providers are only stored here, so creating the factory resolves none of its dependencies.
   */
  public ItineraryPriceSummaryResponseMapper_Factory(a_2<TaxResponseMapper> taxResponseMapperProvider,
      a_2<ExchangePriceResponseMapper> exchangePriceResponseMapperProvider,
      a_2<PromotionResponseMapper> promotionResponseMapperProvider) {
    this.taxResponseMapperProvider = taxResponseMapperProvider;
    this.exchangePriceResponseMapperProvider = exchangePriceResponseMapperProvider;
    this.promotionResponseMapperProvider = promotionResponseMapperProvider;
  }

  @Override
  public ItineraryPriceSummaryResponseMapper get() {
    // Resolves all three providers left to right on each call and returns a fresh mapper. If one
    // throws, no mapper is built.
    return newInstance(taxResponseMapperProvider.get(), exchangePriceResponseMapperProvider.get(), promotionResponseMapperProvider.get());
  }

  public static ItineraryPriceSummaryResponseMapper_Factory create(
      a_2<TaxResponseMapper> taxResponseMapperProvider,
      a_2<ExchangePriceResponseMapper> exchangePriceResponseMapperProvider,
      a_2<PromotionResponseMapper> promotionResponseMapperProvider) {
    return new ItineraryPriceSummaryResponseMapper_Factory(taxResponseMapperProvider, exchangePriceResponseMapperProvider, promotionResponseMapperProvider);
  }

  public static ItineraryPriceSummaryResponseMapper newInstance(TaxResponseMapper taxResponseMapper,
      ExchangePriceResponseMapper exchangePriceResponseMapper,
      PromotionResponseMapper promotionResponseMapper) {
    return new ItineraryPriceSummaryResponseMapper(taxResponseMapper, exchangePriceResponseMapper, promotionResponseMapper);
  }
}
