/*
 * Pairs one passenger with the baggage options they can choose, a piece limit, an expanded flag
 * and a package weight total.
 */
package com.prirezo.sdk.model.ancillary

import app.base.BaseItem
import com.prirezo.sdk.model.pnr.PassengerItem

data class ListBaggagePerPerson(
    val passenger: PassengerItem,
    val listBaggageForChoose: List<BaggagePerGuestItem>,
    val maxPieces: Int = -1,
    val isExpanded: Boolean = false,
    val totalBaggageWeightInPackage: Int = 0,
) : BaseItem()
