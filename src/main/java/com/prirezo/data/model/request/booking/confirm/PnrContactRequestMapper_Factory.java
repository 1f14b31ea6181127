package com.prirezo.data.model.request.booking.confirm;

import xs.a_2;

/**
 * Builds a PnrContactRequestMapper with an address mapper. The provider is stored unchecked and
 * asked on every get, and each get returns a new mapper.
 */
public final class PnrContactRequestMapper_Factory implements a_2 {
  private final a_2<AddressRequestMapper> addressRequestMapperProvider;

  public PnrContactRequestMapper_Factory(
      a_2<AddressRequestMapper> addressRequestMapperProvider) {
    this.addressRequestMapperProvider = addressRequestMapperProvider;
  }

  @Override
  public PnrContactRequestMapper get() {
    return newInstance(addressRequestMapperProvider.get());
  }

  public static PnrContactRequestMapper_Factory create(
      a_2<AddressRequestMapper> addressRequestMapperProvider) {
    return new PnrContactRequestMapper_Factory(addressRequestMapperProvider);
  }

  public static PnrContactRequestMapper newInstance(AddressRequestMapper addressRequestMapper) {
    return new PnrContactRequestMapper(addressRequestMapper);
  }
}
