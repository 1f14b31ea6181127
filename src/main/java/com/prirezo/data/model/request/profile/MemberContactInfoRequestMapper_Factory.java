/*
 * Supplies MemberContactInfoRequestMapper instances through javax.inject Provider.
 * UpdateProfileRequestMapper_Factory accepts such a provider to feed the mapper it builds.
 */
package com.prirezo.data.model.request.profile;

import javax.inject.Provider;

public final class MemberContactInfoRequestMapper_Factory implements Provider<MemberContactInfoRequestMapper> {
  @Override
  public MemberContactInfoRequestMapper get() {
    // Returns a distinct mapper on each call, so consumers that call get() repeatedly never share
    // one.
    return newInstance();
  }

  public static MemberContactInfoRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberContactInfoRequestMapper newInstance() {
    return new MemberContactInfoRequestMapper();
  }

  public static final class InstanceHolder {
    private static final MemberContactInfoRequestMapper_Factory INSTANCE = new MemberContactInfoRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
