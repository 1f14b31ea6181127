/*
 * Row adapter for service entries that binds the shared fareType as each row's subtitle and
 * reports taps on a row's end icon, with the tapped item and view, to the constructor callback.
 */
package app.farerule.view

import android.view.View

import androidx.databinding.ViewDataBinding

import com.prirezo.app.R
import com.prirezo.sdk.model.booking.farerule.ServiceItem

import app.databinding2.ServiceRuleBinding

import app.ui.base4.BindingAdapter

class ServiceDetailAdapter(
    val onItemClick: ((item: ServiceItem, view: View) -> Unit)
) : BindingAdapter<ServiceItem, ViewDataBinding>() {

    var fareType: String? = null

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_book_result_fare_rule_detail_sumary_1a
    }

    override fun onBindItem(binding: ViewDataBinding, item: ServiceItem, position: Int) {
        (binding as ServiceRuleBinding).apply {
            subtitle = fareType
            setPosition(position)
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        (binding as ServiceRuleBinding).apply {
            iconEnd.setOnClickListener {
                // Position is read from the binding at tap time, so a recycled row maps to the
                // item it currently shows.
                onItemClick(items[binding.position], it)
            }
        }
    }
}
