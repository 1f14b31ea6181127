/*
 * Builds PaxAmountBreakdownResponseMapper objects on top of a PaxTotalPriceResponseMapper, which
 * in turn needs a FarePriceResponseMapper. If the provider is
 * PaxTotalPriceResponseMapper_Factory.create(FarePriceResponseMapper_Factory.create()), one get
 * here constructs three new mappers in order: fare price, then total price, then breakdown.
 */
package com.prirezo.data.model.response.booking.confirm;

import javax.inject.Provider;

public final class PaxAmountBreakdownResponseMapper_Factory implements Provider<PaxAmountBreakdownResponseMapper> {
  private final Provider<PaxTotalPriceResponseMapper> paxTotalPriceItemMapperProvider;

  public PaxAmountBreakdownResponseMapper_Factory(
      Provider<PaxTotalPriceResponseMapper> paxTotalPriceItemMapperProvider) {
    this.paxTotalPriceItemMapperProvider = paxTotalPriceItemMapperProvider;
  }

  @Override
  public PaxAmountBreakdownResponseMapper get() {
    // The dependency is resolved first, so an exception from that provider stops construction
    // here.
    return newInstance(paxTotalPriceItemMapperProvider.get());
  }

  public static PaxAmountBreakdownResponseMapper_Factory create(
      Provider<PaxTotalPriceResponseMapper> paxTotalPriceItemMapperProvider) {
    return new PaxAmountBreakdownResponseMapper_Factory(paxTotalPriceItemMapperProvider);
  }

  public static PaxAmountBreakdownResponseMapper newInstance(
      PaxTotalPriceResponseMapper paxTotalPriceItemMapper) {
    return new PaxAmountBreakdownResponseMapper(paxTotalPriceItemMapper);
  }
}
