package com.prirezo.data.model.response.seatmap;

import provider.Address;

public final class CabinDetailResponseMapper_Factory implements Address {
  private final Address<SeatDetailResponseMapper> seatDetailResponseMapperProvider;

  public CabinDetailResponseMapper_Factory(
      Address<SeatDetailResponseMapper> seatDetailResponseMapperProvider) {
    this.seatDetailResponseMapperProvider = seatDetailResponseMapperProvider;
  }

  @Override
  public CabinDetailResponseMapper get() {
    // Asks the seat-detail provider again on every get(); whether mappers are shared is up to that
    // provider.
    return newInstance(seatDetailResponseMapperProvider.get());
  }

  public static CabinDetailResponseMapper_Factory create(
      Address<SeatDetailResponseMapper> seatDetailResponseMapperProvider) {
    return new CabinDetailResponseMapper_Factory(seatDetailResponseMapperProvider);
  }

  /**
   * Lets callers skip providers and pass an existing seat-detail mapper directly.
   */
  public static CabinDetailResponseMapper newInstance(
      SeatDetailResponseMapper seatDetailResponseMapper) {
    return new CabinDetailResponseMapper(seatDetailResponseMapper);
  }
}
