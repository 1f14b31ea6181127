package com.prirezo.data.model.response.checkin;

import javax.inject.Provider;

/**
 * Builds PersonalDetailResponseMapper around a NameResponseMapper from an injected provider.
 * create wraps the provider in a new factory. get resolves the name mapper each time and passes it
 * to newInstance, the one constructor call site.
 */
public final class PersonalDetailResponseMapper_Factory implements Provider<PersonalDetailResponseMapper> {
  private final Provider<NameResponseMapper> nameResponseMapperProvider;

  public PersonalDetailResponseMapper_Factory(
      Provider<NameResponseMapper> nameResponseMapperProvider) {
    this.nameResponseMapperProvider = nameResponseMapperProvider;
  }

  @Override
  public PersonalDetailResponseMapper get() {
    // With NameResponseMapper_Factory as the provider, personal detail mappers do not share a name
    // mapper.
    return newInstance(nameResponseMapperProvider.get());
  }

  public static PersonalDetailResponseMapper_Factory create(
      Provider<NameResponseMapper> nameResponseMapperProvider) {
    return new PersonalDetailResponseMapper_Factory(nameResponseMapperProvider);
  }

  public static PersonalDetailResponseMapper newInstance(
      NameResponseMapper nameResponseMapper) {
    return new PersonalDetailResponseMapper(nameResponseMapper);
  }
}
