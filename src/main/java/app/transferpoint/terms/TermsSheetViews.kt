/*
 * Extension getters on BookingOptionBinding name its option fields by their role in the terms
 * sheet, with optionPrice serving as the terms text.
 */
package app.transferpoint.terms

import app.databinding2.BookingOptionBinding

// Views of bottom_sheet_terms_transfer_point under their layout ids.
val BookingOptionBinding.buttonConfirm get() = confirmButton
val BookingOptionBinding.imageChevron get() = optionIcon
val BookingOptionBinding.textAcceptTerm get() = optionTitle
val BookingOptionBinding.textTermCondition get() = optionPrice
