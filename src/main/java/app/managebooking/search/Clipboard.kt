package app.managebooking.search

import android.content.Context
import app.ui.common.ContextUtils

/** Copies [text] to the clipboard and runs [onCopied] once it is there. */
fun Context.copyToClipboard(text: String, onCopied: () -> Unit) =
    ContextUtils.copyToClipboard(this, text, onCopied)
