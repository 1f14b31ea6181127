package app.exchangepoint

import app.databinding2.CheckboxActionBinding

// Views of bottom_sheet_terms_exchange_points under their layout ids.
val CheckboxActionBinding.buttonConfirm get() = actionButton
val CheckboxActionBinding.imageChevron get() = iconView
val CheckboxActionBinding.textAcceptTerm get() = titleView
