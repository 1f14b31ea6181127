/*
 * Domain-side document record with every field nullable and defaulting to null, built by
 * DocumentResponseMapper.
 */
package com.prirezo.data.model.response.checkin

import app.common.BaseModel

data class DocumentData(
    val number: String? = null,
    val expiryDate: String? = null,
    val issuanceCountryCode: String? = null,
    val documentType: String? = null
) : BaseModel()
