/*
 * Binds each AppendixItem to the item_booking_result_fare_appendix layout; all other list
 * behaviour comes from the BindingAdapter base.
 */
package app.booking.util

import app.databinding.ScreenContentBinding
import app.ui.base4.BindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.farerule.AppendixItem

class FareAppendixAdapter : BindingAdapter<AppendixItem, ScreenContentBinding>() {

    override fun getItemLayout(viewType: Int): Int =
        R.layout.item_booking_result_fare_appendix
}
