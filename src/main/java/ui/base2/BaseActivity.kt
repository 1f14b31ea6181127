/*
 * Base data-binding activity that wraps its context with the app locale, turns AppException values
 * into error dialog data, and answers an unauthorized session with a LogoutSheet. When the user
 * confirms the sheet, the activity finishes and then updates the Insider SDK's current user inside
 * runCatching, so any SDK failure is only logged through Timber. Subclasses supply the binding and
 * view-model types, and mapState and onUnauthorized override hooks of BaseBindingActivity.
 */
package ui.base2

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.error3.AppException
import app.base.AncillaryBindingComponent
import app.pref.AppPref
import app.ui.base4.BaseBindingActivity
import app.ui.base4.BaseViewModel
import app.ui.toErrorDialogData
import app.util.LocaleHelper
import app.logout.LogoutSheet
import com.prirezo.sdk.model.analytics.AnalyticsAttribute
import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderIdentifiers
import timber.log.Timber

abstract class BaseActivity<ViewBinding : ViewDataBinding, ViewModel : BaseViewModel> : BaseBindingActivity<ViewBinding, ViewModel>() {

    /**
     * Lateinit and not assigned here, so reading it before something sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appPref: AppPref
    /**
     * Passes false as the flag; BaseActivityWithBinding makes the same call with true.
     */
    override fun mapState(e: AppException): AncillaryBindingComponent = e.toErrorDialogData(this, false)

    /**
     * Applies the app locale to the base context.
     */
    final override fun attachBaseContext(context: Context) {
        super.attachBaseContext(LocaleHelper.wrapContext(context))
    }

    /**
     * Final, so every subclass handles an unauthorized session the same way, with the sheet tagged
     * by its class name in supportFragmentManager.
     */
    final override fun onUnauthorized() {
        LogoutSheet { e ->
            if (e) {
                // The activity finishes before the Insider update, so it closes whatever the SDK
                // call below does.
                finish()
                // With the attribute fixed to LogoutAttribute, the type check below takes the
                // logout() path for the current Insider user.
                val attribute: AnalyticsAttribute = AnalyticsAttribute.LogoutAttribute
                // Sync the Insider user with the session; failures are only logged
                runCatching {
                    val insider = Insider.Instance
                    val currentUser = insider.currentUser
                    if (attribute is AnalyticsAttribute.LoginAttribute) {
                        val identifiers = InsiderIdentifiers()
                        identifiers.addEmail(attribute.email)
                            .addPhoneNumber(attribute.phoneNumber)
                            .addUserID(attribute.userId)
                        currentUser.login(identifiers)
                    } else {
                        currentUser.logout()
                    }
                    // This check runs after login or logout has already been called and only picks
                    // an info log or an error log.
                    if (insider.isSDKInitialized) {
                        Timber.i("Insider attribute: $attribute")
                    } else {
                        Timber.e("Insider.Instance is required. Attribute: $attribute")
                    }
                }.onFailure { Timber.e(it) }
            }
        }.show(supportFragmentManager, LogoutSheet::class.java.name)
    }
}
