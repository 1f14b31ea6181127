/*
 * Lets the user pick a country and language and applies that choice across the app. On view
 * creation the view model loads the point-of-sale list, and its LiveData feeds CountryAdapter. A
 * tap in the adapter calls listener, which rewrites the selection flags in that same LiveData,
 * saves the choice in SessionPreferences, and then has the view model, the SDK and HomeActivity
 * refresh for the new language.
 */
package com.prirezo.app.ui.settings.country

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.auth.SessionPreferences
import app.pref.CommonBookingPref
import app.sdk.facade.PrireZoSdk
import app.util.SingleEvent
import app.util.setStatusBarColor
import app.util4.AppUtil
import com.prirezo.app.R
import app.databinding.CountryListFragmentBinding as FragmentSettingCountryBinding
import com.prirezo.app.model.pointofsale.LanguageData
import com.prirezo.app.model.pointofsale.PointOfSaleData
import com.prirezo.app.ui.activity.home.HomeActivity
import javax.inject.Inject
import pointofsale.country.CountryAdapter
import pointofsale.country.HiltCountryFragment

class CountryFragment : HiltCountryFragment<FragmentSettingCountryBinding>(FragmentSettingCountryBinding::inflate) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel by viewModels<CountryFragmentViewModel>()

    @Inject
    lateinit var preference: SessionPreferences

    @Inject
    lateinit var prireZoSdk: PrireZoSdk

    @Inject
    lateinit var commonDataBookingPref: CommonBookingPref

    // Marks the chosen language as selected and applies it as the new point of sale.
    private fun listener(item: LanguageData) {
        // Builds a new list of copied items instead of editing the current ones, so the adapter
        // receives new objects carrying the changed isSelected flag. A null list becomes an empty
        // list, and a point of sale with no languages gets an empty language list.
        val tmp: MutableList<PointOfSaleData> = mutableListOf()
        viewModel.pointOfSaleList.value?.forEach {
            val lang: MutableList<LanguageData> = mutableListOf()
            // An entry is marked selected only when both its language and its countryCode equal
            // the tapped item's; every other entry is cleared.
            it.listCountryLanguage?.forEach { language ->
                lang.add(
                    language.copy(
                        isSelected = (language.language == item.language && language.countryCode == item.countryCode)
                    )
                )
            }
            tmp.run {
                add(it.copy(listCountryLanguage = lang))
            }
        }
        viewModel.pointOfSaleList.value = tmp
        preference.savePointOfSale(
            PointOfSaleData(
                countryCode = item.countryCode,
                language = item.language?.trim()?.lowercase(),
                currencyCode = item.currencyCode,
                pointOfSaleCode = item.pointOfSaleCode
            )
        )
        // Stores the language text after the first '#', or the whole text when it has no '#'.
        preference.putString(17, item.language?.substringAfter("#").toString())
        item.name?.let { preference.putString(16, it) }
        (requireActivity() as HomeActivity).viewModel.refreshHome.value = true
        // Read only after savePointOfSale has run, and passed to the SDK after the view model has
        // started reloading shared data.
        val languageCode = viewModel.preference.language
        viewModel.loadCommonData()
        prireZoSdk.changeLanguage(languageCode)
        (requireActivity() as HomeActivity).refreshUIAfterLanguageChange()
        commonDataBookingPref.lastCachedTime = 0
    }

    /**
     * Created as a field, so the adapter already exists when onViewCreated attaches it to the
     * recycler.
     */
    val countryAdapter = CountryAdapter(::listener)

    override fun onPreLayout() {
        binding.toolbar.setTypeToolbar(layoutVersion)
        val title = getString(R.string.setting_country_language)
        binding.toolbar.setTitle(title)
        binding.toolbar.setToolbarColor(R.color.color_primary_navy_500, true)
        this.activity?.window?.setStatusBarColor(R.color.color_primary_navy_500, false)
        binding.toolbar.setOnBackPresListener {
            // Hides the keyboard before passing the back press to the activity.
            AppUtil.hideKeyboard(requireActivity())
            requireActivity().onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before the observer is attached, but LiveData delivers its latest value
        // once the observer becomes active, so an early result is not lost.
        viewModel.getPointOfSale()
        binding.listRecycler.adapter = countryAdapter
        // Tied to viewLifecycleOwner, so updates stop when the fragment's view is destroyed, even
        // if the fragment itself remains.
        viewModel.pointOfSaleListLive.observe(viewLifecycleOwner, Observer {
            countryAdapter.submitList(it)
        })
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as HomeActivity).setBottomBarVisible(false)
    }
}
