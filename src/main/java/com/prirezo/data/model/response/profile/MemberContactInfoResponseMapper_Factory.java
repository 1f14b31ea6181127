/*
 * Supplies MemberContactInfoResponseMapper without dependencies: create() always returns the
 * holder's single factory, and every get() makes a new mapper.
 */
package com.prirezo.data.model.response.profile;

import javax.inject.Provider;

public final class MemberContactInfoResponseMapper_Factory implements Provider<MemberContactInfoResponseMapper> {
  @Override
  public MemberContactInfoResponseMapper get() {
    return newInstance();
  }

  public static MemberContactInfoResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberContactInfoResponseMapper newInstance() {
    return new MemberContactInfoResponseMapper();
  }

  /**
   * The JVM creates the shared factory once, when create() first reads this holder's field.
   */
  public static final class InstanceHolder {
    private static final MemberContactInfoResponseMapper_Factory INSTANCE = new MemberContactInfoResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
