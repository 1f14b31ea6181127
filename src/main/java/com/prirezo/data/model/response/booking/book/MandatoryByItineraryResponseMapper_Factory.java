/*
 * Produces MandatoryByItineraryResponseMapper objects that depend on a DocumentTypeResponseMapper.
 * Passing DocumentTypeResponseMapper_Factory.create() as the provider gives each new mapper its
 * own DocumentTypeResponseMapper, because that factory's get never reuses one.
 */
package com.prirezo.data.model.response.booking.book;

import javax.inject.Provider;

public final class MandatoryByItineraryResponseMapper_Factory implements Provider<MandatoryByItineraryResponseMapper> {
  private final Provider<DocumentTypeResponseMapper> documentTypeResponseMapperProvider;

  public MandatoryByItineraryResponseMapper_Factory(
      Provider<DocumentTypeResponseMapper> documentTypeResponseMapperProvider) {
    this.documentTypeResponseMapperProvider = documentTypeResponseMapperProvider;
  }

  @Override
  public MandatoryByItineraryResponseMapper get() {
    return newInstance(documentTypeResponseMapperProvider.get());
  }

  public static MandatoryByItineraryResponseMapper_Factory create(
      Provider<DocumentTypeResponseMapper> documentTypeResponseMapperProvider) {
    return new MandatoryByItineraryResponseMapper_Factory(documentTypeResponseMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold a DocumentTypeResponseMapper and need
   * no provider.
   */
  public static MandatoryByItineraryResponseMapper newInstance(
      DocumentTypeResponseMapper documentTypeResponseMapper) {
    return new MandatoryByItineraryResponseMapper(documentTypeResponseMapper);
  }
}
