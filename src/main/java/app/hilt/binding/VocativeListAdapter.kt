/*
 * A list adapter for vocative rows that is itself typed as a SettingCountryView, with the three
 * view methods left empty. Each inflated item binding is wrapped in a VocativeItemViewHolder,
 * whose bind pushes the row's VocativeData and the listener into the layout's data-binding
 * variables.
 */
package app.hilt.binding

import androidx.viewbinding.ViewBinding
import app.ui.base2.AdapterListener
import app.ui.base2.BindingListAdapter
import app.databinding.VocativeItemBinding as FragmentVocativeItemBinding
import com.prirezo.app.model.setting.SettingCountryData
import com.prirezo.app.model.setting.VocativeData
import app.ui.settings.SettingCountryView

class VocativeListAdapter : BindingListAdapter<FragmentVocativeItemBinding, VocativeData, SettingCountryView>(FragmentVocativeItemBinding::inflate), SettingCountryView {
    override fun showVocatives(item: VocativeData) {

    }

    override fun showOriginCountries(item: SettingCountryData) {

    }

    override fun showDestinationCountries(item: SettingCountryData) {

    }

    /**
     * The cast is a no-op because the parameter already has the item binding type.
     */
    override fun createViewHolder(binding: FragmentVocativeItemBinding): BindingListAdapter.BindingViewHolder<FragmentVocativeItemBinding, VocativeData, SettingCountryView> {
        return VocativeItemViewHolder(binding as FragmentVocativeItemBinding)
    }

    /**
     * Being an inner class, each holder keeps a reference to the adapter that created it.
     */
    inner class VocativeItemViewHolder(binding: FragmentVocativeItemBinding) : BindingListAdapter.BindingViewHolder<FragmentVocativeItemBinding, VocativeData, SettingCountryView>(binding) {
        /**
         * The listener is nullable and is passed straight to the presenter variable, so a row may
         * be bound with no presenter.
         */
        override fun bind(position: Int, item: VocativeData, listener: SettingCountryView?) {
            binding.setVocativeData(item)
            binding.setPresenter(listener)
        }
    }
}
