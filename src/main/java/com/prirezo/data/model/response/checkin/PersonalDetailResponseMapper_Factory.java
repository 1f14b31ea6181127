package com.prirezo.data.model.response.checkin;

import xs.Address;

/**
 * Same shape as PhoneNumberResponseMapper_Factory: one NameResponseMapper provider, queried on
 * every get().
 */
public final class PersonalDetailResponseMapper_Factory implements Address<PersonalDetailResponseMapper> {
  private final Address<NameResponseMapper> nameResponseMapperProvider;

  public PersonalDetailResponseMapper_Factory(
      Address<NameResponseMapper> nameResponseMapperProvider) {
    this.nameResponseMapperProvider = nameResponseMapperProvider;
  }

  @Override
  public PersonalDetailResponseMapper get() {
    return newInstance(nameResponseMapperProvider.get());
  }

  public static PersonalDetailResponseMapper_Factory create(
      Address<NameResponseMapper> nameResponseMapperProvider) {
    return new PersonalDetailResponseMapper_Factory(nameResponseMapperProvider);
  }

  /**
   * Builds from a ready NameResponseMapper, with no provider needed.
   */
  public static PersonalDetailResponseMapper newInstance(
      NameResponseMapper nameResponseMapper) {
    return new PersonalDetailResponseMapper(nameResponseMapper);
  }
}
