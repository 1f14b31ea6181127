package com.prirezo.data.model.response.profile;

import xs.a_2;

/**
 * Builds GetProfileResponseMapper from four profile mappers, each fetched from its own a_2 every
 * time get() runs.
 */
public final class GetProfileResponseMapper_Factory implements a_2<GetProfileResponseMapper> {
  private final a_2<BonusPointResponseMapper> bonusPointResponseMapperProvider;

  private final a_2<MemberContactInfoResponseMapper> memberContactInfoResponseMapperProvider;

  private final a_2<MemberPreferenceResponseMapper> memberPreferenceResponseMapperProvider;

  private final a_2<QualifyingPointResponseMapper> qualifyingPointResponseMapperProvider;

  /**
   * The references are stored unchecked, so a null argument surfaces as a NullPointerException
   * only in get().
   */
  public GetProfileResponseMapper_Factory(
      a_2<BonusPointResponseMapper> bonusPointResponseMapperProvider,
      a_2<MemberContactInfoResponseMapper> memberContactInfoResponseMapperProvider,
      a_2<MemberPreferenceResponseMapper> memberPreferenceResponseMapperProvider,
      a_2<QualifyingPointResponseMapper> qualifyingPointResponseMapperProvider) {
    this.bonusPointResponseMapperProvider = bonusPointResponseMapperProvider;
    this.memberContactInfoResponseMapperProvider = memberContactInfoResponseMapperProvider;
    this.memberPreferenceResponseMapperProvider = memberPreferenceResponseMapperProvider;
    this.qualifyingPointResponseMapperProvider = qualifyingPointResponseMapperProvider;
  }

  public static GetProfileResponseMapper_Factory create(
      a_2<BonusPointResponseMapper> bonusPointResponseMapperProvider,
      a_2<MemberContactInfoResponseMapper> memberContactInfoResponseMapperProvider,
      a_2<MemberPreferenceResponseMapper> memberPreferenceResponseMapperProvider,
      a_2<QualifyingPointResponseMapper> qualifyingPointResponseMapperProvider) {
    return new GetProfileResponseMapper_Factory(bonusPointResponseMapperProvider, memberContactInfoResponseMapperProvider, memberPreferenceResponseMapperProvider, qualifyingPointResponseMapperProvider);
  }

  /**
   * Builds the mapper straight from ready instances, skipping the a_2 lookups.
   */
  public static GetProfileResponseMapper newInstance(
      BonusPointResponseMapper bonusPointResponseMapper,
      MemberContactInfoResponseMapper memberContactInfoResponseMapper,
      MemberPreferenceResponseMapper memberPreferenceResponseMapper,
      QualifyingPointResponseMapper qualifyingPointResponseMapper) {
    return new GetProfileResponseMapper(bonusPointResponseMapper, memberContactInfoResponseMapper, memberPreferenceResponseMapper, qualifyingPointResponseMapper);
  }

  @Override
  public GetProfileResponseMapper get() {
    // Left-to-right evaluation fixes the fetch order: bonus point, then contact info, then
    // preference, then qualifying point.
    return newInstance(bonusPointResponseMapperProvider.get(), memberContactInfoResponseMapperProvider.get(), memberPreferenceResponseMapperProvider.get(), qualifyingPointResponseMapperProvider.get());
  }
}
