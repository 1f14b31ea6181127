package com.prirezo.data.model.response.pnr;

import xs.a_2;

public final class AncillaryTypeResponseMapper_Factory implements a_2<AncillaryTypeResponseMapper> {
  @Override
  public AncillaryTypeResponseMapper get() {
    return newInstance();
  }

  public static AncillaryTypeResponseMapper_Factory create() {
    // Same factory object on every call; InstanceHolder's static initializer creates it once, and
    // the JVM serializes that initialization.
    return InstanceHolder.INSTANCE;
  }

  public static AncillaryTypeResponseMapper newInstance() {
    return new AncillaryTypeResponseMapper();
  }

  public static final class InstanceHolder {
    private static final AncillaryTypeResponseMapper_Factory INSTANCE = new AncillaryTypeResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
