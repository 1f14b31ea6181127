/*
 * Stateless helpers for reshaping date strings between slash, dashed and ISO-like forms, folding
 * accented letters to plain ASCII, RSA-encrypting a text with a Base64 public key, and small
 * Android chores such as hiding the keyboard, opening a link and switching locale. The functions
 * share no state and can be called in any order. The parsing helpers build fresh SimpleDateFormat
 * instances on each call, in the default locale and time zone. Two helpers touch
 * SessionPreferences: one blanks entries, the other reads the language. The CalendarItem
 * formatters treat its month as zero-based.
 */
package app.util4

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.text.Editable
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import app.auth.SessionPreferences
import com.prirezo.app.model.wallet.CalendarItem
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import javax.crypto.Cipher

    /**
     * Exact, case-sensitive match: only the nine codes listed return false, and every other code
     * returns true.
     */
    fun isBankSupported(code:String):Boolean{
        val bank = when(code){
            "ACB" -> false
            "SVB" -> false
            "TCB" -> false
            "EIB" -> false
            "IVB" -> false
            "SEAB" -> false
            "VRB" -> false
            "VB" -> false
            "UOB" -> false
            else -> true
        }
        return bank
    }

    /**
     * Swaps the first two slash-separated parts and joins them with a dash, so "a/b" becomes
     * "b-a"; any further parts are dropped, and input without a slash comes back unchanged.
     */
    fun toDashedDate(date: String): String {
        var stringDate = date
        if (date.contains("/")) {
            val dateArray = date.split("/")
            stringDate = dateArray[1] + "-" + dateArray[0]
        }
        return stringDate
    }

    // Pads the tag with spaces to 30 characters, or cuts longer tags to 29
    fun formatLogTag(log_tag: String): String {
        var tag = log_tag
        // A tag of exactly 30 characters is kept as is, while a 4-character tag gets 26 spaces, so
        // the padded tags line up in log output.
        val len = 30 - tag.length
        if (len > 0) {
            var spaces = ""
            for (i in 0 until len) {
                spaces += " "
            }
            tag += spaces
        } else if (len < 0) {
            tag = tag.substring(0, 29)
        }
        return "[Bamboo - " + tag + " -]"
    }
    //ELIMINATE VIETNAMESE ACCENTS
    fun removeVietnameseAccents(str: String): String {
        // Each step compiles a character class and replaces every match with one plain letter,
        // lowercase classes first and then uppercase; the classes don't overlap, so their order
        // doesn't change the result, and characters outside them pass through untouched.
        var temp = str
        var pattern = Pattern.compile("[àáạảãâầấậẩẫăằắặẳẵ]")
        var matcher = pattern.matcher(temp)
        temp = matcher.replaceAll("a")
        pattern = Pattern.compile("[èéẹẻẽêềếệểễ]")
        matcher = pattern.matcher(temp)
        temp = matcher.replaceAll("e")
        pattern = Pattern.compile("[ìíịỉĩ]")
        matcher = pattern.matcher(temp)
        temp = matcher.replaceAll("i")
        pattern = Pattern.compile("[òóọỏõôồốộổỗơờớợởỡ]")
        matcher = pattern.matcher(temp)
        temp = matcher.replaceAll("o")
        pattern = Pattern.compile("[ùúụủũưừứựửữ]")
        matcher = pattern.matcher(temp)
        temp = matcher.replaceAll("u")
        pattern = Pattern.compile("[ỳýỵỷỹ]")
        matcher = pattern.matcher(temp)
        temp = matcher.replaceAll("y")
        pattern = Pattern.compile("[đ]")
        matcher = pattern.matcher(temp)
        temp = matcher.replaceAll("d")
        pattern = Pattern.compile("[ÀÁẠẢÃÂẦẤẬẨẪĂẰẮẶẲẴ]")
        matcher = pattern.matcher(temp)
        temp = matcher.replaceAll("A")
        pattern = Pattern.compile("[ÈÉẸẺẼÊỀẾỆỂỄ]")
        matcher = pattern.matcher(temp)
        temp = matcher.replaceAll("E")
        pattern = Pattern.compile("[ÌÍỊỈĨ]")
        matcher = pattern.matcher(temp)
        temp = matcher.replaceAll("I")
        pattern = Pattern.compile("[ÒÓỌỎÕÔỒỐỘỔỖƠỜỚỢỞỠ]")
        matcher = pattern.matcher(temp)
        temp = matcher.replaceAll("O")
        pattern = Pattern.compile("[ÙÚỤỦŨƯỪỨỰỬỮ]")
        matcher = pattern.matcher(temp)
        temp = matcher.replaceAll("U")
        pattern = Pattern.compile("[ỲÝỴỶỸ]")
        matcher = pattern.matcher(temp)
        temp = matcher.replaceAll("Y")
        pattern = Pattern.compile("[Đ]")
        matcher = pattern.matcher(temp)
        temp = matcher.replaceAll("D")
        return temp
    }

    // RSA-encrypts the text with a Base64 X.509 public key; returns "" on failure
    fun encryptWithPublicKey(pass: String, base64PublicKey: String): String {
        var encryptedPassword = ""
        try {
            val publicKeyBytes = Base64.decode(base64PublicKey, Base64.DEFAULT)
            val keySpec = X509EncodedKeySpec(publicKeyBytes)
            val factory = KeyFactory.getInstance("RSA")
            val publicKey: PublicKey = factory.generatePublic(keySpec)
            // Requests the provider named "BC"; if it isn't installed, getInstance throws and the
            // catch leaves the initial result in place. PKCS#1 v1.5 padding caps the plaintext at
            // the key length in bytes minus 11, so a longer text ends in the catch as well.
            val cipher =  Cipher.getInstance("RSA/ECB/PKCS1Padding", "BC")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            // Kotlin's toByteArray encodes as UTF-8, and Base64.DEFAULT wraps output at 76
            // characters per line, so a 2048-bit key's 256-byte ciphertext becomes 344 characters
            // spread over several lines.
            encryptedPassword = Base64.encodeToString(cipher.doFinal(pass.toByteArray()), Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return encryptedPassword
    }
    //FORMATTING
    fun formatDisplayDate(pdate:CalendarItem?): String {
        if (pdate == null)
            return ""
        // monthInt is zero-based: values below 9 give months 1 to 9 and get a leading zero, so
        // monthInt 2 and solarDay 5 yield "05/03/" followed by the year.
        val mt = if(pdate.monthInt < 9) "0"+((pdate.monthInt)+1) else (pdate.monthInt)+1
        return  (if(pdate.solarDay < 10) "0"+(pdate.solarDay) else pdate.solarDay).toString() + "/" + mt + "/" + pdate.year
    }

    fun formatIsoDate(pdate:CalendarItem): String {
        // Same padding as formatDisplayDate, but ordered year-month-day with dashes; the year is
        // not padded.
        val mt = if(pdate.monthInt < 9) "0"+((pdate.monthInt)+1) else (pdate.monthInt)+1
        val day = if(pdate.solarDay < 10) "0"+(pdate.solarDay) else pdate.solarDay
        return (pdate.year).toString() + "-" + mt + "-" + day
    }

    fun reformatDateTime(input: String, pattern: String?): String {
        val dateObj: Date
        // Both formatters use the default time zone, so the wall-clock time carries over
        // unchanged; input that doesn't match this pattern makes parse throw ParseException.
        val currentFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        dateObj = currentFormat.parse(input)
        val newFormat = SimpleDateFormat(pattern)
        return newFormat.format(dateObj)
    }
    //TARGET DATE PATTERN IS YYYY-MM-DDTHH:MM:SS
    @Throws(ParseException::class)
    fun normalizeDateString(dateString: String): String {
        var stringToEdit = dateString
        // This check must stay ahead of the "T" check, because any string containing "GMT" also
        // contains "T".
        if(stringToEdit.contains("GMT")){
            try {
                val df = SimpleDateFormat("dd/MM/yyyy")
                // parse reads only the leading dd/MM/yyyy text and ignores what follows; if it
                // fails, the empty catch lets the original string fall through to the final
                // return.
                val date = df.parse(stringToEdit)
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                stringToEdit = sdf.format(date)
                return stringToEdit
            }catch (e:Exception){
            }
        }else if (stringToEdit.contains("T")){
            // Any string containing "T" is taken as already in the target form, without
            // validation.
            return stringToEdit
        }else if(stringToEdit.contains("/") && (!stringToEdit.contains(":") || !stringToEdit.contains("-"))){
            val df = SimpleDateFormat("dd/MM/yyyy")
            val date = df.parse(stringToEdit)
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            stringToEdit = sdf.format(date)
            return stringToEdit
        }
        return stringToEdit
    }
    fun hideKeyboard(activity: FragmentActivity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var view = activity.currentFocus
        if (view == null) {
            // With no focused view, a fresh View stands in so there is a view to take the window
            // token from.
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun openUrl(context: Context, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            // NEW_TASK lets this start from a non-Activity context; any failure, such as no app
            // able to open the link, is swallowed and nothing happens.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (exception: Exception) {}
    }
    fun setAppLocale(lang: String?, resources: Resources) {
        // A null lang throws here. The locale becomes both the JVM default and the resources'
        // configuration, so later lookups through these resources follow it.
        val locale = Locale(lang!!)
        Locale.setDefault(locale)
        val configuration: Configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    // Blanks three stored preference entries
    fun clearUserPrefs(preference: SessionPreferences) {
        preference.putString(2, "")
        preference.putString(13, "")
        preference.putString(34, "")
    }

/**
 * Wraps the string in a new Editable from the shared factory, for APIs that take an Editable
 * rather than a String.
 */
fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

fun appendLanguageCode(link: String, pref: SessionPreferences): String {
        var newLink = link
        // Only an exact "vi" maps to VI; any other stored language yields EN.
        val languageCode = if (pref.getLanguage() == "vi") "VI" else "EN"
        // Starts the query, or adds to the one the link carries: "/help" becomes
        // "/help?language_code=VI", "/list?status=ACTIVE" becomes "/list?status=ACTIVE&language_code=VI".
        newLink += (if (newLink.contains("?")) "&" else "?") + "language_code=" + languageCode
        return newLink
    }
