package com.prirezo.data.model.response.booking.confirm;

import xs.a_2;

public final class TotalAmountToBePaidResponseMapper_Factory implements a_2<TotalAmountToBePaidResponseMapper> {
  private final a_2<GuestAmountResponseMapper> guestAmountResponseMapperProvider;

  public TotalAmountToBePaidResponseMapper_Factory(
      a_2<GuestAmountResponseMapper> guestAmountResponseMapperProvider) {
    this.guestAmountResponseMapperProvider = guestAmountResponseMapperProvider;
  }

  @Override
  public TotalAmountToBePaidResponseMapper get() {
    // The provider is asked for a guest amount mapper on every get(). Nothing is kept between
    // calls.
    return newInstance(guestAmountResponseMapperProvider.get());
  }

  public static TotalAmountToBePaidResponseMapper_Factory create(
      a_2<GuestAmountResponseMapper> guestAmountResponseMapperProvider) {
    // Each call makes a new factory, because each one holds the provider it was given.
    return new TotalAmountToBePaidResponseMapper_Factory(guestAmountResponseMapperProvider);
  }

  public static TotalAmountToBePaidResponseMapper newInstance(
      GuestAmountResponseMapper guestAmountResponseMapper) {
    return new TotalAmountToBePaidResponseMapper(guestAmountResponseMapper);
  }
}
