/*
 * Builds UpdateProfileRequestMapper objects around a MemberContactInfoRequestMapper taken from a
 * Provider, which is stored once and asked again on every get().
 */
package com.prirezo.data.model.request.profile;

import javax.inject.Provider;

public final class UpdateProfileRequestMapper_Factory implements Provider<UpdateProfileRequestMapper> {
  private final Provider<MemberContactInfoRequestMapper> memberContactInfoRequestMapperProvider;

  public UpdateProfileRequestMapper_Factory(
      Provider<MemberContactInfoRequestMapper> memberContactInfoRequestMapperProvider) {
    this.memberContactInfoRequestMapperProvider = memberContactInfoRequestMapperProvider;
  }

  @Override
  public UpdateProfileRequestMapper get() {
    // If the provider is MemberContactInfoRequestMapper_Factory, each profile mapper gets its own
    // new contact-info mapper.
    return newInstance(memberContactInfoRequestMapperProvider.get());
  }

  public static UpdateProfileRequestMapper_Factory create(
      Provider<MemberContactInfoRequestMapper> memberContactInfoRequestMapperProvider) {
    return new UpdateProfileRequestMapper_Factory(memberContactInfoRequestMapperProvider);
  }

  /**
   * Skips the provider for callers that already hold a contact-info mapper.
   */
  public static UpdateProfileRequestMapper newInstance(
      MemberContactInfoRequestMapper memberContactInfoRequestMapper) {
    return new UpdateProfileRequestMapper(memberContactInfoRequestMapper);
  }
}
