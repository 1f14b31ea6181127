/*
 * Dagger factory that supplies WalletService. The stored Retrofit provider is read on each get(),
 * and the instance goes to the static provideWalletService. That method obtains the service from
 * the NetworkModule singleton and throws via Preconditions on null.
 */
package com.prirezo.app.api.module;

import com.prirezo.app.api.service.WalletService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class NetworkModule_ProvideWalletServiceFactory implements Factory<WalletService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideWalletServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideWalletServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideWalletServiceFactory(retrofitProvider);
  }

  public static WalletService provideWalletService(Retrofit retrofit) {
    WalletService service = NetworkModule.INSTANCE.provideWalletService(retrofit);
    // Fails fast if the module returns null instead of a service.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public WalletService get() {
    // Every call resolves Retrofit and invokes the module again; this factory keeps no instance.
    return provideWalletService(retrofitProvider.get());
  }
}
