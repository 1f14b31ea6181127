/*
 * Builds VatRequestMapper objects from two dependencies, a BookerDetailsRequestMapper and a
 * VatInfoRequestMapper, each drawn from its own Provider. Unlike the argument-free factories,
 * create() returns a new factory on every call, because each one has to hold those providers.
 */
package com.prirezo.data.model.request.managebooking;

import javax.inject.Provider;

public final class VatRequestMapper_Factory implements Provider<VatRequestMapper> {
  private final Provider<BookerDetailsRequestMapper> bookerDetailsRequestMapperProvider;

  private final Provider<VatInfoRequestMapper> vatInfoRequestMapperProvider;

  public VatRequestMapper_Factory(Provider<BookerDetailsRequestMapper> bookerDetailsRequestMapperProvider,
      Provider<VatInfoRequestMapper> vatInfoRequestMapperProvider) {
    this.bookerDetailsRequestMapperProvider = bookerDetailsRequestMapperProvider;
    this.vatInfoRequestMapperProvider = vatInfoRequestMapperProvider;
  }

  @Override
  public VatRequestMapper get() {
    // Both providers are asked again on every call, with booker details fetched before VAT info.
    // Whether the sub-mappers are shared or fresh therefore depends entirely on the providers
    // passed in.
    return newInstance(bookerDetailsRequestMapperProvider.get(), vatInfoRequestMapperProvider.get());
  }

  public static VatRequestMapper_Factory create(
      Provider<BookerDetailsRequestMapper> bookerDetailsRequestMapperProvider,
      Provider<VatInfoRequestMapper> vatInfoRequestMapperProvider) {
    return new VatRequestMapper_Factory(bookerDetailsRequestMapperProvider, vatInfoRequestMapperProvider);
  }

  /**
   * Lets callers that already hold both mappers build a VatRequestMapper without any providers.
   */
  public static VatRequestMapper newInstance(BookerDetailsRequestMapper bookerDetailsRequestMapper,
      VatInfoRequestMapper vatInfoRequestMapper) {
    return new VatRequestMapper(bookerDetailsRequestMapper, vatInfoRequestMapper);
  }
}
