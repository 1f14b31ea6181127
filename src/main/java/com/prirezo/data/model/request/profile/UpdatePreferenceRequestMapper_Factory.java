package com.prirezo.data.model.request.profile;

import xs.a_2;

public final class UpdatePreferenceRequestMapper_Factory implements a_2<UpdatePreferenceRequestMapper> {
  private final a_2<MemberPreferenceRequestMapper> memberPreferenceRequestMapperProvider;

  public UpdatePreferenceRequestMapper_Factory(
      a_2<MemberPreferenceRequestMapper> memberPreferenceRequestMapperProvider) {
    this.memberPreferenceRequestMapperProvider = memberPreferenceRequestMapperProvider;
  }

  @Override
  public UpdatePreferenceRequestMapper get() {
    // Asks the source on every call, so each result wraps whatever preference mapper the source
    // returns at that moment.
    return newInstance(memberPreferenceRequestMapperProvider.get());
  }

  /**
   * A new factory is made on each call; no instance is shared here.
   */
  public static UpdatePreferenceRequestMapper_Factory create(
      a_2<MemberPreferenceRequestMapper> memberPreferenceRequestMapperProvider) {
    return new UpdatePreferenceRequestMapper_Factory(memberPreferenceRequestMapperProvider);
  }

  public static UpdatePreferenceRequestMapper newInstance(
      MemberPreferenceRequestMapper memberPreferenceRequestMapper) {
    return new UpdatePreferenceRequestMapper(memberPreferenceRequestMapper);
  }
}
