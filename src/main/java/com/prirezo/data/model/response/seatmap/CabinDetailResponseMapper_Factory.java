/*
 * Provides CabinDetailResponseMapper objects wired with a SeatDetailResponseMapper, which links
 * the cabin mapping step to the seat mapping step.
 */
package com.prirezo.data.model.response.seatmap;

import javax.inject.Provider;

public final class CabinDetailResponseMapper_Factory implements Provider<CabinDetailResponseMapper> {
  private final Provider<SeatDetailResponseMapper> seatDetailResponseMapperProvider;

  public CabinDetailResponseMapper_Factory(
      Provider<SeatDetailResponseMapper> seatDetailResponseMapperProvider) {
    this.seatDetailResponseMapperProvider = seatDetailResponseMapperProvider;
  }

  @Override
  public CabinDetailResponseMapper get() {
    // The seat mapper is pulled lazily, so a failure inside seatDetailResponseMapperProvider
    // surfaces only here, when a mapper is actually requested.
    return newInstance(seatDetailResponseMapperProvider.get());
  }

  public static CabinDetailResponseMapper_Factory create(
      Provider<SeatDetailResponseMapper> seatDetailResponseMapperProvider) {
    return new CabinDetailResponseMapper_Factory(seatDetailResponseMapperProvider);
  }

  /**
   * A caller that already holds a SeatDetailResponseMapper can use this to build the mapper
   * without any provider.
   */
  public static CabinDetailResponseMapper newInstance(
      SeatDetailResponseMapper seatDetailResponseMapper) {
    return new CabinDetailResponseMapper(seatDetailResponseMapper);
  }
}
