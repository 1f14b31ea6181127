/*
 * Builds PaxTotalPriceResponseMapper objects around a FarePriceResponseMapper taken from a
 * provider at get time. It sits between FarePriceResponseMapper_Factory and
 * PaxAmountBreakdownResponseMapper_Factory in the chain of pricing mappers.
 */
package com.prirezo.data.model.response.booking.confirm;

import javax.inject.Provider;

public final class PaxTotalPriceResponseMapper_Factory implements Provider<PaxTotalPriceResponseMapper> {
  private final Provider<FarePriceResponseMapper> farePriceResponseMapperProvider;

  public PaxTotalPriceResponseMapper_Factory(
      Provider<FarePriceResponseMapper> farePriceResponseMapperProvider) {
    this.farePriceResponseMapperProvider = farePriceResponseMapperProvider;
  }

  @Override
  public PaxTotalPriceResponseMapper get() {
    return newInstance(farePriceResponseMapperProvider.get());
  }

  /**
   * Returns a new factory on each call because it must keep the given provider; only the
   * dependency-free factories share one instance.
   */
  public static PaxTotalPriceResponseMapper_Factory create(
      Provider<FarePriceResponseMapper> farePriceResponseMapperProvider) {
    return new PaxTotalPriceResponseMapper_Factory(farePriceResponseMapperProvider);
  }

  public static PaxTotalPriceResponseMapper newInstance(
      FarePriceResponseMapper farePriceResponseMapper) {
    return new PaxTotalPriceResponseMapper(farePriceResponseMapper);
  }
}
