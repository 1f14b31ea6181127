/*
 * WebView that passes each scroll change, after the platform handles it, to one replaceable
 * callback taking new x, new y, old x, old y.
 */
package com.prirezo.core.uikit

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class ObservableWebView @JvmOverloads constructor (context: Context, attrs: AttributeSet): WebView(context, attrs) {

    /**
     * Starts as a no-op, so no null check is needed.
     */
    @JvmField
    var scrollChangedListener: (Int, Int, Int, Int) -> Unit =
            { _, _, _, _ -> }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollChangedListener.invoke(l, t, oldl, oldt)
    }

    fun setOnScrollChangedListener(listener: (Int, Int, Int, Int) -> Unit) {
        scrollChangedListener = listener
    }

}
