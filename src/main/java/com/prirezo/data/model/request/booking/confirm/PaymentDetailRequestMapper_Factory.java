package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

/**
 * Builds a PaymentDetailRequestMapper around one guest detail mapper. The provider is asked only
 * inside get, and each call yields a new mapper.
 */
public final class PaymentDetailRequestMapper_Factory implements Provider<PaymentDetailRequestMapper> {
  private final Provider<PaymentGuestDetailRequestMapper> paymentGuestDetailRequestProvider;

  public PaymentDetailRequestMapper_Factory(
      Provider<PaymentGuestDetailRequestMapper> paymentGuestDetailRequestProvider) {
    this.paymentGuestDetailRequestProvider = paymentGuestDetailRequestProvider;
  }

  @Override
  public PaymentDetailRequestMapper get() {
    return newInstance(paymentGuestDetailRequestProvider.get());
  }

  public static PaymentDetailRequestMapper_Factory create(
      Provider<PaymentGuestDetailRequestMapper> paymentGuestDetailRequestProvider) {
    return new PaymentDetailRequestMapper_Factory(paymentGuestDetailRequestProvider);
  }

  public static PaymentDetailRequestMapper newInstance(
      PaymentGuestDetailRequestMapper paymentGuestDetailRequest) {
    return new PaymentDetailRequestMapper(paymentGuestDetailRequest);
  }
}
