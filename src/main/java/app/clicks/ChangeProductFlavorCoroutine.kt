/*
 * Applies a chosen API environment by pointing the shared API config at its base URL, optionally
 * clearing every stored preference group the view model holds, then saving the flavor and
 * resetting the SDK language. The caller decides whether stored data is cleared. The steps run
 * synchronously in this fixed order.
 */
package app.clicks

import com.prirezo.app.BuildConfig
import com.prirezo.app.ui.activity.setting.ChangeEnvironmentViewModel
import config.ApiConfig
import app.config.environment.ApiEnvironment
import app.booking.pref.PassengerListPref

class ChangeProductFlavorCoroutine(val flavor: ApiEnvironment, val clearStored: Boolean, val model: ChangeEnvironmentViewModel) {

    fun changeProductFlavor() {
        ApiConfig.currentBaseUrl = flavor.baseUrl
        if (clearStored) {
            model.appPref.clear()
            model.preference.preferences.edit().clear().apply()

            model.bbcDirecPref.clear()
            model.bookingPrefs.clear()
            model.bookingSessionPrefs.clear()
            model.dateLogicPref.clear()
            model.checkInPref.clear()
            model.commonBookingPref.clear()
            model.loyaltyCommonDataPref.clear()
            model.currencyPref.clear()
            model.manageBookingStatusPref.clear()
            model.passengerContactPref.clear()
            model.pnrPref.clear()
            model.profilePref.clear()
            model.sessionPref.clear()
            // The passenger list is replaced with a fresh empty PassengerListPref rather than
            // cleared.
            model.passengerPref.passengerList = PassengerListPref()
        }
        // The captcha prefs are cleared on every switch, unlike the prefs above.
        model.captchaPrefs.clear()
        // On a prod build the saved flavor is always Production, whatever was passed in, though
        // the base URL set above still follows the passed flavor.
        model.appPref.productFlavor =
            if (BuildConfig.FLAVOR == "prod") ApiEnvironment.Production else flavor
        model.bambooSdk.changeLanguage("vi")
    }
}
