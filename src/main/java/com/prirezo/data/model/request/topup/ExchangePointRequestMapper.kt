/*
 * Copies an ExchangePointParam into an ExchangePointRequest.
 */
package com.prirezo.data.model.request.topup

import com.prirezo.data.model.request.RequestMapper2
import loyalty.param.ExchangePointParam

class ExchangePointRequestMapper : RequestMapper2<ExchangePointParam, ExchangePointRequest> {

	override fun mapToRequest(param: ExchangePointParam): ExchangePointRequest {
		// Arguments are positional, and param.packageId lands in packageX; the three String fields
		// could be reordered without a compile error.
		return ExchangePointRequest(
			param.mobileNumber,
			param.packageId,
			param.pin,
			param.serviceName,
			param.viettelReceivingPoint
		)
	}
}
