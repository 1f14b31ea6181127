package app.clicks

import com.prirezo.app.BuildConfig
import com.prirezo.app.ui.activity.setting.ChangeEnvironmentViewModel
import config.ApiConfig
import app.config.environment.ApiEnvironment
import app.booking.pref.PassengerListPref

class ChangeProductFlavorCoroutine(val flavor: ApiEnvironment, val clearStored: Boolean, val model: ChangeEnvironmentViewModel) {

    fun changeProductFlavor() {
        // The base URL changes even when stored data is kept.
        ApiConfig.currentBaseUrl = flavor.baseUrl
        if (clearStored) {
            model.appPref.clear()
            model.preference.context.edit().clear().apply()

            model.cacheY.clear()
            model.cacheZ.clear()
            model.cacheA.clear()
            model.cacheB.clear()
            model.cacheC.clear()
            model.cacheD.clear()
            model.cacheE.clear()
            model.cacheF.clear()
            model.cacheG.clear()
            model.cacheH.clear()
            model.cacheJ.clear()
            model.cacheL.clear()
            model.sessionStore.invalidate()
            model.passengerPref.passengerList = PassengerListPref()
        }
        // cacheN is cleared on every switch, unlike the caches above.
        model.cacheN.clear()
        // On the prod build flavor the saved flavor is always Production, whatever was chosen. The
        // base URL set above still follows the chosen flavor.
        model.appPref.productFlavor =
            if (BuildConfig.FLAVOR == "prod") ApiEnvironment.Production else flavor
        model.analytics.setLanguage("vi")
    }
}
