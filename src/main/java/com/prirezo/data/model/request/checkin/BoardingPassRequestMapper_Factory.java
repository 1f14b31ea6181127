/*
 * Builds BoardingPassRequestMapper objects from a DeliveryMethodRequestMapper supplied by the
 * stored provider; that mapper in turn needs an AttachmentRequestMapper, so one get() here can
 * build a chain of three mappers.
 */
package com.prirezo.data.model.request.checkin;

import javax.inject.Provider;

public final class BoardingPassRequestMapper_Factory implements Provider<BoardingPassRequestMapper> {
  private final Provider<DeliveryMethodRequestMapper> deliveryMethodRequestMapperProvider;

  public BoardingPassRequestMapper_Factory(
      Provider<DeliveryMethodRequestMapper> deliveryMethodRequestMapperProvider) {
    this.deliveryMethodRequestMapperProvider = deliveryMethodRequestMapperProvider;
  }

  @Override
  public BoardingPassRequestMapper get() {
    return newInstance(deliveryMethodRequestMapperProvider.get());
  }

  public static BoardingPassRequestMapper_Factory create(
      Provider<DeliveryMethodRequestMapper> deliveryMethodRequestMapperProvider) {
    return new BoardingPassRequestMapper_Factory(deliveryMethodRequestMapperProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a delivery-method mapper.
   */
  public static BoardingPassRequestMapper newInstance(
      DeliveryMethodRequestMapper deliveryMethodRequestMapper) {
    return new BoardingPassRequestMapper(deliveryMethodRequestMapper);
  }
}
