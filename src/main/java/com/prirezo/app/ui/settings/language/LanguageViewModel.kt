/*
 * Implements SettingCountryView, in which only showDestinationCountries acts. It stores the item's
 * language under preference key 21, passes that language to Insider's current user, and posts a
 * SingleEvent that the fragment observes. The adapter and the countryLoaded flag are held here, so
 * they outlive the fragment's view.
 */
package com.prirezo.app.ui.settings.language

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.ui.settings.SettingCountryView
import com.prirezo.app.model.setting.SettingCountryData
import com.prirezo.app.model.setting.VocativeData
import com.useinsider.insider.Insider
import app.hilt.language.CountrySettingAdapter
import app.auth.SessionPreferences
import app.util.SingleEvent

class LanguageViewModel(
    application: Application,
    val preference: SessionPreferences
) :
    AndroidViewModel(application), SettingCountryView {

    var countryLoaded = false
    private val mutableEvents = MutableLiveData<SingleEvent<Unit>>()
    private var countryAdapterCache: CountrySettingAdapter? = null
    private var adapterOwner: LanguageViewModel? = null

    override fun showOriginCountries(item: SettingCountryData) {
    }

    override fun showDestinationCountries(item: SettingCountryData) {
        preference.putString(21, item.language)
        Insider.Instance.currentUser.setLanguage(item.language)
        // Assigning value must happen on the main thread. Wrapping the value in a SingleEvent lets
        // observers tell a new selection from a redelivered one.
        mutableEvents.value = SingleEvent(Unit)
    }

    override fun showVocatives(item: VocativeData) {
    }

    val events: MutableLiveData<SingleEvent<Unit>> = mutableEvents

    /**
     * The first access builds the adapter and registers this view model as its listener. Every
     * later access returns the same cached instance.
     */
    val countryAdapter: CountrySettingAdapter
        get() {
            if (countryAdapterCache == null) {
                countryAdapterCache = CountrySettingAdapter().apply {
                    if (adapterOwner == null) adapterOwner = this@LanguageViewModel
                    adapterOwner?.let { setListener(it, false) }
                }
            }

            return countryAdapterCache!!
        }
}
