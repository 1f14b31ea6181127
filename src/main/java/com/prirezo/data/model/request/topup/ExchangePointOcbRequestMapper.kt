/*
 * Copies an ExchangePointOcbParam into an ExchangePointOcbRequest.
 */
package com.prirezo.data.model.request.topup

import com.prirezo.data.model.request.RequestMapper2
import loyalty.param.ExchangePointOcbParam

class ExchangePointOcbRequestMapper : RequestMapper2<ExchangePointOcbParam, ExchangePointOcbRequest> {

	override fun mapToRequest(param: ExchangePointOcbParam): ExchangePointOcbRequest {
		// Arguments are positional, and packageX and ocbReceivingPoint are both Int, so reordering
		// either side still compiles but swaps the two values.
		return ExchangePointOcbRequest(
			param.packageX,
			param.pin,
			param.receivingPoint
		)
	}
}
