package com.prirezo.data.model.response.pnr;

import xs.a_2;

/**
 * Needs a SeatInfoResponseMapper and an ElementInfoResponseMapper, and both are requested from
 * their a_2 on every get(), seat info first.
 */
public final class CheckInResponseMapper_Factory implements a_2<CheckInResponseMapper> {
  private final a_2<SeatInfoResponseMapper> seatInfoResponseMapperProvider;

  private final a_2<ElementInfoResponseMapper> elementInfoResponseMapperProvider;

  public CheckInResponseMapper_Factory(
      a_2<SeatInfoResponseMapper> seatInfoResponseMapperProvider,
      a_2<ElementInfoResponseMapper> elementInfoResponseMapperProvider) {
    this.seatInfoResponseMapperProvider = seatInfoResponseMapperProvider;
    this.elementInfoResponseMapperProvider = elementInfoResponseMapperProvider;
  }

  public static CheckInResponseMapper_Factory create(
      a_2<SeatInfoResponseMapper> seatInfoResponseMapperProvider,
      a_2<ElementInfoResponseMapper> elementInfoResponseMapperProvider) {
    return new CheckInResponseMapper_Factory(seatInfoResponseMapperProvider, elementInfoResponseMapperProvider);
  }

  public static CheckInResponseMapper newInstance(
      SeatInfoResponseMapper seatInfoResponseMapper,
      ElementInfoResponseMapper elementInfoResponseMapper) {
    // newInstance ignores the a_2 fields entirely, so any caller can supply the two mappers
    // directly.
    return new CheckInResponseMapper(seatInfoResponseMapper, elementInfoResponseMapper);
  }

  @Override
  public CheckInResponseMapper get() {
    return newInstance(seatInfoResponseMapperProvider.get(), elementInfoResponseMapperProvider.get());
  }
}
