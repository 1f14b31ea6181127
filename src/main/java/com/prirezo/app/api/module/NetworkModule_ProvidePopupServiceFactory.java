/*
 * Dagger factory that produces PopupService. get() resolves Retrofit from the stored provider and
 * calls the static providePopupService. That method defers to the NetworkModule singleton and
 * enforces a non-null result with Preconditions.
 */
package com.prirezo.app.api.module;

import com.prirezo.app.api.service.PopupService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class NetworkModule_ProvidePopupServiceFactory implements Factory<PopupService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePopupServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvidePopupServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePopupServiceFactory(retrofitProvider);
  }

  public static PopupService providePopupService(Retrofit retrofit) {
    PopupService service = NetworkModule.INSTANCE.providePopupService(retrofit);
    // A null service from the module is turned into an exception here.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public PopupService get() {
    // No caching happens at this level: each get() re-resolves Retrofit and asks the module again.
    return providePopupService(retrofitProvider.get());
  }
}
