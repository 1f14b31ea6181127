/*
 * Copies a TransferPointInfo into a SearchProfileItem by position: firstValue becomes
 * membershipNumber, secondValue becomes email and thirdValue becomes fullName.
 */
package com.prirezo.sdk.model.transferpoint

import transfer3.TransferPointInfo

class SearchProfileItemMapper {

    fun mapToPresentation(model: TransferPointInfo): SearchProfileItem {
        return SearchProfileItem(
            model.firstValue,
            model.secondValue,
            model.thirdValue
        )
    }
}
