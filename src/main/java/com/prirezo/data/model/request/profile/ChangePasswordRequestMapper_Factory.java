/*
 * Supplies ChangePasswordRequestMapper instances through javax.inject Provider. It builds a new
 * mapper on each get() and shares one factory from create().
 */
package com.prirezo.data.model.request.profile;

import javax.inject.Provider;

public final class ChangePasswordRequestMapper_Factory implements Provider<ChangePasswordRequestMapper> {
  @Override
  public ChangePasswordRequestMapper get() {
    return newInstance();
  }

  public static ChangePasswordRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangePasswordRequestMapper newInstance() {
    return new ChangePasswordRequestMapper();
  }

  public static final class InstanceHolder {
    private static final ChangePasswordRequestMapper_Factory INSTANCE = new ChangePasswordRequestMapper_Factory();

    /**
     * The private constructor keeps InstanceHolder from being instantiated, since the class exists
     * only to hold INSTANCE.
     */
    private InstanceHolder() {}
  }
}
