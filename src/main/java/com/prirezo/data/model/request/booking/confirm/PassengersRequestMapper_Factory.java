package com.prirezo.data.model.request.booking.confirm;

import xs.a_2;

/**
 * Wraps the regulatory-document provider, which is resolved again each time a
 * PassengersRequestMapper is built.
 */
public final class PassengersRequestMapper_Factory implements a_2<PassengersRequestMapper> {
  private final a_2<RegulatoryDocumentRequestMapper> regulatoryDocumentRequestMapperProvider;

  public PassengersRequestMapper_Factory(
      a_2<RegulatoryDocumentRequestMapper> regulatoryDocumentRequestMapperProvider) {
    this.regulatoryDocumentRequestMapperProvider = regulatoryDocumentRequestMapperProvider;
  }

  @Override
  public PassengersRequestMapper get() {
    // Fails here with a NullPointerException, not at construction, if the provider passed in was
    // null.
    return newInstance(regulatoryDocumentRequestMapperProvider.get());
  }

  public static PassengersRequestMapper_Factory create(
      a_2<RegulatoryDocumentRequestMapper> regulatoryDocumentRequestMapperProvider) {
    return new PassengersRequestMapper_Factory(regulatoryDocumentRequestMapperProvider);
  }

  public static PassengersRequestMapper newInstance(
      RegulatoryDocumentRequestMapper regulatoryDocumentRequestMapper) {
    return new PassengersRequestMapper(regulatoryDocumentRequestMapper);
  }
}
