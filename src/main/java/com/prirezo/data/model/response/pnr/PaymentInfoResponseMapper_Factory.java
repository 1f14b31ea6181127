package com.prirezo.data.model.response.pnr;

import xs.a_2;

/**
 * Builds a PaymentInfoResponseMapper around a single PaymentElementTypeResponseMapper.
 */
public final class PaymentInfoResponseMapper_Factory implements a_2<PaymentInfoResponseMapper> {
  private final a_2<PaymentElementTypeResponseMapper> paymentElementTypeResponseMapperProvider;

  public PaymentInfoResponseMapper_Factory(
      a_2<PaymentElementTypeResponseMapper> paymentElementTypeResponseMapperProvider) {
    this.paymentElementTypeResponseMapperProvider = paymentElementTypeResponseMapperProvider;
  }

  @Override
  public PaymentInfoResponseMapper get() {
    // The provider is resolved here on each call, never in the constructor, so constructing this
    // factory builds no element-type mapper.
    return newInstance(paymentElementTypeResponseMapperProvider.get());
  }

  public static PaymentInfoResponseMapper_Factory create(
      a_2<PaymentElementTypeResponseMapper> paymentElementTypeResponseMapperProvider) {
    return new PaymentInfoResponseMapper_Factory(paymentElementTypeResponseMapperProvider);
  }

  public static PaymentInfoResponseMapper newInstance(
      PaymentElementTypeResponseMapper paymentElementTypeResponseMapper) {
    return new PaymentInfoResponseMapper(paymentElementTypeResponseMapper);
  }
}
