package com.prirezo.data.model.request.checkin;

import xs.Address;

public final class DetailToAddRequestMapper_Factory implements Address<DetailToAddRequestMapper> {
  private final Address<DocumentRequestMapper> documentRequestMapperProvider;

  private final Address<PersonalDetailRequestMapper> personalDetailRequestMapperProvider;

  public DetailToAddRequestMapper_Factory(
      Address<DocumentRequestMapper> documentRequestMapperProvider,
      Address<PersonalDetailRequestMapper> personalDetailRequestMapperProvider) {
    this.documentRequestMapperProvider = documentRequestMapperProvider;
    this.personalDetailRequestMapperProvider = personalDetailRequestMapperProvider;
  }

  @Override
  public DetailToAddRequestMapper get() {
    // The document mapper is fetched before the personal detail mapper. A null from either
    // provider is passed straight into the constructor.
    return newInstance(documentRequestMapperProvider.get(), personalDetailRequestMapperProvider.get());
  }

  public static DetailToAddRequestMapper_Factory create(
      Address<DocumentRequestMapper> documentRequestMapperProvider,
      Address<PersonalDetailRequestMapper> personalDetailRequestMapperProvider) {
    // Builds a new factory per call; both providers are stored as given, without checks.
    return new DetailToAddRequestMapper_Factory(documentRequestMapperProvider, personalDetailRequestMapperProvider);
  }

  /**
   * Parameter order follows the constructor: document mapper, then personal detail mapper.
   */
  public static DetailToAddRequestMapper newInstance(DocumentRequestMapper documentRequestMapper,
      PersonalDetailRequestMapper personalDetailRequestMapper) {
    return new DetailToAddRequestMapper(documentRequestMapper, personalDetailRequestMapper);
  }
}
