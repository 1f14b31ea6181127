package com.prirezo.app.api.module;

import com.prirezo.app.api.service.WalletService;
import com.google.android.gms.internal.ads.ij_2;

import nu.c0;

import xs.a_2;

/**
 * Builds WalletService through NetworkModule from the value supplied by retrofitProvider.
 */
public final class NetworkModule_ProvideWalletServiceFactory implements a_2 {
  private final a_2<c0> retrofitProvider;

  public NetworkModule_ProvideWalletServiceFactory(a_2<c0> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideWalletServiceFactory create(a_2<c0> retrofitProvider) {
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
