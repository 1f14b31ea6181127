/*
 * Shows a list of SettingCountryData rows. Each view holder puts its item and the listener
 * supplied by the base adapter onto the row's generated binding, so the layout can pass row
 * actions to that listener. The adapter also implements SettingCountryView itself, with empty
 * handlers.
 */
package app.hilt.language

import app.ui.base2.BindingListAdapter
import app.ui.settings.SettingCountryView
import app.databinding.CountryItemBinding as FragmentLanguageItemBinding
import com.prirezo.app.model.setting.SettingCountryData
import com.prirezo.app.model.setting.VocativeData

class CountrySettingAdapter() : SettingCountryView, BindingListAdapter<FragmentLanguageItemBinding, SettingCountryData, SettingCountryView>(
    FragmentLanguageItemBinding::inflate
) {

    override fun createViewHolder(binding: FragmentLanguageItemBinding) =
        CountryViewHolder(binding)

    inner class CountryViewHolder(
        binding: FragmentLanguageItemBinding) :
        BindingViewHolder<FragmentLanguageItemBinding, SettingCountryData, SettingCountryView>(binding) {

        // The listener may be null and is handed to the binding unchanged.
        override fun bind(position: Int, item: SettingCountryData, listener: SettingCountryView?) {
            binding.setCountryData(item)
            binding.setCountryHandler(listener)
        }
    }

    /**
     * The three SettingCountryView overrides have empty bodies, so calling them on the adapter
     * does nothing.
     */
    override fun showOriginCountries(item: SettingCountryData) {
    }

    override fun showDestinationCountries(item: SettingCountryData) {
    }

    override fun showVocatives(item: VocativeData) {
    }
}
