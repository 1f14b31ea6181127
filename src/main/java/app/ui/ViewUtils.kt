/*
 * View helpers that hide the soft keyboard for an edit field's window and attach click listeners
 * that ignore repeated taps, either a fixed 1000 ms debounce or an escalating gate that starts at
 * 3000 ms. Each call creates fresh Ref holders, so every listener keeps its own state. ViewUtils
 * exposes them as static members, and setOnSingleClickListener is the same debounce.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.tasks.removeEndIconMinSize
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.internal.Ref

fun TextInputEditText.hideKeyboard() {
    val input = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags 0 means no special hide conditions.
    input.hideSoftInputFromWindow(this.windowToken, 0)
}

fun View.setEscalatingClickListener(onSingleClick: (View) -> Unit) {
    val defaultInterval = Ref.IntRef()
    defaultInterval.element = 3000 // 3 seconds by default

    // Starts at 0, so the first click passes once elapsedRealtime, the time since boot, is past
    // the interval.
    val lastTimeClicked = Ref.LongRef()

    val clickCount = Ref.IntRef()

    this.setOnClickListener(EscalatingClickListener(clickCount, defaultInterval, lastTimeClicked, onSingleClick))
}

fun View.setDebouncedClickListener(onSingleClick: (View) -> Unit) {
    val lastTimeClicked = Ref.LongRef()

    this.setOnClickListener(DebouncedClickListener(lastTimeClicked, 1000, onSingleClick))
}

/**
 * The holder that callers reach as `ViewUtils.x(view, ...)`; each member hands on to the view
 * function of the same job.
 */
object ViewUtils {
    @JvmStatic fun hideKeyboard(view: TextInputEditText) = view.hideKeyboard()

    @JvmStatic fun setDebouncedClickListener(view: View, onSingleClick: (View) -> Unit) =
        view.setDebouncedClickListener(onSingleClick)

    @JvmStatic fun setOnSingleClickListener(view: View, onSingleClick: (View) -> Unit) =
        view.setDebouncedClickListener(onSingleClick)

    @JvmStatic fun setEllipsizedText(view: TextView, text: String) = view.setEllipsizedText(text)

    @JvmStatic fun removeEndIconMinSize(layout: TextInputLayout) = layout.removeEndIconMinSize()
}
