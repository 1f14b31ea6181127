/*
 * Builds a StoreDetailResponseMapper from three sub-mappers: a document mapper, a phone number
 * mapper and a personal detail mapper. The constructor only stores the three providers and none of
 * them is asked for anything until get() runs. Nothing is cached, so every get() returns a newly
 * constructed StoreDetailResponseMapper. newInstance skips the providers when the caller already
 * holds all three mappers.
 */
package com.prirezo.data.model.response.checkin;

import javax.inject.Provider;

public final class StoreDetailResponseMapper_Factory implements Provider<StoreDetailResponseMapper> {
  private final Provider<DocumentResponseMapper> documentResponseMapperProvider;

  private final Provider<PhoneNumberResponseMapper> phoneNumberResponseMapperProvider;

  private final Provider<PersonalDetailResponseMapper> personalDetailResponseMapperProvider;

  public StoreDetailResponseMapper_Factory(
      Provider<DocumentResponseMapper> documentResponseMapperProvider,
      Provider<PhoneNumberResponseMapper> phoneNumberResponseMapperProvider,
      Provider<PersonalDetailResponseMapper> personalDetailResponseMapperProvider) {
    this.documentResponseMapperProvider = documentResponseMapperProvider;
    this.phoneNumberResponseMapperProvider = phoneNumberResponseMapperProvider;
    this.personalDetailResponseMapperProvider = personalDetailResponseMapperProvider;
  }

  /**
   * Does the same as the public constructor and allocates a new factory on each call, not a shared
   * instance.
   */
  public static StoreDetailResponseMapper_Factory create(
      Provider<DocumentResponseMapper> documentResponseMapperProvider,
      Provider<PhoneNumberResponseMapper> phoneNumberResponseMapperProvider,
      Provider<PersonalDetailResponseMapper> personalDetailResponseMapperProvider) {
    return new StoreDetailResponseMapper_Factory(documentResponseMapperProvider, phoneNumberResponseMapperProvider, personalDetailResponseMapperProvider);
  }

  public static StoreDetailResponseMapper newInstance(
      DocumentResponseMapper documentResponseMapper,
      PhoneNumberResponseMapper phoneNumberResponseMapper,
      PersonalDetailResponseMapper personalDetailResponseMapper) {
    return new StoreDetailResponseMapper(documentResponseMapper, phoneNumberResponseMapper, personalDetailResponseMapper);
  }

  @Override
  public StoreDetailResponseMapper get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order.
    // If one of them throws, the providers after it are never called.
    return newInstance(documentResponseMapperProvider.get(), phoneNumberResponseMapperProvider.get(), personalDetailResponseMapperProvider.get());
  }
}
