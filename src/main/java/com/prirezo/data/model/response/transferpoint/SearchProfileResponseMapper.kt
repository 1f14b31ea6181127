/*
 * Copies a SearchProfileResponse into TransferPointInfo by position: membership number to
 * firstValue, email to secondValue and full name to thirdValue, with nulls passed through
 * unchanged.
 */
package com.prirezo.data.model.response.transferpoint

import com.prirezo.data.model.response.ResponseMapper
import transfer3.TransferPointInfo

class SearchProfileResponseMapper: ResponseMapper<TransferPointInfo, SearchProfileResponse> {
    override fun mapToDomain(response: SearchProfileResponse): TransferPointInfo {
        return TransferPointInfo(
            firstValue = response.membershipNumber,
            secondValue = response.email ,
            thirdValue = response.fullName,
        )
    }
}
