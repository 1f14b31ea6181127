package com.prirezo.app.api.module;

import com.prirezo.app.api.service.WalletService;
import com.google.android.gms.internal.ads.ij_2;

import nu.c0;

import javax.inject.Provider;

/**
 * Builds WalletService through NetworkModule from the value supplied by retrofitProvider.
 */
public final class NetworkModule_ProvideWalletServiceFactory implements a_2 {
  private final Provider<c0> retrofitProvider;

  public NetworkModule_ProvideWalletServiceFactory(Provider<c0> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideWalletServiceFactory create(Provider<c0> retrofitProvider) {
    return new NetworkModule_ProvideWalletServiceFactory(retrofitProvider);
  }

  public static WalletService provideWalletService(c0 retrofit) {
    WalletService service = NetworkModule.INSTANCE.provideWalletService(retrofit);
    ij_2.k(service);
    return service;
  }

  @Override
  public WalletService get() {
    // Nothing is cached here: every get() reads the provider again and calls NetworkModule again.
    return provideWalletService(retrofitProvider.get());
  }
}
