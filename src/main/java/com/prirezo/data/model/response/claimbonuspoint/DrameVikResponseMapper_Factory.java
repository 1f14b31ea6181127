/*
 * Supplies DrameVikResponseMapper objects, which have no dependencies. The factory is a shared
 * singleton reached through create(), while each get() builds a new mapper.
 */
package com.prirezo.data.model.response.claimbonuspoint;

import javax.inject.Provider;

public final class DrameVikResponseMapper_Factory implements Provider<DrameVikResponseMapper> {
  @Override
  public DrameVikResponseMapper get() {
    return newInstance();
  }

  public static DrameVikResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrameVikResponseMapper newInstance() {
    return new DrameVikResponseMapper();
  }

  /**
   * Class initialization of this holder creates the single factory lazily and exactly once.
   */
  public static final class InstanceHolder {
    private static final DrameVikResponseMapper_Factory INSTANCE = new DrameVikResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
