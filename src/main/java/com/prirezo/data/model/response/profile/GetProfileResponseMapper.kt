/*
 * Converts a deserialized profile response into the ProfileResult domain model. Scalar fields pass
 * through unchanged, while each nested response is handed to its own injected mapper.
 */
package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ResponseMapper
import app.model2.ProfileResult

class GetProfileResponseMapper(
    private val bonusPointResponseMapper: BonusPointResponseMapper,
    private val memberContactInfoResponseMapper: MemberContactInfoResponseMapper,
    private val memberPreferenceResponseMapper: MemberPreferenceResponseMapper,
    private val qualifyingPointResponseMapper: QualifyingPointResponseMapper
) : ResponseMapper<ProfileResult, GetProfileResponse> {

    /**
     * with(response) brings the response's properties into scope, so each bare name below reads
     * from it.
     */
    override fun mapToDomain(response: GetProfileResponse): ProfileResult = with(response) {
        // Arguments are positional, so their order must track ProfileResult's constructor;
        // swapping two String fields would still compile.
        ProfileResult(
            membershipNumber,
            tierCode,
            tierName,
            expiryDate,
            qualifyingPointResponse?.let {
                // The ?.let means a missing nested object yields null and its mapper is never
                // called with null.
                qualifyingPointResponseMapper.mapToDomain(it)
            },
            bonusPointResponse?.let {
                bonusPointResponseMapper.mapToDomain(it)
            },
            title,
            givenName,
            familyName,
            displayName,
            gender,
            dateOfBirth,
            preferredLanguage,
            emailAddress,
            memberContactInfoResponse?.let {
                memberContactInfoResponseMapper.mapToDomain(it)
            },
            receivePromotions,
            memberNationality,
            identificationNo,
            passportNo,
            memberPreferencesResponse?.map {
                // Elements are mapped one by one in their original order; a null list stays null,
                // and an empty list becomes an empty list.
                memberPreferenceResponseMapper.mapToDomain(it)
            },
            avatar,
            qrCode,
            cardName,
            cardCode,
            cardUrl
        )
    }
}
