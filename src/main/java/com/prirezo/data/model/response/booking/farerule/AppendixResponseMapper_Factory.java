/*
 * Supplies AppendixResponseMapper objects through the javax.inject Provider interface. get and
 * newInstance construct a new mapper per call, and create returns a single shared factory.
 */
package com.prirezo.data.model.response.booking.farerule;

import javax.inject.Provider;

public final class AppendixResponseMapper_Factory implements Provider<AppendixResponseMapper> {
  @Override
  public AppendixResponseMapper get() {
    return newInstance();
  }

  public static AppendixResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppendixResponseMapper newInstance() {
    return new AppendixResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created once, the first time create touches InstanceHolder.
     */
    private static final AppendixResponseMapper_Factory INSTANCE = new AppendixResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
