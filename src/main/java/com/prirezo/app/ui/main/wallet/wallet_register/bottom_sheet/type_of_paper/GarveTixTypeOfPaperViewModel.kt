/*
 * Holds the selected paper type for the type-of-paper sheet, along with the numbers for the
 * passport (1) and military (2) choices that the fragment compares against. It also implements
 * SettingCountryView, but its three callbacks are empty.
 */
package com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.type_of_paper

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.prirezo.app.model.setting.SettingCountryData
import com.prirezo.app.model.setting.VocativeData
import com.prirezo.app.ui.main.wallet.wallet_register.GarveTixFragment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.auth.SessionPreferences
import app.ui.settings.SettingCountryView

@HiltViewModel
class GarveTixTypeOfPaperViewModel @Inject constructor(
    application: Application,
    preference: SessionPreferences
) : AndroidViewModel(application),
    SettingCountryView {

    val alternateType = 1
    val thirdType = 2

    /** The passport and military choices under the names the click bags' cases read. */
    val currentPaperType get() = alternateType
    val pendingType get() = thirdType
    /**
     * Delegates to selectedPaperType through a property reference, so reads and writes of either
     * name hit one field.
     */
    var selectedType by this::selectedPaperType

    /**
     * Starts at GarveTixFragment.STATE_NEW; the sheet shows a checked box at first only if this
     * equals 0, 1 or 2.
     */
    var selectedPaperType = GarveTixFragment.STATE_NEW

    override fun showOriginCountries(item: SettingCountryData) {
    }

    override fun showDestinationCountries(item: SettingCountryData) {
    }

    override fun showVocatives(item: VocativeData) {
    }
}
