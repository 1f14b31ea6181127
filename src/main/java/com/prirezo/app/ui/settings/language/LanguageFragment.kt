/*
 * Shows a two-entry language picker for Vietnamese and English and applies the chosen language to
 * the SDK and the home screen. The fragment applies the saved locale, attaches the adapter cached
 * in the view model, fills it once, and then observes the view model's events. preference and
 * prireZoSdk are lateinit, so they must be assigned before onViewCreated runs, or the first access
 * throws.
 */
package com.prirezo.app.ui.settings.language

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.LanguageSheetBinding as FragmentLanguageBinding
import com.prirezo.app.model.setting.SettingCountryData
import com.prirezo.app.ui.activity.home.HomeActivity
import app.hilt.language.HiltLanguageFragment
import app.auth.SessionPreferences
import app.sdk.facade.PrireZoSdk as AirlineSdk
import app.util4.AppUtil

class LanguageFragment : HiltLanguageFragment<FragmentLanguageBinding>(FragmentLanguageBinding::inflate) {

    lateinit var preference: SessionPreferences
    lateinit var prireZoSdk: AirlineSdk
    private val viewModel: LanguageViewModel by viewModels()

    override fun onBindingReady() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppUtil.setAppLocale(preference.language, resources)
        binding.recyclerView.adapter = viewModel.countryAdapter
        // Only the exact stored value "vi" selects Vietnamese. Any other value selects English, so
        // exactly one entry is always marked.
        val localize = viewModel.preference.language == "vi"
        val vocatives = mutableListOf<SettingCountryData>()
        vocatives.add(SettingCountryData(0, code = "vi", name = "Tiếng việt", isSelected = localize, language = "vi"))
        vocatives.add(SettingCountryData(1, code = "en", name = "English", isSelected = !localize, language = "en"))
        // The flag lives in the view model. So the items are set only the first time, and later
        // view recreations keep the adapter's current items and selection.
        if (!viewModel.countryLoaded) {
            viewModel.countryLoaded = true
            viewModel.countryAdapter.setItems(vocatives, true)
        }
        // The event carries only Unit, so the new language is read back from the preferences.
        viewModel.events.observe(viewLifecycleOwner) {
            val language = preference.language
            if (prireZoSdk.getSessionToken() != language) {
                prireZoSdk.changeLanguage(language)
                (requireActivity() as HomeActivity).refreshUIAfterLanguageChange()
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }

}
