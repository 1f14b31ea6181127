/*
 * Converts a NomineeDetail DTO into the presentation NomineeDetailItem, copying each field
 * one-to-one. The constructor is called positionally, so the argument order must follow the
 * constructor's parameter order.
 */
package com.prirezo.sdk.model.myfamily

import app.data.dto.NomineeDetail

class NomineeDetailItemMapper {

    fun mapToPresentation(model: NomineeDetail): NomineeDetailItem = NomineeDetailItem(
        model.nomineeReferenceNumber,
        model.customerNumber,
        model.memberType,
        model.memberNumber,
        model.bonusPoint,
        model.qualifyingPoint,
        model.tier,
        model.relationship,
        model.title,
        model.givenName,
        model.familyName,
        model.displayName,
        model.nomineeStatus,
        model.avatarUrl
    )
}
