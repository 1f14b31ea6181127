package app.bbc.model

import app.common.BaseModel

/**
 * Class CommonDataBbc: common data.
 *
 */
data class CommonDataBbc(
    val specialTextKeys: List<SpecialTextKey>? = null,
    val countryBbc: List<CountryBbc>? = null,
    val languageBbc: List<LanguageBbc>? = null,
    val preferredLanguageDefault: PreferredLanguageDefault? = null,
    val provinces: List<Province>? = null,
    val referral: Referral? = null,
    val bonusPointAssessment: BonusPointAssessment? = null,
    val bbcSetting: BbcSetting? = null,
    /** Remarketing data the passenger screen hands to analytics; the server may leave it out. */
    val remarkableBbc: Any? = null
) : BaseModel()
