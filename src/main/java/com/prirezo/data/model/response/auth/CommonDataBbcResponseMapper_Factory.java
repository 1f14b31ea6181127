/*
 * Assembles a CommonDataBbcResponseMapper from eight sub-mappers, each reached through its own
 * provider. The providers are stored at construction. On every get(), each provider is asked for a
 * value and the eight results go to newInstance, which calls the mapper's constructor.
 * ProvinceResponseMapper itself needs a DistrictResponseMapper, which in turn needs a
 * WardResponseMapper. So one get() here can pull in objects three levels deep, depending on what
 * the province provider does.
 */
package com.prirezo.data.model.response.auth;

import javax.inject.Provider;

public final class CommonDataBbcResponseMapper_Factory implements Provider<CommonDataBbcResponseMapper> {
  /**
   * Holds eight providers, one per dependency of the mapper. None is called until get(), so
   * building this factory never builds any sub-mapper.
   */
  private final Provider<CountryBbcResponseMapper> countryBbcResponseMapperProvider;

  private final Provider<LanguageBbcResponseMapper> languageBbcResponseMapperProvider;

  private final Provider<PreferredLanguageDefaultResponseMapper> preferredLanguageDefaultResponseMapperProvider;

  private final Provider<ProvinceResponseMapper> provinceResponseMapperProvider;

  private final Provider<ReferralResponseMapper> referralResponseMapperProvider;

  private final Provider<BonusPointAssessmentResponseMapper> bonusPointAssessmentResponseMapperProvider;

  private final Provider<BbcSettingResponseMapper> bbcSettingResponseMapperProvider;

  private final Provider<SpecialTextKeyResponseMapper> specialTextKeyResponseMapperProvider;

  /**
   * Stores the providers as given, with no null checks; a null argument would only surface as a
   * NullPointerException on the first get().
   */
  public CommonDataBbcResponseMapper_Factory(
      Provider<CountryBbcResponseMapper> countryBbcResponseMapperProvider, 
      Provider<LanguageBbcResponseMapper> languageBbcResponseMapperProvider, 
      Provider<PreferredLanguageDefaultResponseMapper> preferredLanguageDefaultResponseMapperProvider, 
      Provider<ProvinceResponseMapper> provinceResponseMapperProvider, 
      Provider<ReferralResponseMapper> referralResponseMapperProvider, 
      Provider<BonusPointAssessmentResponseMapper> bonusPointAssessmentResponseMapperProvider, 
      Provider<BbcSettingResponseMapper> bbcSettingResponseMapperProvider, 
      Provider<SpecialTextKeyResponseMapper> specialTextKeyResponseMapperProvider) {
    this.countryBbcResponseMapperProvider = countryBbcResponseMapperProvider;
    this.languageBbcResponseMapperProvider = languageBbcResponseMapperProvider;
    this.preferredLanguageDefaultResponseMapperProvider = preferredLanguageDefaultResponseMapperProvider;
    this.provinceResponseMapperProvider = provinceResponseMapperProvider;
    this.referralResponseMapperProvider = referralResponseMapperProvider;
    this.bonusPointAssessmentResponseMapperProvider = bonusPointAssessmentResponseMapperProvider;
    this.bbcSettingResponseMapperProvider = bbcSettingResponseMapperProvider;
    this.specialTextKeyResponseMapperProvider = specialTextKeyResponseMapperProvider;
  }

  /**
   * Static equivalent of the constructor; it returns a new factory each time and adds no other
   * behaviour.
   */
  public static CommonDataBbcResponseMapper_Factory create(
      Provider<CountryBbcResponseMapper> countryBbcResponseMapperProvider, 
      Provider<LanguageBbcResponseMapper> languageBbcResponseMapperProvider, 
      Provider<PreferredLanguageDefaultResponseMapper> preferredLanguageDefaultResponseMapperProvider, 
      Provider<ProvinceResponseMapper> provinceResponseMapperProvider, 
      Provider<ReferralResponseMapper> referralResponseMapperProvider, 
      Provider<BonusPointAssessmentResponseMapper> bonusPointAssessmentResponseMapperProvider, 
      Provider<BbcSettingResponseMapper> bbcSettingResponseMapperProvider, 
      Provider<SpecialTextKeyResponseMapper> specialTextKeyResponseMapperProvider) {
    return new CommonDataBbcResponseMapper_Factory(countryBbcResponseMapperProvider, languageBbcResponseMapperProvider, preferredLanguageDefaultResponseMapperProvider, provinceResponseMapperProvider, referralResponseMapperProvider, bonusPointAssessmentResponseMapperProvider, bbcSettingResponseMapperProvider, specialTextKeyResponseMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold all eight mappers. It skips the
   * providers and passes the arguments straight to the constructor in parameter order.
   */
  public static CommonDataBbcResponseMapper newInstance(
      CountryBbcResponseMapper countryBbcResponseMapper, 
      LanguageBbcResponseMapper languageBbcResponseMapper, 
      PreferredLanguageDefaultResponseMapper preferredLanguageDefaultResponseMapper, 
      ProvinceResponseMapper provinceResponseMapper, 
      ReferralResponseMapper referralResponseMapper, 
      BonusPointAssessmentResponseMapper bonusPointAssessmentResponseMapper, 
      BbcSettingResponseMapper bbcSettingResponseMapper, 
      SpecialTextKeyResponseMapper specialTextKeyResponseMapper) {
    return new CommonDataBbcResponseMapper(countryBbcResponseMapper, languageBbcResponseMapper, preferredLanguageDefaultResponseMapper, provinceResponseMapper, referralResponseMapper, bonusPointAssessmentResponseMapper, bbcSettingResponseMapper, specialTextKeyResponseMapper);
  }

  @Override
  public CommonDataBbcResponseMapper get() {
    // Providers are queried left to right, country first and special text key last, so any side
    // effects of one provider happen before the next. An exception from any provider aborts
    // construction and leaves the earlier results unused.
    return newInstance(countryBbcResponseMapperProvider.get(), languageBbcResponseMapperProvider.get(), preferredLanguageDefaultResponseMapperProvider.get(), provinceResponseMapperProvider.get(), referralResponseMapperProvider.get(), bonusPointAssessmentResponseMapperProvider.get(), bbcSettingResponseMapperProvider.get(), specialTextKeyResponseMapperProvider.get());
  }
}
