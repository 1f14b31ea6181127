package util

import androidx.fragment.app.FragmentActivity

/** Hides the soft keyboard of this activity. */
fun FragmentActivity.hideKeyboard() = app.util4.hideKeyboard(this)
