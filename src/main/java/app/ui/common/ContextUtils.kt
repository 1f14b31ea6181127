/*
 * Context helpers that open the dialer or an email app, copy text to the clipboard, read the
 * version name, and build locale values from a private preferences file or from string resources.
 * The top-level functions hold the logic. The ContextUtils object gives Java callers static entry
 * points to them and to Hilt's fragment context flag. getLocaleTag joins the two lowercased
 * preference codes.
 */
package app.ui.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import com.prirezo.app.R
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import java.util.Locale

/**
 * ACTION_DIAL opens the dialer with the number filled in. No runCatching wraps startActivity here,
 * so a missing handler throws to the caller.
 */
fun Context.dialPhoneNumber(phoneNumber: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$phoneNumber")
    startActivity(intent)
}

internal fun copyToClipboard(context: Context, textClipboard: String, onCopied: () -> Unit) {
    // Any failure is swallowed. Blank text copies nothing and skips onCopied.
    runCatching {
        if (textClipboard.isNotBlank()) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("label", textClipboard)
            // A null clipboard service skips the copy through the safe call, yet onCopied still
            // runs.
            clipboard?.setPrimaryClip(clip)
            onCopied.invoke()
        }
    }
}

internal fun Context.sendEmail(mailTo: String) {
    runCatching {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // The bare mailto: URI aims the intent at email apps, and the address travels in
            // EXTRA_EMAIL as a one-element array. runCatching hides the failure when no app
            // handles it.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(mailTo))
        }
        startActivity(intent)
    }
}

internal fun Context.getAppVersionName(): String {
    return packageManager.run {
        // API 33 and up take the PackageInfoFlags overload, and older releases use the deprecated
        // int overload. Both ask for GET_META_DATA.
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
        } else {
            @Suppress("DEPRECATION")
            getPackageInfo(packageName, PackageManager.GET_META_DATA)
        }
        packageInfo.versionName
    }
}

fun getCountryCode(wrapper: FragmentContextWrapper): String {
    val shared = wrapper.getSharedPreferences("bamboo_air_pref", Context.MODE_PRIVATE)
    // The default covers a missing key and the elvis covers a stored null. The result is
    // lowercased, so a stored "VN" returns "vn".
    return (shared.getString("CountryCode", "VN") ?: "VN").lowercase()
}

internal fun Context.getLanguageCode(): String {
    val sharedPref = getSharedPreferences("bamboo_air_pref", Context.MODE_PRIVATE)
    // Reads the same file as getCountryCode, with "vi" as fallback.
    val language = sharedPref.getString("Language", "vi")
    return (language ?: "vi").lowercase()
}

fun Context.getAppLocale(): Locale {
    // Built from string resources, not preferences, so it follows this Context's resource
    // configuration.
    return Locale(getString(R.string.locale_language), getString(R.string.locale_country))
}

internal fun getLocaleTag(wrapper: FragmentContextWrapper): String {
    // Language "vi" and country "VN" give "vi-vn".
    return "${wrapper.getLanguageCode()}-${getCountryCode(wrapper)}"
}

/**
 * The one holder that callers reach as `ContextUtils.x(...)`; each member hands on to the function
 * above, or to Hilt's FragmentGetContextFix for the flag that Hilt-style fragment bases read when
 * they build their context wrapper.
 */
object ContextUtils {
    /**
     * These three members return the same Locale.
     */
    @JvmStatic fun getAppLocale(context: Context): Locale = context.getAppLocale()
    @JvmStatic fun getLocale(context: Context): Locale = context.getAppLocale()
    @JvmStatic fun appLocale(context: Context): Locale = context.getAppLocale()
    @JvmStatic fun getLanguageCode(context: Context): String = context.getLanguageCode()
    /**
     * The package qualifier is needed because an unqualified call would resolve to this member and
     * recurse. The next line relies on it too.
     */
    @JvmStatic fun getCountryCode(wrapper: FragmentContextWrapper): String = app.ui.common.getCountryCode(wrapper)
    @JvmStatic fun getLocaleTag(wrapper: FragmentContextWrapper): String = app.ui.common.getLocaleTag(wrapper)
    @JvmStatic fun dialPhoneNumber(context: Context, phoneNumber: String) = context.dialPhoneNumber(phoneNumber)
    @JvmStatic fun sendEmail(context: Context, mailTo: String) = context.sendEmail(mailTo)
    @JvmStatic fun copyToClipboard(context: Context, textClipboard: String, onCopied: () -> Unit) =
        app.ui.common.copyToClipboard(context, textClipboard, onCopied)

    /**
     * All fourteen members below make the same Hilt call with the same argument, so for a given
     * context they return the same value whatever their names.
     */
    @JvmStatic fun isGetContextFixDisabled(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
    @JvmStatic fun shouldDisableGetContext(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
    @JvmStatic fun isContextFixDisabled(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
    @JvmStatic fun isHiltContext(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
    @JvmStatic fun hasHiltContext(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
    @JvmStatic fun isParentHiltContext(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
    @JvmStatic fun isHiltParent(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
    @JvmStatic fun isParentContext(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
    @JvmStatic fun isActivityContext(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
    @JvmStatic fun needsContextWrapper(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
    @JvmStatic fun requiresContextWrapper(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
    @JvmStatic fun needsWrapper(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
    @JvmStatic fun usesParentContext(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
    @JvmStatic fun keepsContextWhenDetached(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
}
