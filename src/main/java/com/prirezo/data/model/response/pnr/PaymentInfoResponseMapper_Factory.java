/*
 * Builds PaymentInfoResponseMapper objects, each given a PaymentElementTypeResponseMapper taken
 * from the stored provider. create and the public constructor both just store that provider. get
 * resolves it and calls newInstance.
 */
package com.prirezo.data.model.response.pnr;

import javax.inject.Provider;

public final class PaymentInfoResponseMapper_Factory implements Provider<PaymentInfoResponseMapper> {
  private final Provider<PaymentElementTypeResponseMapper> paymentElementTypeResponseMapperProvider;

  public PaymentInfoResponseMapper_Factory(
      Provider<PaymentElementTypeResponseMapper> paymentElementTypeResponseMapperProvider) {
    this.paymentElementTypeResponseMapperProvider = paymentElementTypeResponseMapperProvider;
  }

  @Override
  public PaymentInfoResponseMapper get() {
    // The provider is queried on every call, so each new mapper gets whatever instance that
    // provider returns at that moment.
    return newInstance(paymentElementTypeResponseMapperProvider.get());
  }

  public static PaymentInfoResponseMapper_Factory create(
      Provider<PaymentElementTypeResponseMapper> paymentElementTypeResponseMapperProvider) {
    return new PaymentInfoResponseMapper_Factory(paymentElementTypeResponseMapperProvider);
  }

  public static PaymentInfoResponseMapper newInstance(
      PaymentElementTypeResponseMapper paymentElementTypeResponseMapper) {
    return new PaymentInfoResponseMapper(paymentElementTypeResponseMapper);
  }
}
