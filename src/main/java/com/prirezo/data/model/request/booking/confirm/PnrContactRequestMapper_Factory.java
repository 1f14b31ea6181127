/*
 * Creates PnrContactRequestMapper objects around an AddressRequestMapper that the stored provider
 * supplies on each get().
 */
package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

public final class PnrContactRequestMapper_Factory implements Provider<PnrContactRequestMapper> {
  private final Provider<AddressRequestMapper> addressRequestMapperProvider;

  public PnrContactRequestMapper_Factory(
      Provider<AddressRequestMapper> addressRequestMapperProvider) {
    this.addressRequestMapperProvider = addressRequestMapperProvider;
  }

  @Override
  public PnrContactRequestMapper get() {
    // Resolves the address mapper anew per call and wraps it in a new contact mapper; a null
    // provider fails here with a NullPointerException rather than at construction.
    return newInstance(addressRequestMapperProvider.get());
  }

  public static PnrContactRequestMapper_Factory create(
      Provider<AddressRequestMapper> addressRequestMapperProvider) {
    return new PnrContactRequestMapper_Factory(addressRequestMapperProvider);
  }

  public static PnrContactRequestMapper newInstance(AddressRequestMapper addressRequestMapper) {
    return new PnrContactRequestMapper(addressRequestMapper);
  }
}
