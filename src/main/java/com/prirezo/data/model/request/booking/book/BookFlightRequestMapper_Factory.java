/*
 * Builds BookFlightRequestMapper objects from two collaborators, a PassengersRequestMapper and a
 * PnrContactRequestMapper. Both come from the confirm package and are fetched from the stored
 * providers each time get() runs. create() returns a new factory on each call, and newInstance()
 * lets callers pass ready mappers and skip the providers.
 */
package com.prirezo.data.model.request.booking.book;

import com.prirezo.data.model.request.booking.confirm.PassengersRequestMapper;
import com.prirezo.data.model.request.booking.confirm.PnrContactRequestMapper;

import javax.inject.Provider;

public final class BookFlightRequestMapper_Factory implements Provider<BookFlightRequestMapper> {
  private final Provider<PassengersRequestMapper> passengersRequestMapperProvider;

  private final Provider<PnrContactRequestMapper> pnrContactRequestMapperProvider;

  public BookFlightRequestMapper_Factory(
      Provider<PassengersRequestMapper> passengersRequestMapperProvider,
      Provider<PnrContactRequestMapper> pnrContactRequestMapperProvider) {
    this.passengersRequestMapperProvider = passengersRequestMapperProvider;
    this.pnrContactRequestMapperProvider = pnrContactRequestMapperProvider;
  }

  @Override
  public BookFlightRequestMapper get() {
    // Java evaluates arguments left to right, so the passengers provider is called before the
    // contact provider. If the first one throws, the second is never called.
    return newInstance(passengersRequestMapperProvider.get(), pnrContactRequestMapperProvider.get());
  }

  public static BookFlightRequestMapper_Factory create(
      Provider<PassengersRequestMapper> passengersRequestMapperProvider,
      Provider<PnrContactRequestMapper> pnrContactRequestMapperProvider) {
    return new BookFlightRequestMapper_Factory(passengersRequestMapperProvider, pnrContactRequestMapperProvider);
  }

  public static BookFlightRequestMapper newInstance(
      PassengersRequestMapper passengersRequestMapper,
      PnrContactRequestMapper pnrContactRequestMapper) {
    return new BookFlightRequestMapper(passengersRequestMapper, pnrContactRequestMapper);
  }
}
