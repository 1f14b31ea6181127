/*
 * Row adapter for fare-rule appendix items that inflates one summary layout for all rows and binds
 * the adapter-wide fareType into each.
 */
package app.farerule.view

import androidx.databinding.ViewDataBinding

import com.prirezo.app.R
import com.prirezo.sdk.model.booking.farerule.AppendixItem

import app.databinding2.AppendixBinding

import app.ui.base4.BindingAdapter

class AppendixSummaryAdapter : BindingAdapter<AppendixItem, ViewDataBinding>() {

    var fareType: String? = null

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_booking_result_fare_appendix_summary
    }

    override fun onBindItem(binding: ViewDataBinding, item: AppendixItem, position: Int) {
        (binding as AppendixBinding).apply {
            // The value read here is whatever fareType holds when the row is bound.
            ruleText = fareType
        }
    }
}
