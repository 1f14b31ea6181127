package com.prirezo.app.api.module;

import com.prirezo.app.api.service.HomeService;
import com.google.android.gms.internal.ads.ij_2;

import nu.c0;

import javax.inject.Provider;

/**
 * Builds HomeService through NetworkModule from the value supplied by retrofitProvider.
 */
public final class NetworkModule_ProvideHomeServiceFactory implements a_2 {
  private final Provider<c0> retrofitProvider;

  public NetworkModule_ProvideHomeServiceFactory(Provider<c0> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideHomeServiceFactory create(Provider<c0> retrofitProvider) {
    return new NetworkModule_ProvideHomeServiceFactory(retrofitProvider);
  }

  public static HomeService provideHomeService(c0 retrofit) {
    HomeService service = NetworkModule.INSTANCE.provideHomeService(retrofit);
    ij_2.k(service);
    return service;
  }

  @Override
  public HomeService get() {
    // Nothing is cached here: every get() reads the provider again and calls NetworkModule again.
    return provideHomeService(retrofitProvider.get());
  }
}
