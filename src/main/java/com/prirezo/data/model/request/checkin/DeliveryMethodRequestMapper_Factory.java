/*
 * Builds DeliveryMethodRequestMapper objects, each handed an AttachmentRequestMapper from the
 * stored provider.
 */
package com.prirezo.data.model.request.checkin;

import javax.inject.Provider;

public final class DeliveryMethodRequestMapper_Factory implements Provider<DeliveryMethodRequestMapper> {
  private final Provider<AttachmentRequestMapper> attachmentRequestMapperProvider;

  public DeliveryMethodRequestMapper_Factory(
      Provider<AttachmentRequestMapper> attachmentRequestMapperProvider) {
    this.attachmentRequestMapperProvider = attachmentRequestMapperProvider;
  }

  @Override
  public DeliveryMethodRequestMapper get() {
    // When the provider is AttachmentRequestMapper_Factory, every call here also produces a new
    // attachment mapper, because that factory's get() does not cache.
    return newInstance(attachmentRequestMapperProvider.get());
  }

  /**
   * Returns a new factory on each call; it keeps the provider reference and does not call it until
   * get().
   */
  public static DeliveryMethodRequestMapper_Factory create(
      Provider<AttachmentRequestMapper> attachmentRequestMapperProvider) {
    return new DeliveryMethodRequestMapper_Factory(attachmentRequestMapperProvider);
  }

  public static DeliveryMethodRequestMapper newInstance(
      AttachmentRequestMapper attachmentRequestMapper) {
    return new DeliveryMethodRequestMapper(attachmentRequestMapper);
  }
}
