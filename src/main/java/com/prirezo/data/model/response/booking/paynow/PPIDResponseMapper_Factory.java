package com.prirezo.data.model.response.booking.paynow;

import xs.a_2;

public final class PPIDResponseMapper_Factory implements a_2<PPIDResponseMapper> {
  @Override
  public PPIDResponseMapper get() {
    return newInstance();
  }

  public static PPIDResponseMapper_Factory create() {
    // Returns the same factory object on every call; it is created once, when InstanceHolder is
    // first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static PPIDResponseMapper newInstance() {
    return new PPIDResponseMapper();
  }

  public static final class InstanceHolder {
    private static final PPIDResponseMapper_Factory INSTANCE = new PPIDResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
