package app.dashboard

import android.view.Window
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import app.pref.AppPref
import app.util.applyWindowStyleSimple
import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.model.profile.isWarningUpdate
import app.rewards.BbcOutStandingList
import app.bbc.model.CommonDataBbc
import app.sdk.facade.PrireZoSdk

/**
 * The highlights of the outstanding list (read by BbcHighlightLoader).
 */
internal val BbcOutStandingList.outstandings get() = listBBCOutstanding

/**
 * The app's current language code, e.g. "vi" or "en" (read by CoBrandCardLoader).
 */
internal fun AppPref.currentLanguage(): String = getLanguageCode2()

/**
 * The pending common-data event of the SDK (observed by DashboardFragment, cleared by
 * DashboardEventObserver).
 */
val PrireZoSdk.commonDataState get() = commonDataEvents

internal val PrireZoSdk.commonDataTriggerEvent get() = commonDataEvents

/**
 * The special texts (key and value) of the common data, e.g. "highlight_bbc".
 */
val CommonDataBbc.specialTexts get() = specialTextKeys

/**
 * Shows the dialog with the given theme (see PayNowWebViewFragment).
 */
internal fun DialogFragment.setDialogTheme(@StyleRes theme: Int) = setStyle(DialogFragment.STYLE_NORMAL, theme)

/**
 * The window style in the form PayNowWebViewFragment gives it: a light bar takes dark icons.
 */
internal fun Window.applyWindowStyleSimple(
    isEdgeToEdgeWindow: Boolean,
    @ColorInt statusBarColor: Int,
    @ColorInt navigationBarColor: Int,
    isLightStatusBar: Boolean,
    isLightNavigationBar: Boolean
) = applyWindowStyleSimple(
    isEdgeToEdgeWindow = isEdgeToEdgeWindow,
    statusBarColor = statusBarColor,
    navigationBarColor = navigationBarColor,
    useDarkTextStatusBar = isLightStatusBar,
    useDarkNavigationBar = isLightNavigationBar
)

/**
 * The call form of ProfileItem?.isWarningUpdate that TierCardBinder uses.
 */
internal fun ProfileItem?.isWarningUpdate(): Boolean = isWarningUpdate
