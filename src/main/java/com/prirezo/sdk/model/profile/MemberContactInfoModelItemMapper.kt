/*
 * Copies each of the thirteen contact fields of a MemberContactInfo into a MemberContactInfoItem
 * with no conversion, so nulls pass straight through. Named arguments keep every value on its
 * matching field even if the constructor's parameter order changes.
 */
package com.prirezo.sdk.model.profile

import app.model2.MemberContactInfo

class MemberContactInfoModelItemMapper {
    fun mapToPresentation(model: MemberContactInfo): MemberContactInfoItem {
        return MemberContactInfoItem(
            address = model.address,
            ward = model.ward,
            city = model.city,
            state = model.state,
            country = model.country,
            zipCode = model.zipCode,
            emailAddress = model.emailAddress,
            homePhoneCountryCode = model.homePhoneCountryCode,
            cellPhoneCountryCode = model.cellPhoneCountryCode,
            businessPhoneCountryCode = model.businessPhoneCountryCode,
            homePhone = model.homePhone,
            cellPhone = model.cellPhone,
            businessPhone = model.businessPhone
        )
    }

}
