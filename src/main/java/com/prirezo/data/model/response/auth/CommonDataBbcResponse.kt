/*
 * Gson model for the shared data payload. It bundles text keys, countries, languages, a default
 * preferred language, provinces, referral data, bonus point assessment and settings, and each is a
 * nested response type. Every property defaults to null when its key is absent.
 */
package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class CommonDataBbcResponse(
    @SerializedName("special_text_keys") val specialTextKeys: List<SpecialTextKeyResponse>? = null,
    @SerializedName("countries") val countryBbcResponses: MutableList<CountryBbcResponse>? = null,
    @SerializedName("languages") val languageBbcResponses: List<LanguageBbcResponse>? = null,
    @SerializedName("preferred_language_default") val preferredLanguageDefaultResponse: PreferredLanguageDefaultResponse? = null,
    @SerializedName("provinces") val provinceResponse: List<ProvinceResponse>? = null,
    @SerializedName("referral") val referralResponse: ReferralResponse? = null,
    @SerializedName("bonus_point_assessment") val bonusPointAssessment: BonusPointAssessmentResponse? = null,
    @SerializedName("bbc_setting") val bbcSettingResponse: BbcSettingResponse? = null
) : ModelResponse()
