/*
 * Dagger factory that yields HomeService from a Retrofit instance. get() fetches Retrofit from its
 * provider and passes it to the static provideHomeService. That method asks the NetworkModule
 * singleton for the service and throws through Preconditions if it returns null.
 */
package com.prirezo.app.api.module;

import com.prirezo.app.api.service.HomeService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class NetworkModule_ProvideHomeServiceFactory implements Factory<HomeService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideHomeServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideHomeServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideHomeServiceFactory(retrofitProvider);
  }

  public static HomeService provideHomeService(Retrofit retrofit) {
    HomeService service = NetworkModule.INSTANCE.provideHomeService(retrofit);
    // Null from the module fails here, at the provision point.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public HomeService get() {
    // Each call resolves Retrofit anew and asks the module again; nothing is stored.
    return provideHomeService(retrofitProvider.get());
  }
}
