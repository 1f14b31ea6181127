package com.prirezo.app.api.module;

import com.prirezo.app.api.service.PopupService;
import com.google.android.gms.internal.ads.ij_2;

import nu.c0;

import javax.inject.Provider;

/**
 * Builds PopupService through NetworkModule from the value supplied by retrofitProvider.
 */
public final class NetworkModule_ProvidePopupServiceFactory implements a_2 {
  private final Provider<c0> retrofitProvider;

  public NetworkModule_ProvidePopupServiceFactory(Provider<c0> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvidePopupServiceFactory create(Provider<c0> retrofitProvider) {
    return new NetworkModule_ProvidePopupServiceFactory(retrofitProvider);
  }

  public static PopupService providePopupService(c0 retrofit) {
    PopupService service = NetworkModule.INSTANCE.providePopupService(retrofit);
    ij_2.k(service);
    return service;
  }

  @Override
  public PopupService get() {
    // Nothing is cached here: every get() reads the provider again and calls NetworkModule again.
    return providePopupService(retrofitProvider.get());
  }
}
