/*
 * Converts the common-data response into the CommonDataBbc domain model by handing each section to
 * its own injected mapper. The country list is reordered first, so the mapped countryBbc list
 * follows the new order. Every section is optional: a null section in the response stays null in
 * the result. List sections are mapped element by element in their existing order.
 */
package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ResponseMapper
import app.bbc.model.CommonDataBbc

class CommonDataBbcResponseMapper(
    private val countryBbcResponseMapper: CountryBbcResponseMapper,
    private val languageBbcResponseMapper: LanguageBbcResponseMapper,
    private val preferredLanguageDefaultResponseMapper: PreferredLanguageDefaultResponseMapper,
    private val provinceResponseMapper: ProvinceResponseMapper,
    private val referralResponseMapper: ReferralResponseMapper,
    private val bonusPointAssessmentResponseMapper: BonusPointAssessmentResponseMapper,
    private val bbcSettingResponseMapper: BbcSettingResponseMapper,
    private val specialTextKeyResponseMapper: SpecialTextKeyResponseMapper
) : ResponseMapper<CommonDataBbc, CommonDataBbcResponse> {

    override fun mapToDomain(response: CommonDataBbcResponse): CommonDataBbc {
        // Move the "VNM" country to the top of the list
        val firstCountry = response.countryBbcResponses?.find { it.code == "VNM" }
        // The move edits the response's own mutable list, so the caller's response object changes
        // too. Running it again on the same response leaves the order as it is. Only the first
        // country with that code is moved.
        if (firstCountry != null) {
            response.countryBbcResponses?.remove(firstCountry)
            // Example: codes [USA, VNM, JPN] become [VNM, USA, JPN] here, and countryBbc is then
            // built in that order.
            response.countryBbcResponses?.add(0, firstCountry)
        }
        return CommonDataBbc(
            specialTextKeys = response.specialTextKeys?.map {
                specialTextKeyResponseMapper.mapToDomain(it)
            },
            countryBbc = response.countryBbcResponses?.map {
                countryBbcResponseMapper.mapToDomain(it)
            },
            languageBbc = response.languageBbcResponses?.map {
                languageBbcResponseMapper.mapToDomain(it)
            },
            preferredLanguageDefault = response.preferredLanguageDefaultResponse?.let {
                preferredLanguageDefaultResponseMapper.mapToDomain(it)
            },
            provinces = response.provinceResponse?.map {
                provinceResponseMapper.mapToDomain(it)
            },
            referral = response.referralResponse?.let {
                referralResponseMapper.mapToDomain(it)
            },
            bonusPointAssessment = response.bonusPointAssessment?.let {
                bonusPointAssessmentResponseMapper.mapToDomain(it)
            },
            bbcSetting = response.bbcSettingResponse?.let {
                bbcSettingResponseMapper.mapToDomain(it)
            }
        )
    }

}
