/*
 * Builds DetailToAddRequestMapper objects by combining a DocumentRequestMapper and a
 * PersonalDetailRequestMapper, each taken from its own provider.
 * AddRegulatoryRequestMapper_Factory takes a provider of this type, so this factory sits in the
 * middle of the regulatory mapping chain.
 */
package com.prirezo.data.model.request.checkin;

import javax.inject.Provider;

public final class DetailToAddRequestMapper_Factory implements Provider<DetailToAddRequestMapper> {
  private final Provider<DocumentRequestMapper> documentRequestMapperProvider;

  private final Provider<PersonalDetailRequestMapper> personalDetailRequestMapperProvider;

  public DetailToAddRequestMapper_Factory(
      Provider<DocumentRequestMapper> documentRequestMapperProvider,
      Provider<PersonalDetailRequestMapper> personalDetailRequestMapperProvider) {
    this.documentRequestMapperProvider = documentRequestMapperProvider;
    this.personalDetailRequestMapperProvider = personalDetailRequestMapperProvider;
  }

  @Override
  public DetailToAddRequestMapper get() {
    // Both providers are called afresh on each get(), document mapper first, matching the
    // parameter order of newInstance.
    return newInstance(documentRequestMapperProvider.get(), personalDetailRequestMapperProvider.get());
  }

  public static DetailToAddRequestMapper_Factory create(
      Provider<DocumentRequestMapper> documentRequestMapperProvider,
      Provider<PersonalDetailRequestMapper> personalDetailRequestMapperProvider) {
    return new DetailToAddRequestMapper_Factory(documentRequestMapperProvider, personalDetailRequestMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold both mappers.
   */
  public static DetailToAddRequestMapper newInstance(DocumentRequestMapper documentRequestMapper,
      PersonalDetailRequestMapper personalDetailRequestMapper) {
    return new DetailToAddRequestMapper(documentRequestMapper, personalDetailRequestMapper);
  }
}
