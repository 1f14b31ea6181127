/*
 * Gson model for corporate VAT details: company name, tax number, address and the
 * is_allow_update_vat flag, each left null when the JSON omits it.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class VatInfoResponse(
    @SerializedName("corp_name")
    val corpName: String?,
    @SerializedName("tax_number")
    val taxNumber: String?,
    @SerializedName("corp_address")
    val corpAddress: String?,
    @SerializedName("is_allow_update_vat")
    val isAllowUpdateVat: Boolean?,
) : ModelResponse()
