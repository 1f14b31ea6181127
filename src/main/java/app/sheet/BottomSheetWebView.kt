/*
 * Builds a bottom-sheet dialog around a JavaScript-enabled web view with a title and a chevron
 * button. The view tracks whether the page is touched and how far it is scrolled, and
 * SheetStateCallback reads both to stop a drag from collapsing a scrolled page. loadUrl remembers
 * the address for DismissListener, and showSheet sets the title, attaches the key and dismiss
 * listeners and shows the dialog.
 */
package app.sheet

import android.content.Context
import android.view.View
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.clicks.ClickHandler
import com.prirezo.app.R
import com.prirezo.core.uikit.ObservableWebView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetWebView(context: Context) : FrameLayout(context, null, DEFAULT_VALUE) {

    lateinit var webView: ObservableWebView

    lateinit var titleView: TextView

    val sheet = BottomSheetDialog(context)

    var url: String? = null

    /**
     * Set true on ACTION_DOWN and false on ACTION_UP by SheetTouchListener.
     */
    var touching = false

    /**
     * Latest vertical scroll offset reported by the web view's scroll listener.
     */
    var webViewScrollY = 0

    init {
        inflate(context, R.layout.bottom_sheet_webview, this)

        webView = findViewById(R.id.webview)
        titleView = findViewById(R.id.text_title)

        findViewById<AppCompatImageView>(R.id.image_chevron).setOnClickListener(ClickHandler(20, this))

        // Must come before the parent lookup below, because this view gets a parent only once it
        // is the dialog's content.
        sheet.setContentView(this)

        sheet.window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)

        (parent as? View)?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.addBottomSheetCallback(SheetStateCallback(this, behavior))
        }

        with(webView) {
            setWebViewClient(WebViewClient())

            settings.javaScriptEnabled = true

            settings.setSupportZoom(true)

            settings.domStorageEnabled = true

            settings.databaseEnabled = true

            setOnScrollChangedListener { _, y, _, _ ->
                this@BottomSheetWebView.webViewScrollY = y
            }

            // Kind 0 selects the branch that only updates the touching flag.
            setOnTouchListener(SheetTouchListener(kind = 0, target = this@BottomSheetWebView))
        }
    }

    fun loadUrl(url: String) {
        // Stored so DismissListener can reload this page after the user navigated away from it.
        this.url = url

        webView.loadUrl(url)
    }

    fun showSheet(title: String) {
        titleView.text = title

        // A blank title such as "  " hides the title view entirely.
        titleView.visibility = if (!title.isBlank()) View.VISIBLE else View.GONE

        with(sheet) {
            // Both listeners are replaced on every call.
            setOnKeyListener(BackKeyListener(this@BottomSheetWebView, this))

            setOnDismissListener(DismissListener(this@BottomSheetWebView))

            show()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
