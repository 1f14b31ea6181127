/*
 * Binding adapter for PassengerItem rows that inflates R.layout.item_passenger for every view
 * type.
 */
package app.paymentresult

import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PassengerItem
import app.databinding3.BaseLoadingBinding
import app.ui.base4.BindingAdapter

class PassengerAdapter : BindingAdapter<PassengerItem, BaseLoadingBinding>() {
    override fun getItemLayout(viewType: Int): Int = R.layout.item_passenger
}
