package com.prirezo.data.model.response.myflight;

import xs.a_2;

public final class PnrResponseMapper_Factory implements a_2<PnrResponseMapper> {
  @Override
  public PnrResponseMapper get() {
    return newInstance();
  }

  public static PnrResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PnrResponseMapper newInstance() {
    // A new mapper per call; only the factory returned by create() is shared.
    return new PnrResponseMapper();
  }

  public static final class InstanceHolder {
    private static final PnrResponseMapper_Factory INSTANCE = new PnrResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
