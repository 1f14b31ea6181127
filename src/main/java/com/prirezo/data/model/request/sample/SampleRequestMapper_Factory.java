package com.prirezo.data.model.request.sample;

import xs.a_2;

public final class SampleRequestMapper_Factory implements a_2<SampleRequestMapper> {
  public static SampleRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SampleRequestMapper newInstance() {
    return new SampleRequestMapper();
  }

  @Override
  public SampleRequestMapper get() {
    // Returns a new mapper per call; only the factory itself is a singleton.
    return newInstance();
  }

  public static final class InstanceHolder {
    private static final SampleRequestMapper_Factory INSTANCE = new SampleRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
