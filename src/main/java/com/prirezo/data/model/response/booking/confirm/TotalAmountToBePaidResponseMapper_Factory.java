/*
 * Builds TotalAmountToBePaidResponseMapper objects from a provider of GuestAmountResponseMapper.
 * create stores the provider, and get resolves it afresh on each call before passing it to
 * newInstance.
 */
package com.prirezo.data.model.response.booking.confirm;

import javax.inject.Provider;

public final class TotalAmountToBePaidResponseMapper_Factory implements Provider<TotalAmountToBePaidResponseMapper> {
  private final Provider<GuestAmountResponseMapper> guestAmountResponseMapperProvider;

  public TotalAmountToBePaidResponseMapper_Factory(
      Provider<GuestAmountResponseMapper> guestAmountResponseMapperProvider) {
    this.guestAmountResponseMapperProvider = guestAmountResponseMapperProvider;
  }

  @Override
  public TotalAmountToBePaidResponseMapper get() {
    // Whether the guest mapper is shared or new each time depends on the supplied provider; this
    // factory always makes a new outer mapper.
    return newInstance(guestAmountResponseMapperProvider.get());
  }

  public static TotalAmountToBePaidResponseMapper_Factory create(
      Provider<GuestAmountResponseMapper> guestAmountResponseMapperProvider) {
    return new TotalAmountToBePaidResponseMapper_Factory(guestAmountResponseMapperProvider);
  }

  public static TotalAmountToBePaidResponseMapper newInstance(
      GuestAmountResponseMapper guestAmountResponseMapper) {
    return new TotalAmountToBePaidResponseMapper(guestAmountResponseMapper);
  }
}
