package app.tasks

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.error3.AppException
import app.pref.SessionPref
import com.google.android.material.textfield.TextInputLayout
import java.util.Date

/**
 * The helpers of SdkHelpers.kt called in static form, `SdkHelpers.name(receiver, ...)`, as the
 * data bindings and repositories call them.
 */
object SdkHelpers {

    @JvmStatic
    fun wrapAsApiError(error: Throwable): AppException = mapApiError(error)

    @JvmStatic
    fun mapThrowable(error: Throwable): AppException = mapApiError(error)

    @JvmStatic
    fun toApiError(error: Throwable): AppException = mapApiError(error)

    @JvmStatic
    fun isActiveSession(sessionPref: SessionPref): Boolean = sessionPref.isActiveSession()

    @JvmStatic
    fun isValidEmail(text: String): Boolean = text.isValidEmail()

    @JvmStatic
    fun removeEndIconMinSize(layout: TextInputLayout) = layout.removeEndIconMinSize()

    @JvmStatic
    fun focusAndShowKeyboard(editText: AppCompatEditText) = editText.focusAndShowKeyboard()

    @JvmStatic
    fun showKeyboard(editText: AppCompatEditText) = editText.focusAndShowKeyboard()

    @JvmStatic
    fun setVisible(view: View, isVisible: Boolean) = view.setVisible(isVisible)

    @JvmStatic
    fun loadImageUrl(view: AppCompatImageView, imageUrl: String?) = view.loadImageUrl(imageUrl)





    @JvmStatic
    fun setFormattedDate(view: AppCompatTextView, date: Date) = view.setFormattedDate(date)
}

/** [setVisible] for callers that pass the view. */
@JvmName("setVisibleOf")
fun setVisible(view: View, isVisible: Boolean) = view.setVisible(isVisible)

/** [loadImageUrl] for callers that pass the view. */
@JvmName("loadImageUrlOf")
fun loadImageUrl(view: AppCompatImageView, imageUrl: String?) = view.loadImageUrl(imageUrl)

/** [isActiveSession] for callers that pass the session preferences. */
@JvmName("isActiveSessionOf")
fun isActiveSession(sessionPref: SessionPref): Boolean = sessionPref.isActiveSession()
