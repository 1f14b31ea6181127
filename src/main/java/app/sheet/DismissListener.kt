package app.sheet

import android.content.DialogInterface

class DismissListener(val owner: BottomSheetWebView) : DialogInterface.OnDismissListener {
    /**
     * Nothing happens when no page was loaded or the page has no history.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        // Reload the original page so the next showing starts from it
        owner.url?.let { lastUrl ->
            if (owner.webView.canGoBack()) owner.loadUrl(lastUrl)
        }
    }
}
