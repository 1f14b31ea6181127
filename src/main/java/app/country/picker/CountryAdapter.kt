/*
 * Shows each country entry as a list row from the item_country_search layout and passes the tapped
 * entry to the owner's callback.
 */
package app.country.picker

import androidx.databinding.ViewDataBinding

import com.prirezo.app.R

import app.databinding2.ImageLayoutTextBinding

import app.binding.adapter.KeyLabel

import app.ui.base4.BindingAdapter

class CountryAdapter(val onItemClick: (KeyLabel) -> Unit) :
    BindingAdapter<KeyLabel, ViewDataBinding>() {
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_country_search
    }

    override fun onBindItem(binding: ViewDataBinding, item: KeyLabel, position: Int) {
        // The cast throws unless the row binding is an ImageLayoutTextBinding.
        val b = binding as ImageLayoutTextBinding
        b.root.setOnClickListener {
            onItemClick(item)
        }
    }
}
