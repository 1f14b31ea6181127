/*
 * Dagger factory that builds NotifyService from Retrofit. create wraps the Retrofit provider.
 * get() resolves Retrofit and routes it through the static provideNotifyService, which calls the
 * NetworkModule singleton and throws if the module hands back null.
 */
package com.prirezo.app.api.module;

import com.prirezo.app.api.service.NotifyService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class NetworkModule_ProvideNotifyServiceFactory implements Factory<NotifyService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNotifyServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideNotifyServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNotifyServiceFactory(retrofitProvider);
  }

  public static NotifyService provideNotifyService(Retrofit retrofit) {
    NotifyService service = NetworkModule.INSTANCE.provideNotifyService(retrofit);
    // Stops a null service from reaching injected code.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public NotifyService get() {
    // Holds no cached service; every get() repeats the module call with a freshly resolved
    // Retrofit.
    return provideNotifyService(retrofitProvider.get());
  }
}
