/*
 * Supplies MemberPreferenceResponseMapper, which needs no dependencies. create() returns one
 * shared factory, while get() builds a new mapper each call.
 */
package com.prirezo.data.model.response.profile;

import javax.inject.Provider;

public final class MemberPreferenceResponseMapper_Factory implements Provider<MemberPreferenceResponseMapper> {
  @Override
  public MemberPreferenceResponseMapper get() {
    return newInstance();
  }

  public static MemberPreferenceResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberPreferenceResponseMapper newInstance() {
    return new MemberPreferenceResponseMapper();
  }

  /**
   * The holder's INSTANCE is set up once, the first time the JVM initializes this nested class.
   */
  public static final class InstanceHolder {
    private static final MemberPreferenceResponseMapper_Factory INSTANCE = new MemberPreferenceResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
