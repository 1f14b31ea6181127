/*
 * Copies a CalculateQualifyPointParam into a CalculateQualifyPointRequest, field for field.
 */
package com.prirezo.data.model.request.topup

import com.prirezo.data.model.request.RequestMapper2
import loyalty.param.CalculateQualifyPointParam

class CalculateQualifyPointRequestMapper : RequestMapper2<CalculateQualifyPointParam, CalculateQualifyPointRequest> {

	override fun mapToRequest(param: CalculateQualifyPointParam): CalculateQualifyPointRequest {
		// Named arguments tie each param field to its same-named request field, so no value is
		// converted, validated or defaulted.
		return CalculateQualifyPointRequest(
			currentTier = param.currentTier,
			upgradeTier = param.upgradeTier,
			currentQualifyingPoint = param.currentQualifyingPoint,
			currentTierEndDate = param.currentTierEndDate
		)
	}
}
