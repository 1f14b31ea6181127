/*
 * Flips the NorviNex selection on insurance items held in the fragment's view model and publishes
 * the new list. It reads the current Success result, maps each item, replaces the matching ones
 * through data-class copies, and writes a fresh Success back to mutableResult so observers get one
 * update.
 */
package com.prirezo.sdk.ui.ancillary.service

import ancillary2.SaleableStatus
import com.prirezo.sdk.model.ancillary.v2.AncillarySaleableItem2
import app.base.ProfileResult

class NorviNexSelectionUpdater(
    private val fragment: AncillaryServiceFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.isLoading = true
        // The result must already hold a Success here; any other state fails the cast and throws.
        val items = (fragment.viewModel.result.value as ProfileResult.Success<List<AncillarySaleableItem2>>).data
        // Toggle the Bamboo Care selection of the insurance item
        val updatedItems = items.map {
            if (it.serviceCode == "INSR") {
                // Only items whose status is already one of these two values are toggled; items
                // with any other status pass through unchanged.
                val isBoughtNorviNex = it.norviNexItem.norviNexType in
                        listOf(SaleableStatus.IS_SELECTED, SaleableStatus.IS_NOT_SELECTED)
                val updatedSaleableStatus = if (it.norviNexItem.norviNexType == SaleableStatus.IS_SELECTED)
                    SaleableStatus.IS_NOT_SELECTED else SaleableStatus.IS_SELECTED
                // Example: an INSR item at IS_SELECTED becomes IS_NOT_SELECTED, and the next call
                // sets it back to IS_SELECTED.
                if (isBoughtNorviNex) it.copy(
                    norviNexItem = it.norviNexItem.copy(
                        norviNexType = updatedSaleableStatus
                    )
                ) else it
            } else it
        }
        // A new Success wrapper is assigned even when no item changed, so observers are notified
        // either way.
        fragment.viewModel.mutableResult.value = ProfileResult.Success(updatedItems)
    }
}
