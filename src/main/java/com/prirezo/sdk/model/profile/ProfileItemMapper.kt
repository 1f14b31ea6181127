/*
 * Converts a ProfileResult into a ProfileItem. Plain fields are copied unchanged, and each nested
 * part (qualifying points, bonus points, contact info and the preference list) is handed to its
 * own injected mapper. The injection framework supplies the four sub-mappers, and the class keeps
 * no mutable state, so one instance can map any number of profiles.
 */
package com.prirezo.sdk.model.profile

import app.model2.ProfileResult
import javax.inject.Inject

class ProfileItemMapper @Inject constructor(
    private val bonusPointModelItemMapper: BonusPointModelItemMapper,
    private val memberPreferenceModelItemMapper: MemberPreferenceModelItemMapper,
    private val memberContactInfoModelItemMapper: MemberContactInfoModelItemMapper,
    private val qualifyingPointModelItemMapper: QualifyingPointModelItemMapper
){
    
    /**
     * A nested part that is null in the source stays null in the result, because ?.run and ?.map
     * skip the sub-mapper call. An empty preference list maps to an empty list, not to null.
     */
    fun mapToPresentation(model: ProfileResult): ProfileItem {
        return ProfileItem(
            membershipNumber = model.membershipNumber,
            title = model.title,
            gender = model.gender,
            familyName = model.familyName,
            qualifyingPointItem = model.qualifyingPoint?.run { qualifyingPointModelItemMapper.mapToPresentation(this) },
            bonusPointItem = model.bonusPoint?.run { bonusPointModelItemMapper.mapToPresentation(this) },
            givenName = model.givenName,
            dateOfBirth = model.dateOfBirth,
            emailAddress = model.emailAddress,
            passportNo = model.passportNo,
            identificationNo = model.identificationNo,
            tierName = model.tierName,
            memberNationality = model.memberNationality,
            preferredLanguage = model.preferredLanguage,
            memberContactInfoItem = model.memberContactInfo?.run { memberContactInfoModelItemMapper.mapToPresentation(this) },
            tierCode = model.tierCode,
            expiryDate = model.expiryDate,
            displayName = model.displayName,
            receivePromotions = model.receivePromotions,
            memberPreferencesItem = model.memberPreferences?.map { memberPreferenceModelItemMapper.mapToPresentation(it) },
            avatar = model.avatar,
            qrCode = model.qrCode,
            cardName = model.cardName,
            cardCode = model.cardCode,
            cardUrl = model.cardUrl
        )
    }
}
