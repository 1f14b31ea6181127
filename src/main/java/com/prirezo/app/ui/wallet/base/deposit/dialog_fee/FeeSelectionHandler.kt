/*
 * Redraws the fee dialog's fields each time the selected option changes. Option 1 highlights
 * amountView and shows the in-house fee. Option 2 highlights titleView and shows the fast fee.
 */
package com.prirezo.app.ui.wallet.base.deposit.dialog_fee

import com.prirezo.app.R

import app.wallet.deposit.BaseDepositViewModel
import app.util2.formatIntWithSeparator

class FeeSelectionHandler(val dialog: DepositFeeDialog, val feeData: BaseDepositViewModel<*>) :
    (Int?) -> Unit {
    override fun invoke(i: Int?) {
        // A null option leaves every view as it was.
        if (i != null) {
            with(dialog.binding) {
                amountView.background =
                    dialog.resources.getDrawable(if (i == 1) R.drawable.home_background_button else R.drawable.home_background_button_stroke)
                titleView.background =
                    dialog.resources.getDrawable(if (i == 2) R.drawable.home_background_button else R.drawable.home_background_button_stroke)
                amountView.setTextColor(dialog.resources.getColor(if (i == 1) R.color.white else R.color.color_accent))
                titleView.setTextColor(dialog.resources.getColor(if (i == 2) R.color.white else R.color.color_accent))
                // Any value other than 2 shows inhouseFee; for example, 3 highlights neither
                // button but still shows the in-house fee.
                val data = if (i == 2) feeData.fastFee else feeData.inhouseFee
                if (data != null) {
                    // The transaction code picks the label; a null or unknown code gives an empty
                    // name.
                    bankNameView.text = if (data.transaction?.code == "FUND")
                        dialog.getString(R.string.wallet_name_fee_fund)
                    else if (data.transaction?.code == "CASHIN")
                        dialog.getString(R.string.wallet_name_fee_cashin)
                    else if (data.transaction?.code == "CASHOUT")
                        dialog.getString(R.string.wallet_name_fee_cashout)
                    else ""
                    feeView.text =
                        dialog.getString(if (data.isFee == false) R.string.no else R.string.yes)
                    // The static fee counts only when isFee is true; with isFee null and staticFee
                    // 5000, 0 is shown, formatted with "." separators and the " VNĐ" suffix.
                    currencyView.text = formatIntWithSeparator(
                        if (data.isFee == true) data.staticFee ?: 0 else 0,
                        ".",
                        " VNĐ"
                    )
                    // perFree follows the same isFee rule and is shown with a trailing "%", so 0
                    // gives "0%".
                    totalView.text =
                        "${if (data.isFee == true) data.perFree ?: 0 else 0}%"
                } else {
                    // With no fee data for the chosen option, all four fields are cleared.
                    bankNameView.text = ""
                    feeView.text = ""
                    currencyView.text = ""
                    totalView.text = ""
                }
            }
        }
    }
}
