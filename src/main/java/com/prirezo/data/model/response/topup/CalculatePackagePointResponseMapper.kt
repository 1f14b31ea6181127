/*
 * Maps the package-point calculation reply into the domain CalculatePackagePoint.
 */
package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ResponseMapper
import loyalty.model.CalculatePackagePoint

class CalculatePackagePointResponseMapper :
    ResponseMapper<CalculatePackagePoint, CalculatePackagePointResponse> {
    /**
     * A null list or rate stays null, and an empty list passes through as it is.
     */
    override fun mapToDomain(response: CalculatePackagePointResponse): CalculatePackagePoint {
        return CalculatePackagePoint(
            packagePoints = response.packagePoints,
            exchangeRate = response.exchangeRate
        )
    }
}
