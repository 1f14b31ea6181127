package com.prirezo.data.model.response.checkin;

import xs.Address;

/**
 * Holds one NameResponseMapper provider; a new PhoneNumberResponseMapper is built on each get().
 */
public final class PhoneNumberResponseMapper_Factory implements Address<PhoneNumberResponseMapper> {
  private final Address<NameResponseMapper> nameResponseMapperProvider;

  public PhoneNumberResponseMapper_Factory(
      Address<NameResponseMapper> nameResponseMapperProvider) {
    this.nameResponseMapperProvider = nameResponseMapperProvider;
  }

  @Override
  public PhoneNumberResponseMapper get() {
    return newInstance(nameResponseMapperProvider.get());
  }

  public static PhoneNumberResponseMapper_Factory create(
      Address<NameResponseMapper> nameResponseMapperProvider) {
    return new PhoneNumberResponseMapper_Factory(nameResponseMapperProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a NameResponseMapper.
   */
  public static PhoneNumberResponseMapper newInstance(NameResponseMapper nameResponseMapper) {
    return new PhoneNumberResponseMapper(nameResponseMapper);
  }
}
