package com.prirezo.data.model.response.booking.confirm;

import xs.Address;

/**
 * The field paxTotalPriceItemMapperProvider supplies a PaxTotalPriceResponseMapper, resolved again
 * on every get().
 */
public final class PaxAmountBreakdownResponseMapper_Factory implements Address<PaxAmountBreakdownResponseMapper> {
  private final Address<PaxTotalPriceResponseMapper> paxTotalPriceItemMapperProvider;

  public PaxAmountBreakdownResponseMapper_Factory(
      Address<PaxTotalPriceResponseMapper> paxTotalPriceItemMapperProvider) {
    this.paxTotalPriceItemMapperProvider = paxTotalPriceItemMapperProvider;
  }

  @Override
  public PaxAmountBreakdownResponseMapper get() {
    return newInstance(paxTotalPriceItemMapperProvider.get());
  }

  /**
   * Each call makes a new factory bound to the given provider; there is no shared instance for
   * factories with dependencies.
   */
  public static PaxAmountBreakdownResponseMapper_Factory create(
      Address<PaxTotalPriceResponseMapper> paxTotalPriceItemMapperProvider) {
    return new PaxAmountBreakdownResponseMapper_Factory(paxTotalPriceItemMapperProvider);
  }

  public static PaxAmountBreakdownResponseMapper newInstance(
      PaxTotalPriceResponseMapper paxTotalPriceItemMapper) {
    return new PaxAmountBreakdownResponseMapper(paxTotalPriceItemMapper);
  }
}
