/*
 * Every member of this stateless object only forwards its arguments, directly or through another
 * member, to a top-level app.util4 function, a String extension or Logger. Several are aliases
 * that reach the same function. Members marked @JvmStatic compile to static methods for Java, and
 * the rest are called from Java on AppUtil.INSTANCE.
 */
package app.util4

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import androidx.fragment.app.FragmentActivity
import app.auth.SessionPreferences
import com.prirezo.app.model.wallet.CalendarItem
import logging.Logger

/**
 * The helpers of AppUtil.kt, for callers that reach them as `AppUtil.name(...)`.
 */
object AppUtil {

    /**
     * The package qualifier is needed here and in every app.util4-qualified call below. Inside the
     * object, an unqualified isBankSupported(code) would resolve to this member and call itself
     * without end.
     */
    @JvmStatic
    fun isBankSupported(code: String): Boolean = app.util4.isBankSupported(code)

    @JvmStatic
    fun toDashedDate(date: String): String = app.util4.toDashedDate(date)

    /** The card expiry date as the link request sends it; same as [toDashedDate]. */
    @JvmStatic
    fun formatCardDate(date: String): String = app.util4.toDashedDate(date)

    @JvmStatic
    fun formatLogTag(tag: String): String = app.util4.formatLogTag(tag)

    /** Same as [formatLogTag]. */
    @JvmStatic
    fun createTag(tag: String): String = app.util4.formatLogTag(tag)

    /** Writes [message] to the app log under [tag]. */
    @JvmStatic
    fun applicationLog(tag: String, message: String?) = Logger.log(tag, message)

    @JvmStatic
    fun removeVietnameseAccents(str: String): String = app.util4.removeVietnameseAccents(str)

    /** Same as [removeVietnameseAccents]. */
    @JvmStatic
    fun normalize(str: String): String = app.util4.removeVietnameseAccents(str)

    /**
     * Goes through the member below, so both names reach the same app.util4.encryptWithPublicKey.
     */
    @JvmStatic
    fun encrypt(pass: String, base64PublicKey: String): String = encryptWithPublicKey(pass, base64PublicKey)

    fun encryptWithPublicKey(pass: String, base64PublicKey: String): String =
        app.util4.encryptWithPublicKey(pass, base64PublicKey)

    @JvmStatic
    fun formatDisplayDate(date: CalendarItem?): String = app.util4.formatDisplayDate(date)

    @JvmStatic
    fun formatIsoDate(date: CalendarItem): String = app.util4.formatIsoDate(date)

    fun toCalendarItem(date: java.util.Date?): CalendarItem = app.util4.toCalendarItem(date)

    fun getDateThirtyDaysAgo(): CalendarItem = app.util4.getDateThirtyDaysAgo()

    /** Same as [getDateThirtyDaysAgo], read as a property. */
    val dateThirtyDaysAgo: CalendarItem
        /**
         * Without the rename, the getter would compile to getDateThirtyDaysAgo(), the same JVM
         * signature as the function above, and the two would clash. Each read builds a new item
         * from the current date.
         */
        @JvmName("dateThirtyDaysAgo") get() = app.util4.getDateThirtyDaysAgo()

    fun monthLabel(month: Int, isEnglish: Boolean): String = app.util4.monthLabel(month, isEnglish)

    @JvmStatic
    fun reformatDateTime(input: String, pattern: String?): String = app.util4.reformatDateTime(input, pattern)

    @JvmStatic
    fun normalizeDateString(dateString: String): String = app.util4.normalizeDateString(dateString)

    @JvmStatic
    fun hideKeyboard(activity: FragmentActivity) = app.util4.hideKeyboard(activity)

    @JvmStatic
    fun openUrl(context: Context, url: String) = app.util4.openUrl(context, url)

    @JvmStatic
    fun setAppLocale(lang: String?, resources: Resources) = app.util4.setAppLocale(lang, resources)

    @JvmStatic
    fun clearUserPrefs(preference: SessionPreferences) = app.util4.clearUserPrefs(preference)

    /**
     * text.toEditable() resolves to the String extension, not to this member, because the member
     * takes the text as an argument rather than as a receiver.
     */
    @JvmStatic
    fun toEditable(text: String): Editable = text.toEditable()

    @JvmStatic
    fun appendLanguageCode(link: String, pref: SessionPreferences): String = app.util4.appendLanguageCode(link, pref)

    /** Same as [appendLanguageCode]. */
    @JvmStatic
    fun buildUrl(link: String, pref: SessionPreferences): String = app.util4.appendLanguageCode(link, pref)

    /** Same as [appendLanguageCode]. */
    @JvmStatic
    fun buildRequestUrl(link: String, pref: SessionPreferences): String = app.util4.appendLanguageCode(link, pref)

    /** Same as [appendLanguageCode]. */
    @JvmStatic
    fun appendParameter(link: String, pref: SessionPreferences): String = app.util4.appendLanguageCode(link, pref)
}
