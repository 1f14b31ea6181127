/*
 * Provides MemberContactInfoRequestMapper objects with no inputs, and each get() returns a new
 * one. EnrollMemberRequestMapper_Factory takes a Provider of this type as its dependency.
 */
package com.prirezo.data.model.request.auth;

import javax.inject.Provider;

public final class MemberContactInfoRequestMapper_Factory implements Provider<MemberContactInfoRequestMapper> {
  @Override
  public MemberContactInfoRequestMapper get() {
    return newInstance();
  }

  public static MemberContactInfoRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberContactInfoRequestMapper newInstance() {
    return new MemberContactInfoRequestMapper();
  }

  public static final class InstanceHolder {
    /**
     * One shared factory, created on the first create() call.
     */
    private static final MemberContactInfoRequestMapper_Factory INSTANCE = new MemberContactInfoRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
