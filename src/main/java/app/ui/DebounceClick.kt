package app.ui

import android.view.View

/** Same as [setDebouncedClickListener]: at most one click per second reaches [onClick]. */
fun View.onDebounceClick(onClick: (View) -> Unit) = setDebouncedClickListener(onClick)
