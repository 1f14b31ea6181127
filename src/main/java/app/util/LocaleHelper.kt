package app.util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleHelper {
    var defaultLocale: Locale = Locale.getDefault()

    fun wrapContext(context: Context): Context {
        val prefs = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

        // Runs only while the key is absent: stores the mapped system language, then reads it back below.
        if (!prefs.contains("locale")) {
            val currentDefault = defaultLocale
            // Only Vietnamese maps to "vi", all else to "en", and the mapped language is saved.
            defaultLocale = if (currentDefault.language.uppercase() == "VI") Locale("vi") else Locale("en")
            saveLocale(context, defaultLocale)
        }

        val lang = prefs.getString("locale", "vi") ?: "vi"
        val locale = Locale(lang)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }

    fun saveLocale(context: Context, locale: Locale) {
        val prefs = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
        prefs.edit().putString("locale", locale.language).apply()
    }
}
