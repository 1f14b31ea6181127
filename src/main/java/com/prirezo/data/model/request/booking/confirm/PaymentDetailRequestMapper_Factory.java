/*
 * Builds PaymentDetailRequestMapper objects from a single PaymentGuestDetailRequestMapper supplied
 * by a provider when get() runs. newInstance() serves callers that already have that mapper.
 */
package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

public final class PaymentDetailRequestMapper_Factory implements Provider<PaymentDetailRequestMapper> {
  private final Provider<PaymentGuestDetailRequestMapper> paymentGuestDetailRequestMapperProvider;

  public PaymentDetailRequestMapper_Factory(
      Provider<PaymentGuestDetailRequestMapper> paymentGuestDetailRequestMapperProvider) {
    this.paymentGuestDetailRequestMapperProvider = paymentGuestDetailRequestMapperProvider;
  }

  @Override
  public PaymentDetailRequestMapper get() {
    // Queries the provider on every call, so each result is a new PaymentDetailRequestMapper,
    // while the guest-detail mapper may be shared or new depending on the provider.
    return newInstance(paymentGuestDetailRequestMapperProvider.get());
  }

  public static PaymentDetailRequestMapper_Factory create(
      Provider<PaymentGuestDetailRequestMapper> paymentGuestDetailRequestMapperProvider) {
    return new PaymentDetailRequestMapper_Factory(paymentGuestDetailRequestMapperProvider);
  }

  public static PaymentDetailRequestMapper newInstance(
      PaymentGuestDetailRequestMapper paymentGuestDetailRequestMapper) {
    return new PaymentDetailRequestMapper(paymentGuestDetailRequestMapper);
  }
}
