package app.ui.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import com.prirezo.app.R
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import java.util.Locale

fun Context.dialPhoneNumber(phoneNumber: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$phoneNumber")
    startActivity(intent)
}

/**
 * Blank text is ignored and onCopied is not called; any exception, including one from onCopied, is
 * swallowed.
 */
internal fun copyToClipboard(context: Context, textClipboard: String, onCopied: () -> Unit) {
    runCatching {
        if (textClipboard.isNotBlank()) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("label", textClipboard)
            clipboard?.setPrimaryClip(clip)
            onCopied.invoke()
        }
    }
}

/**
 * If no app handles the intent or starting it fails, the exception is swallowed.
 */
internal fun Context.sendEmail(mailTo: String) {
    runCatching {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(mailTo))
        }
        startActivity(intent)
    }
}

internal fun Context.getAppVersionName(): String {
    return packageManager.run {
        // API 33 and later need the PackageInfoFlags overload; older versions use the int-flag
        // call.
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
        } else {
            @Suppress("DEPRECATION")
            getPackageInfo(packageName, PackageManager.GET_META_DATA)
        }
        packageInfo.versionName
    }
}

/**
 * A missing country falls back to "VN"; the result is always lowercased.
 */
fun getCountryCode(wrapper: FragmentContextWrapper): String {
    val shared = wrapper.getSharedPreferences("bamboo_air_pref", Context.MODE_PRIVATE)
    return (shared.getString("CountryCode", "VN") ?: "VN").lowercase()
}

internal fun Context.getLanguageCode(): String {
    val sharedPref = getSharedPreferences("bamboo_air_pref", Context.MODE_PRIVATE)
    val language = sharedPref.getString("Language", "vi")
    return (language ?: "vi").lowercase()
}

fun Context.getAppLocale(): Locale {
    return Locale(getString(R.string.locale_language), getString(R.string.locale_country))
}

/**
 * Joins language and country codes; with nothing stored this gives "vi-vn".
 */
internal fun getLocaleTag(wrapper: FragmentContextWrapper): String {
    return "${wrapper.getLanguageCode()}-${getCountryCode(wrapper)}"
}
