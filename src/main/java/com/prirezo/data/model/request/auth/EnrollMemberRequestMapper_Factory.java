package com.prirezo.data.model.request.auth;

import xs.Address;

public final class EnrollMemberRequestMapper_Factory implements Address<EnrollMemberRequestMapper> {
  private final Address<MemberContactInfoRequestMapper> memberContactInfoRequestMapperProvider;

  public EnrollMemberRequestMapper_Factory(
      Address<MemberContactInfoRequestMapper> memberContactInfoRequestMapperProvider) {
    this.memberContactInfoRequestMapperProvider = memberContactInfoRequestMapperProvider;
  }

  @Override
  public EnrollMemberRequestMapper get() {
    // Each mapper gets whatever the provider returns at that moment; a null provider throws
    // NullPointerException here.
    return newInstance(memberContactInfoRequestMapperProvider.get());
  }

  public static EnrollMemberRequestMapper_Factory create(
      Address<MemberContactInfoRequestMapper> memberContactInfoRequestMapperProvider) {
    // A new factory per call, since each one is bound to its own provider.
    return new EnrollMemberRequestMapper_Factory(memberContactInfoRequestMapperProvider);
  }

  public static EnrollMemberRequestMapper newInstance(
      MemberContactInfoRequestMapper memberContactInfoRequestMapper) {
    return new EnrollMemberRequestMapper(memberContactInfoRequestMapper);
  }
}
