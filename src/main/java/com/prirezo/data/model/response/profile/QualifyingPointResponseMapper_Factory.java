/*
 * Supplies QualifyingPointResponseMapper, a mapper with no dependencies. create() returns the one
 * factory kept in InstanceHolder, and each get() builds a new mapper.
 */
package com.prirezo.data.model.response.profile;

import javax.inject.Provider;

public final class QualifyingPointResponseMapper_Factory implements Provider<QualifyingPointResponseMapper> {
  @Override
  public QualifyingPointResponseMapper get() {
    return newInstance();
  }

  public static QualifyingPointResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QualifyingPointResponseMapper newInstance() {
    return new QualifyingPointResponseMapper();
  }

  /**
   * The JVM initializes this holder only once, on first access from create().
   */
  public static final class InstanceHolder {
    private static final QualifyingPointResponseMapper_Factory INSTANCE = new QualifyingPointResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
