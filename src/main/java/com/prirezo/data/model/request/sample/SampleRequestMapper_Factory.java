/*
 * Supplies SampleRequestMapper objects via javax.inject Provider; the no-argument factory is
 * shared through a lazy holder, while each get() or newInstance() call constructs a separate
 * mapper.
 */
package com.prirezo.data.model.request.sample;

import javax.inject.Provider;

public final class SampleRequestMapper_Factory implements Provider<SampleRequestMapper> {
  public static SampleRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SampleRequestMapper newInstance() {
    return new SampleRequestMapper();
  }

  @Override
  public SampleRequestMapper get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    private static final SampleRequestMapper_Factory INSTANCE = new SampleRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
