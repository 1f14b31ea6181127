/*
 * Top-level extension helpers for screens: e-mail validation, session check, error normalization,
 * date text, Glide image loading, visibility and keyboard focus. Each function stands alone, with
 * no shared state or call order.
 */
package app.tasks

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.error3.ErrorCode as ApiErrorCode
import app.error3.AppException as ApiException
import com.prirezo.app.R
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import app.util.DateUtils
import com.bumptech.glide.Glide
import java.util.Date
import java.util.regex.Pattern
import app.ui.common.ContextUtils as LocaleUtils
import app.pref.SessionPref as SessionOwner

/** Checks whether this string looks like an e-mail address. */
fun String.isValidEmail(): Boolean {
    return Pattern.compile("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+").matcher(this).matches()
}

fun TextInputLayout.removeEndIconMinSize() {
    // When the layout has no end icon, the lookup yields null and nothing changes.
    val endIconView = findViewById<CheckableImageButton>(R.id.text_input_end_icon)
    endIconView?.apply {
        minimumHeight = 0
        minimumWidth = 0
    }
}

fun SessionOwner.isActiveSession(): Boolean {
    val sessionState = session.accessToken
    // A null or empty access token counts as no active session.
    return !sessionState.isNullOrEmpty()
}

fun mapApiError(error: Throwable): ApiException {
    // An AppException passes through unchanged; any other throwable becomes UNKNOWN, keeping its
    // message, which may be null.
    return when (error) {
        is ApiException -> error
        else -> ApiException(code = ApiErrorCode.UNKNOWN, message = error.message)
    }
}

fun AppCompatTextView.setFormattedDate(date: Date) {
    // If formatting returns null, the current text stays.
    DateUtils.formatDate(LocaleUtils.getLocale(context), date, "EEE, dd.MM.yyyy")?.let {
        text = it.replace("T.", "Th.")
    }
}

fun AppCompatImageView.loadImageUrl(imageUrl: String?) {
    // A null URL starts no request and leaves the current image.
    if (imageUrl != null) {
        Glide.with(context).load(imageUrl).into(this)
    }
}

/** Same as the AppCompatImageView form, for any image view. */
fun android.widget.ImageView.loadImageUrl(imageUrl: String?) {
    if (imageUrl != null) {
        Glide.with(context).load(imageUrl).into(this)
    }
}

fun View.setVisible(isVisible: Boolean) {
    // GONE, unlike INVISIBLE, frees the view's layout space.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Focuses this field and shows the soft keyboard.
 */
fun AppCompatEditText.focusAndShowKeyboard() {
    isFocusable = true
    isFocusableInTouchMode = true

    // requestFocus needs the flags set above; if the system service is not an InputMethodManager,
    // no keyboard is shown.
    requestFocus()

    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(this, 0)
}
