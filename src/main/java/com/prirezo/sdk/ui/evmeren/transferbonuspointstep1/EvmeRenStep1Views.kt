package com.prirezo.sdk.ui.evmeren.transferbonuspointstep1

import androidx.appcompat.widget.AppCompatEditText
import app.databinding2.EvmeRenBinding2
import app.ui.setupClearOnTextChange

// Views of fragment_transfer_bonus_point_step1 under their layout ids.
val EvmeRenBinding2.editTextSearch get() = pointEdit
val EvmeRenBinding2.layoutSearch get() = pointLayout
val EvmeRenBinding2.editTextPointToTransfer get() = amountEdit
val EvmeRenBinding2.layoutPointToTransfer get() = amountLayout
val EvmeRenBinding2.layoutTax get() = pointInfo

/** Static form of [setupClearOnTextChange]. */
fun setupClearOnTextChange(editText: AppCompatEditText) = editText.setupClearOnTextChange()

/** The typed amount without its grouping separators; 0 when empty. */
val com.prirezo.sdk.util.currencyedittext.CurrencyEditText.numericValueInt: Int
    get() = text?.toString()?.filter { it.isDigit() }?.toIntOrNull() ?: 0
