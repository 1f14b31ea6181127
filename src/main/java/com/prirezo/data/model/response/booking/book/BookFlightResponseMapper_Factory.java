/*
 * Builds BookFlightResponseMapper objects from a PnrResponseMapper obtained through a Provider.
 * Create wraps the given provider in a new factory, and get asks that provider for a mapper before
 * constructing each result.
 */
package com.prirezo.data.model.response.booking.book;

import com.prirezo.data.model.response.pnr.PnrResponseMapper;

import javax.inject.Provider;

public final class BookFlightResponseMapper_Factory implements Provider<BookFlightResponseMapper> {
  private final Provider<PnrResponseMapper> pnrResponseMapperProvider;

  public BookFlightResponseMapper_Factory(
      Provider<PnrResponseMapper> pnrResponseMapperProvider) {
    this.pnrResponseMapperProvider = pnrResponseMapperProvider;
  }

  @Override
  public BookFlightResponseMapper get() {
    // The provider is asked on every call, so whether two results share one PnrResponseMapper
    // depends on that provider, not on this factory.
    return newInstance(pnrResponseMapperProvider.get());
  }

  public static BookFlightResponseMapper_Factory create(
      Provider<PnrResponseMapper> pnrResponseMapperProvider) {
    return new BookFlightResponseMapper_Factory(pnrResponseMapperProvider);
  }

  public static BookFlightResponseMapper newInstance(PnrResponseMapper pnrResponseMapper) {
    return new BookFlightResponseMapper(pnrResponseMapper);
  }
}
