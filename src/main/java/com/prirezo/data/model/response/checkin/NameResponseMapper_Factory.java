package com.prirezo.data.model.response.checkin;

import javax.inject.Provider;

/**
 * Supplies NameResponseMapper, a dependency-free mapper used by both the personal detail and phone
 * number factories. create returns one shared factory, and get builds a new mapper each call.
 */
public final class NameResponseMapper_Factory implements Provider<NameResponseMapper> {
  @Override
  public NameResponseMapper get() {
    return newInstance();
  }

  public static NameResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NameResponseMapper newInstance() {
    return new NameResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded.
     */
    private static final NameResponseMapper_Factory INSTANCE = new NameResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
