package com.prirezo.data.model.response.checkin;

import javax.inject.Provider;

/**
 * Builds PhoneNumberResponseMapper around a NameResponseMapper taken from an injected provider,
 * the same dependency the personal detail factory uses. create stores the provider, and get
 * resolves it on each call before handing it to newInstance.
 */
public final class PhoneNumberResponseMapper_Factory implements Provider<PhoneNumberResponseMapper> {
  private final Provider<NameResponseMapper> nameResponseMapperProvider;

  public PhoneNumberResponseMapper_Factory(
      Provider<NameResponseMapper> nameResponseMapperProvider) {
    this.nameResponseMapperProvider = nameResponseMapperProvider;
  }

  @Override
  public PhoneNumberResponseMapper get() {
    // Each call asks the provider again, so any sharing of the name mapper depends on that
    // provider's scope.
    return newInstance(nameResponseMapperProvider.get());
  }

  public static PhoneNumberResponseMapper_Factory create(
      Provider<NameResponseMapper> nameResponseMapperProvider) {
    return new PhoneNumberResponseMapper_Factory(nameResponseMapperProvider);
  }

  public static PhoneNumberResponseMapper newInstance(NameResponseMapper nameResponseMapper) {
    return new PhoneNumberResponseMapper(nameResponseMapper);
  }
}
