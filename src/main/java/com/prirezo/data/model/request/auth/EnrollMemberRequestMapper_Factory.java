/*
 * Builds EnrollMemberRequestMapper objects, each given a MemberContactInfoRequestMapper taken from
 * the stored provider when get() runs. MemberContactInfoRequestMapper_Factory in this package is
 * one provider of that type.
 */
package com.prirezo.data.model.request.auth;

import javax.inject.Provider;

public final class EnrollMemberRequestMapper_Factory implements Provider<EnrollMemberRequestMapper> {
  private final Provider<MemberContactInfoRequestMapper> memberContactInfoRequestMapperProvider;

  public EnrollMemberRequestMapper_Factory(
      Provider<MemberContactInfoRequestMapper> memberContactInfoRequestMapperProvider) {
    this.memberContactInfoRequestMapperProvider = memberContactInfoRequestMapperProvider;
  }

  @Override
  public EnrollMemberRequestMapper get() {
    // There is no null check, so a null provider passed to the constructor fails only here, with a
    // NullPointerException, and not at create().
    return newInstance(memberContactInfoRequestMapperProvider.get());
  }

  public static EnrollMemberRequestMapper_Factory create(
      Provider<MemberContactInfoRequestMapper> memberContactInfoRequestMapperProvider) {
    return new EnrollMemberRequestMapper_Factory(memberContactInfoRequestMapperProvider);
  }

  public static EnrollMemberRequestMapper newInstance(
      MemberContactInfoRequestMapper memberContactInfoRequestMapper) {
    return new EnrollMemberRequestMapper(memberContactInfoRequestMapper);
  }
}
