package com.prirezo.data.model.response.myflight;

import xs.a_2;

/**
 * Each get() builds a MyFlightResponseMapper around a PnrResponseMapper requested from the held
 * a_2 at that call, not at construction.
 */
public final class MyFlightResponseMapper_Factory implements a_2<MyFlightResponseMapper> {
  private final a_2<PnrResponseMapper> pnrResponseMapperProvider;

  public MyFlightResponseMapper_Factory(a_2<PnrResponseMapper> pnrResponseMapperProvider) {
    this.pnrResponseMapperProvider = pnrResponseMapperProvider;
  }

  public static MyFlightResponseMapper_Factory create(
      a_2<PnrResponseMapper> pnrResponseMapperProvider) {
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
