/*
 * Supplies GetProfileResponseMapper, which combines mappers for bonus points, member contact info,
 * member preferences and qualifying points. The constructor or create() records one Provider per
 * dependency, and get() resolves all four and passes them to newInstance in a fixed order. Every
 * get() returns a new profile mapper, and the dependency objects it receives are whatever the
 * Providers return at that moment.
 */
package com.prirezo.data.model.response.profile;

import javax.inject.Provider;

/**
 * Builds GetProfileResponseMapper from four profile mappers, each fetched from its own Provider every
 * time get() runs.
 */
public final class GetProfileResponseMapper_Factory implements Provider<GetProfileResponseMapper> {
  /**
   * All four Provider fields are final and set once in the constructor; none is read before get().
   */
  private final Provider<BonusPointResponseMapper> bonusPointResponseMapperProvider;

  private final Provider<MemberContactInfoResponseMapper> memberContactInfoResponseMapperProvider;

  private final Provider<MemberPreferenceResponseMapper> memberPreferenceResponseMapperProvider;

  private final Provider<QualifyingPointResponseMapper> qualifyingPointResponseMapperProvider;

  /**
   * Stores the Providers without calling them, so building the factory has no effect on its
   * dependencies.
   */
  public GetProfileResponseMapper_Factory(
      Provider<BonusPointResponseMapper> bonusPointResponseMapperProvider,
      Provider<MemberContactInfoResponseMapper> memberContactInfoResponseMapperProvider,
      Provider<MemberPreferenceResponseMapper> memberPreferenceResponseMapperProvider,
      Provider<QualifyingPointResponseMapper> qualifyingPointResponseMapperProvider) {
    this.bonusPointResponseMapperProvider = bonusPointResponseMapperProvider;
    this.memberContactInfoResponseMapperProvider = memberContactInfoResponseMapperProvider;
    this.memberPreferenceResponseMapperProvider = memberPreferenceResponseMapperProvider;
    this.qualifyingPointResponseMapperProvider = qualifyingPointResponseMapperProvider;
  }

  /**
   * Unlike the no-dependency factories, this makes a new factory on every call, because it must
   * hold the given Providers.
   */
  public static GetProfileResponseMapper_Factory create(
      Provider<BonusPointResponseMapper> bonusPointResponseMapperProvider,
      Provider<MemberContactInfoResponseMapper> memberContactInfoResponseMapperProvider,
      Provider<MemberPreferenceResponseMapper> memberPreferenceResponseMapperProvider,
      Provider<QualifyingPointResponseMapper> qualifyingPointResponseMapperProvider) {
    return new GetProfileResponseMapper_Factory(bonusPointResponseMapperProvider, memberContactInfoResponseMapperProvider, memberPreferenceResponseMapperProvider, qualifyingPointResponseMapperProvider);
  }

  /**
   * Builds the mapper straight from ready instances, skipping the Provider lookups.
   */
  public static GetProfileResponseMapper newInstance(
      BonusPointResponseMapper bonusPointResponseMapper,
      MemberContactInfoResponseMapper memberContactInfoResponseMapper,
      MemberPreferenceResponseMapper memberPreferenceResponseMapper,
      QualifyingPointResponseMapper qualifyingPointResponseMapper) {
    // The parameter order here must match the constructor of GetProfileResponseMapper: bonus,
    // contact info, preference, qualifying.
    return new GetProfileResponseMapper(bonusPointResponseMapper, memberContactInfoResponseMapper, memberPreferenceResponseMapper, qualifyingPointResponseMapper);
  }

  @Override
  public GetProfileResponseMapper get() {
    // The arguments are evaluated left to right, so the Providers are asked in the order bonus,
    // contact info, preference, qualifying. If one throws, the later ones are not asked.
    return newInstance(bonusPointResponseMapperProvider.get(), memberContactInfoResponseMapperProvider.get(), memberPreferenceResponseMapperProvider.get(), qualifyingPointResponseMapperProvider.get());
  }
}
