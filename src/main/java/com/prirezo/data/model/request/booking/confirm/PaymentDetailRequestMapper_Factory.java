package com.prirezo.data.model.request.booking.confirm;

import xs.a_2;

/**
 * Builds a PaymentDetailRequestMapper around one guest detail mapper. The provider is asked only
 * inside get, and each call yields a new mapper.
 */
public final class PaymentDetailRequestMapper_Factory implements a_2 {
  private final a_2<PaymentGuestDetailRequestMapper> paymentGuestDetailRequestProvider;

  public PaymentDetailRequestMapper_Factory(
      a_2<PaymentGuestDetailRequestMapper> paymentGuestDetailRequestProvider) {
    this.paymentGuestDetailRequestProvider = paymentGuestDetailRequestProvider;
  }

  @Override
  public PaymentDetailRequestMapper get() {
    return newInstance(paymentGuestDetailRequestProvider.get());
  }

  public static PaymentDetailRequestMapper_Factory create(
      a_2<PaymentGuestDetailRequestMapper> paymentGuestDetailRequestProvider) {
    return new PaymentDetailRequestMapper_Factory(paymentGuestDetailRequestProvider);
  }

  public static PaymentDetailRequestMapper newInstance(
      PaymentGuestDetailRequestMapper paymentGuestDetailRequest) {
    return new PaymentDetailRequestMapper(paymentGuestDetailRequest);
  }
}
