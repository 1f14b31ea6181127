package com.prirezo.data.model.response.checkin;

import injection.InstanceProvider;

/**
 * Builds a StoreDetailResponseMapper from three providers. Each get() yields a new mapper, so
 * callers that need one shared instance must keep it themselves.
 */
public final class StoreDetailResponseMapper_Factory implements InstanceProvider<StoreDetailResponseMapper> {
  private final InstanceProvider<DocumentResponseMapper> documentResponseMapperProvider;

  private final InstanceProvider<PhoneNumberResponseMapper> phoneNumberResponseMapperProvider;

  private final InstanceProvider<PersonalDetailResponseMapper> personalDetailResponseMapperProvider;

  /**
   * The providers are only stored here and not invoked, so resolving the dependencies waits until
   * get().
   */
  public StoreDetailResponseMapper_Factory(
      InstanceProvider<DocumentResponseMapper> documentResponseMapperProvider,
      InstanceProvider<PhoneNumberResponseMapper> phoneNumberResponseMapperProvider,
      InstanceProvider<PersonalDetailResponseMapper> personalDetailResponseMapperProvider) {
    this.documentResponseMapperProvider = documentResponseMapperProvider;
    this.phoneNumberResponseMapperProvider = phoneNumberResponseMapperProvider;
    this.personalDetailResponseMapperProvider = personalDetailResponseMapperProvider;
  }

  public static StoreDetailResponseMapper_Factory create(
      InstanceProvider<DocumentResponseMapper> documentResponseMapperProvider,
      InstanceProvider<PhoneNumberResponseMapper> phoneNumberResponseMapperProvider,
      InstanceProvider<PersonalDetailResponseMapper> personalDetailResponseMapperProvider) {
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
    // Arguments evaluate left to right, so the document, phone number and personal detail
    // providers are queried in that order on every call.
    return newInstance(documentResponseMapperProvider.get(), phoneNumberResponseMapperProvider.get(), personalDetailResponseMapperProvider.get());
  }
}
