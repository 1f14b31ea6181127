/*
 * Supplies ItineraryPriceSummaryResponseMapper instances whose constructor needs a tax mapper, an
 * exchange price mapper and a promotion mapper, all taken from the ancillary response packages.
 * The factory holds one provider per dependency, set once through the constructor or create. get
 * resolves the three in that order and hands them to newInstance.
 */
package com.prirezo.data.model.response.pnr;

import com.prirezo.data.model.response.ancillary.ExchangePriceResponseMapper;
import com.prirezo.data.model.response.ancillary.TaxResponseMapper;
import com.prirezo.data.model.response.ancillary.v2.PromotionResponseMapper;

import javax.inject.Provider;

public final class ItineraryPriceSummaryResponseMapper_Factory implements Provider<ItineraryPriceSummaryResponseMapper> {
  private final Provider<TaxResponseMapper> taxResponseMapperProvider;

  private final Provider<ExchangePriceResponseMapper> exchangePriceResponseMapperProvider;

  private final Provider<PromotionResponseMapper> promotionResponseMapperProvider;

  public ItineraryPriceSummaryResponseMapper_Factory(Provider<TaxResponseMapper> taxResponseMapperProvider,
      Provider<ExchangePriceResponseMapper> exchangePriceResponseMapperProvider,
      Provider<PromotionResponseMapper> promotionResponseMapperProvider) {
    this.taxResponseMapperProvider = taxResponseMapperProvider;
    this.exchangePriceResponseMapperProvider = exchangePriceResponseMapperProvider;
    this.promotionResponseMapperProvider = promotionResponseMapperProvider;
  }

  @Override
  public ItineraryPriceSummaryResponseMapper get() {
    // Nothing here caches the result, so each call resolves all three providers again and returns
    // a new ItineraryPriceSummaryResponseMapper.
    return newInstance(taxResponseMapperProvider.get(), exchangePriceResponseMapperProvider.get(), promotionResponseMapperProvider.get());
  }

  public static ItineraryPriceSummaryResponseMapper_Factory create(
      Provider<TaxResponseMapper> taxResponseMapperProvider,
      Provider<ExchangePriceResponseMapper> exchangePriceResponseMapperProvider,
      Provider<PromotionResponseMapper> promotionResponseMapperProvider) {
    return new ItineraryPriceSummaryResponseMapper_Factory(taxResponseMapperProvider, exchangePriceResponseMapperProvider, promotionResponseMapperProvider);
  }

  /**
   * Lets callers that already hold the three mappers build the summary mapper without providers;
   * arguments follow the constructor's tax, exchange price, promotion order.
   */
  public static ItineraryPriceSummaryResponseMapper newInstance(TaxResponseMapper taxResponseMapper,
      ExchangePriceResponseMapper exchangePriceResponseMapper,
      PromotionResponseMapper promotionResponseMapper) {
    return new ItineraryPriceSummaryResponseMapper(taxResponseMapper, exchangePriceResponseMapper, promotionResponseMapper);
  }
}
