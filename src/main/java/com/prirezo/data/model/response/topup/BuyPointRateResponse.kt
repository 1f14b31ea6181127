/*
 * Gson model for the point rate reply, with the buy-point and transfer-point settings nested under
 * "buy_point" and "transfer_point" plus a payment gateway string, any of which may be null.
 */
package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class BuyPointRateResponse(
    @SerializedName("buy_point")
    val buyPointResponse: BuyPointResponse? = null,
    @SerializedName("transfer_point")
    val transferPointResponse: TransferPointResponse? = null,
    @SerializedName("payment_gateway")
    val paymentGateway: String? = null
) : ModelResponse()
