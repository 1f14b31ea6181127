package com.prirezo.app.api.module;

import com.prirezo.app.api.service.NotifyService;
import com.google.android.gms.internal.ads.ij_2;

import nu.c0;

import javax.inject.Provider;

/**
 * Builds NotifyService through NetworkModule from the value supplied by retrofitProvider.
 */
public final class NetworkModule_ProvideNotifyServiceFactory implements a_2 {
  private final Provider<c0> retrofitProvider;

  public NetworkModule_ProvideNotifyServiceFactory(Provider<c0> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideNotifyServiceFactory create(Provider<c0> retrofitProvider) {
    return new NetworkModule_ProvideNotifyServiceFactory(retrofitProvider);
  }

  public static NotifyService provideNotifyService(c0 retrofit) {
    NotifyService service = NetworkModule.INSTANCE.provideNotifyService(retrofit);
    ij_2.k(service);
    return service;
  }

  @Override
  public NotifyService get() {
    // Nothing is cached here: every get() reads the provider again and calls NetworkModule again.
    return provideNotifyService(retrofitProvider.get());
  }
}
