/*
 * Provides AddSeatsResponseMapper objects for the add-seat response. Each one combines an
 * ErrorResponseMapper, taken from the ancillary add_service package, with a SeatItemResponseMapper
 * from the normal_booking package. Both come through providers that are resolved only when get()
 * is called.
 */
package com.prirezo.data.model.response.seatmap.add_seat;

import com.prirezo.data.model.response.ancillary.add_service.ErrorResponseMapper;
import com.prirezo.data.model.response.seatmap.add_seat.normal_booking.SeatItemResponseMapper;

import javax.inject.Provider;

public final class AddSeatsResponseMapper_Factory implements Provider<AddSeatsResponseMapper> {
  /**
   * The error mapper comes from another response package, so this seat mapper shares that mapper
   * type with the ancillary add-service responses.
   */
  private final Provider<ErrorResponseMapper> errorResponseMapperProvider;

  private final Provider<SeatItemResponseMapper> seatItemResponseMapperProvider;

  public AddSeatsResponseMapper_Factory(
      Provider<ErrorResponseMapper> errorResponseMapperProvider,
      Provider<SeatItemResponseMapper> seatItemResponseMapperProvider) {
    this.errorResponseMapperProvider = errorResponseMapperProvider;
    this.seatItemResponseMapperProvider = seatItemResponseMapperProvider;
  }

  @Override
  public AddSeatsResponseMapper get() {
    // The error provider is called before the seat item provider because of Java's left-to-right
    // argument order; if the first one throws, the second is never reached.
    return newInstance(errorResponseMapperProvider.get(), seatItemResponseMapperProvider.get());
  }

  public static AddSeatsResponseMapper_Factory create(
      Provider<ErrorResponseMapper> errorResponseMapperProvider,
      Provider<SeatItemResponseMapper> seatItemResponseMapperProvider) {
    // Each call returns a new factory that keeps references to both providers.
    return new AddSeatsResponseMapper_Factory(errorResponseMapperProvider,
        seatItemResponseMapperProvider);
  }

  /**
   * Parameter order matches the AddSeatsResponseMapper constructor: the error mapper first, then
   * the seat item mapper.
   */
  public static AddSeatsResponseMapper newInstance(
      ErrorResponseMapper errorResponseMapper,
      SeatItemResponseMapper seatItemResponseMapper) {
    return new AddSeatsResponseMapper(errorResponseMapper, seatItemResponseMapper);
  }
}
