/*
 * Keeps labelD in step with the watched text. After each edit, the digits in it are multiplied by
 * fragment.formLimit and shown as a comma-grouped VND amount, and the other two callbacks do
 * nothing.
 */
package app.evmeren.step1

import android.text.Editable
import android.text.TextWatcher
import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1Fragment
import app.databinding2.EvmeRenBinding2 as TransferBonusPointBinding
import java.math.BigInteger
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

internal class AmountInPointsTextWatcher(
    private val fragment: EvmeRenStep1Fragment,
    private val binding: TransferBonusPointBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    // Shows the VND value of the entered number of points.
    override fun afterTextChanged(s: Editable?) {
        s?.let {
            // Text of two characters or fewer shows "0"; for example, "12" gives "0 VND".
            val converted: String = if (it.length > 2) {
                // Strips every non-digit, such as grouping commas, so "1,500" becomes "1500".
                val sWithoutD = it.toString().filter { it.isDigit() }
                val sqBigInteger = BigInteger(sWithoutD)
                val formLimitBigInteger = BigInteger.valueOf(fragment.formLimit.toLong())
                // BigInteger keeps the product from overflowing; for example, 1500 × a formLimit
                // of 230 gives 345000.
                val rs = sqBigInteger.multiply(formLimitBigInteger)

                // Locale.US with the pattern #,### groups thousands with commas, so 345000 prints
                // as "345,000".
                val nf = (NumberFormat.getInstance(Locale.US) as DecimalFormat).apply {
                    applyPattern("#,###")
                }
                nf.format(rs)

            } else {
                "0"
            }

            binding.labelD.text = "$converted VND"
        }
    }
}
