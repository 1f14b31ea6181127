/*
 * Reacts to the payment-type radio group. Every change hides the keyboard and writes MONEY, POINT
 * or MONEY_POINT into the view model's money LiveData. The two money-based choices enable the
 * passenger selector, and points disable it.
 */
package booking.search.callbacks

import android.widget.RadioGroup
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.search.SearchFragment
import app.ui.hideKeyboard

internal class PaymentTypeListener(private val fragment: SearchFragment): RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        fragment.hideKeyboard()
        when (checkedId) {
            R.id.button_money -> {
                fragment.viewModel.moneyLiveData.value = "MONEY"
                fragment.setPassengerEnabled(true)
            }

            R.id.button_point -> {
                fragment.viewModel.moneyLiveData.value = "POINT"
                fragment.setPassengerEnabled(false)
                // Choosing points also turns an MC trip type into RT; any other trip type is left
                // as it is.
                if (fragment.viewModel.tripTypeState.value == "MC") {
                    fragment.viewModel.tripTypeLiveData.value = "RT"
                }
                fragment.viewModel.captchaPreferences.session.accessToken.isNullOrEmpty()
            }

            R.id.button_money_point -> {
                fragment.viewModel.moneyLiveData.value = "MONEY_POINT"
                fragment.setPassengerEnabled(true)
            }
        }
    }
}
