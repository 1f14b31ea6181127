/*
 * Callbacks, on top of AdapterListener, through which origin countries, destination countries and
 * vocative data reach a view.
 */
package app.ui.settings

import app.ui.base2.AdapterListener
import com.prirezo.app.model.setting.SettingCountryData
import com.prirezo.app.model.setting.VocativeData

interface SettingCountryView: AdapterListener{

    fun showOriginCountries(cityData: SettingCountryData)

    fun showDestinationCountries(cityData: SettingCountryData)

    fun showVocatives(cityData: VocativeData)

}
