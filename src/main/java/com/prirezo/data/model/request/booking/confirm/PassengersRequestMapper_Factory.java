/*
 * Builds PassengersRequestMapper objects around a RegulatoryDocumentRequestMapper obtained from a
 * stored provider. Both price request factories in this document depend on this passengers mapper
 * type.
 */
package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

public final class PassengersRequestMapper_Factory implements Provider<PassengersRequestMapper> {
  private final Provider<RegulatoryDocumentRequestMapper> regulatoryDocumentRequestMapperProvider;

  public PassengersRequestMapper_Factory(
      Provider<RegulatoryDocumentRequestMapper> regulatoryDocumentRequestMapperProvider) {
    this.regulatoryDocumentRequestMapperProvider = regulatoryDocumentRequestMapperProvider;
  }

  /**
   * Each call asks the provider once and returns a new passengers mapper, and whether the document
   * mapper is shared is decided by the provider.
   */
  @Override
  public PassengersRequestMapper get() {
    return newInstance(regulatoryDocumentRequestMapperProvider.get());
  }

  public static PassengersRequestMapper_Factory create(
      Provider<RegulatoryDocumentRequestMapper> regulatoryDocumentRequestMapperProvider) {
    return new PassengersRequestMapper_Factory(regulatoryDocumentRequestMapperProvider);
  }

  public static PassengersRequestMapper newInstance(
      RegulatoryDocumentRequestMapper regulatoryDocumentRequestMapper) {
    return new PassengersRequestMapper(regulatoryDocumentRequestMapper);
  }
}
