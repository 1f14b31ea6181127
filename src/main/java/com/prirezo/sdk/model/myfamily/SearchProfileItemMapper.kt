package com.prirezo.sdk.model.myfamily

import dto.SearchProfile

class SearchProfileItemMapper {
    /**
     * Arguments are positional and must follow the constructor's field order.
     */
    fun mapToPresentation(model: SearchProfile): SearchProfileItem = SearchProfileItem(
        model.membershipNumber,
        model.givenName,
        model.familyName,
        model.dateOfBirth,
        model.bonusPoints,
        model.qualifyingPoints
    )
}
