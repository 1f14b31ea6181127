/*
 * Builds UpdatePreferenceRequestMapper objects around a MemberPreferenceRequestMapper taken from a
 * Provider. The provider is stored at construction and consulted on each get(), so each new
 * UpdatePreferenceRequestMapper receives whatever that provider returns at that moment.
 */
package com.prirezo.data.model.request.profile;

import javax.inject.Provider;

public final class UpdatePreferenceRequestMapper_Factory implements Provider<UpdatePreferenceRequestMapper> {
  private final Provider<MemberPreferenceRequestMapper> memberPreferenceRequestMapperProvider;

  public UpdatePreferenceRequestMapper_Factory(
      Provider<MemberPreferenceRequestMapper> memberPreferenceRequestMapperProvider) {
    this.memberPreferenceRequestMapperProvider = memberPreferenceRequestMapperProvider;
  }

  @Override
  public UpdatePreferenceRequestMapper get() {
    return newInstance(memberPreferenceRequestMapperProvider.get());
  }

  /**
   * Returns a new factory on every call, since each factory wraps the given provider.
   */
  public static UpdatePreferenceRequestMapper_Factory create(
      Provider<MemberPreferenceRequestMapper> memberPreferenceRequestMapperProvider) {
    return new UpdatePreferenceRequestMapper_Factory(memberPreferenceRequestMapperProvider);
  }

  public static UpdatePreferenceRequestMapper newInstance(
      MemberPreferenceRequestMapper memberPreferenceRequestMapper) {
    return new UpdatePreferenceRequestMapper(memberPreferenceRequestMapper);
  }
}
