package app.support

import android.content.Context

/** [dp] in pixels for this context's display; see [AppUtils.dpToPx]. */
fun Context.dpToPx(dp: Int): Int = AppUtils.dpToPx(this, dp)
