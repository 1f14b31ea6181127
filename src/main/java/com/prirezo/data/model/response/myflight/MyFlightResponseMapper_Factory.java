package com.prirezo.data.model.response.myflight;

import javax.inject.Provider;

/**
 * Each get() builds a MyFlightResponseMapper around a PnrResponseMapper requested from the held
 * Provider at that call, not at construction.
 */
public final class MyFlightResponseMapper_Factory implements Provider<MyFlightResponseMapper> {
  private final Provider<PnrResponseMapper> pnrResponseMapperProvider;

  public MyFlightResponseMapper_Factory(Provider<PnrResponseMapper> pnrResponseMapperProvider) {
    this.pnrResponseMapperProvider = pnrResponseMapperProvider;
  }

  public static MyFlightResponseMapper_Factory create(
      Provider<PnrResponseMapper> pnrResponseMapperProvider) {
    return new MyFlightResponseMapper_Factory(pnrResponseMapperProvider);
  }

  public static MyFlightResponseMapper newInstance(PnrResponseMapper pnrResponseMapper) {
    return new MyFlightResponseMapper(pnrResponseMapper);
  }

  @Override
  public MyFlightResponseMapper get() {
    return newInstance(pnrResponseMapperProvider.get());
  }
}
