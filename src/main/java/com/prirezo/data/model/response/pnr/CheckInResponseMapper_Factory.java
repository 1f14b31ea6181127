package com.prirezo.data.model.response.pnr;

import javax.inject.Provider;

/**
 * Needs a SeatInfoResponseMapper and an ElementInfoResponseMapper, and both are requested from
 * their Provider on every get(), seat info first.
 */
public final class CheckInResponseMapper_Factory implements Provider<CheckInResponseMapper> {
  private final Provider<SeatInfoResponseMapper> seatInfoResponseMapperProvider;

  private final Provider<ElementInfoResponseMapper> elementInfoResponseMapperProvider;

  public CheckInResponseMapper_Factory(
      Provider<SeatInfoResponseMapper> seatInfoResponseMapperProvider,
      Provider<ElementInfoResponseMapper> elementInfoResponseMapperProvider) {
    this.seatInfoResponseMapperProvider = seatInfoResponseMapperProvider;
    this.elementInfoResponseMapperProvider = elementInfoResponseMapperProvider;
  }

  public static CheckInResponseMapper_Factory create(
      Provider<SeatInfoResponseMapper> seatInfoResponseMapperProvider,
      Provider<ElementInfoResponseMapper> elementInfoResponseMapperProvider) {
    return new CheckInResponseMapper_Factory(seatInfoResponseMapperProvider, elementInfoResponseMapperProvider);
  }

  public static CheckInResponseMapper newInstance(
      SeatInfoResponseMapper seatInfoResponseMapper,
      ElementInfoResponseMapper elementInfoResponseMapper) {
    // newInstance ignores the Provider fields entirely, so any caller can supply the two mappers
    // directly.
    return new CheckInResponseMapper(seatInfoResponseMapper, elementInfoResponseMapper);
  }

  @Override
  public CheckInResponseMapper get() {
    return newInstance(seatInfoResponseMapperProvider.get(), elementInfoResponseMapperProvider.get());
  }
}
