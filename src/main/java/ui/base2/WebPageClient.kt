/*
 * WebViewClient that swaps two view groups of a WebViewBinding: the loading group shows from page
 * start to page finish, while the content group stays hidden for that span.
 */
package ui.base2

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.databinding2.WebViewBinding

class WebPageClient(private val binding: WebViewBinding) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        binding.groupLoading.isGone = true
        binding.groupViews.isVisible = true
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        binding.groupLoading.isVisible = true
        binding.groupViews.isGone = true
    }
}
