/*
 * Adds two View extensions, one that hides the soft keyboard for the view's window and one that
 * spins the view endlessly. The ViewHelper object exposes both as static methods for Java callers.
 */
package app.ui.common

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager

fun View.hideKeyboard() {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // If the service is not an InputMethodManager, the safe cast gives null and the call is
    // skipped without error.
    inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.startSpinner(duration: Long) {
    // The animator is not returned, so callers get no handle to cancel the spin.
    ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f).apply {
        this.duration = duration
        repeatCount = ObjectAnimator.INFINITE
        interpolator = LinearInterpolator()
        start()
    }
}

/**
 * The holder that callers reach as `ViewHelper.x(view, ...)`; each member hands on to the view
 * function above.
 */
object ViewHelper {
    @JvmStatic fun hideKeyboard(view: View) = view.hideKeyboard()

    @JvmStatic fun startSpinner(view: View, duration: Long) = view.startSpinner(duration)
}
