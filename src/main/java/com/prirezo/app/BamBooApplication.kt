/*
 * Android application entry point that supplies analytics, event logging and image loading to the
 * rest of the app. On start it sets up Insider with the product flavor's partner name, copies that
 * flavor's base URL into ApiConfig, and then loads common data on a background coroutine.
 */
package com.prirezo.app

import app.common2.AppDependencies
import app.injection.HiltBaseApplication
import app.injection.loadCommonDataBbc
import app.pref.AppPref
import app.sdk.facade.PrireZoSdk
import com.prirezo.app.ui.activity.splash.SplashScreenActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.useinsider.insider.Insider
import com.facebook.appevents.AppEventsLogger
import config.ApiConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class BamBooApplication : HiltBaseApplication(), AppDependencies {
    lateinit var appPref: AppPref
    lateinit var prireZoSdk: PrireZoSdk
    private val exceptionHandler = ExceptionLogger()

    /**
     * This is a getter, so each read builds a new logger bound to this application context.
     */
    override val appEventsLogger: AppEventsLogger
        get() = AppEventsLogger.newLogger(this)

    override val analytics: FirebaseAnalytics
        get() = Firebase.analytics

    override val imageLoader: RequestManager
        get() {
            return Glide.with(this)
        }

    override fun onCreate() {
        super.onCreate()
        // appPref must already be set by this point, because reading an unset lateinit field
        // throws and stops startup.
        Insider.Instance.init(this, appPref.getProductFlavor2().insiderPartnerName)
        Insider.Instance.setSplashActivity(SplashScreenActivity::class.java)
        val baseUrl = appPref.getProductFlavor2().baseUrl
        ApiConfig.baseUrl = baseUrl
        // Any failure in the background load goes to ExceptionLogger and is printed instead of
        // crashing the process.
        GlobalScope.launch(exceptionHandler) {
            loadData()
        }
    }

    private suspend fun loadData() {
        withContext(Dispatchers.IO) {
            this@BamBooApplication.loadCommonDataBbc()
        }
    }

}
