package com.prirezo.app.model.bottom_sheet

/**
 * One row of the main bottom sheet; titleId is a string resource, 0 for none.
 */
data class MainBottomSheetItem(val titleId: Int = 0)
