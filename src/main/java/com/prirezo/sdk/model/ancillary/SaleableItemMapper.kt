/*
 * Keeps a FeeInformationItemMapper privately and declares no body or methods.
 */
package com.prirezo.sdk.model.ancillary

class SaleableItemMapper(private val feeInformationItemMapper: FeeInformationItemMapper)
