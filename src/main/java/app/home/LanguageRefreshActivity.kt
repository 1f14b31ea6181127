/*
 * Base activity that wraps each activity context through LocaleHelper and can restart the app
 * after the language changes.
 */
package app.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import androidx.appcompat.app.AppCompatActivity
import app.pref.AppPref
import app.util.LocaleHelper
import com.prirezo.app.ui.activity.splash.SplashScreenActivity
import javax.inject.Inject

open class LanguageRefreshActivity : AppCompatActivity() {

    @Inject
    lateinit var appPref: AppPref

    final override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }


    /**
     * Relaunches the splash screen in a cleared new task and finishes this one, so every screen is
     * rebuilt and wrapped again in attachBaseContext; appPref must already be injected, or reading
     * it throws.
     */
    fun refreshUIAfterLanguageChange() {
        timber.log.Timber.i("refreshUIAfterLanguageChange: ${appPref.getLanguageCode2()}")
        val intent = Intent(this, SplashScreenActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    final override fun attachBaseContext(context: Context) {
        super.attachBaseContext(
            LocaleHelper.wrapContext(
                context,
            )
        )
    }
}
