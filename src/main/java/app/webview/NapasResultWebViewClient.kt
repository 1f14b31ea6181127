/*
 * Reacts to URLs a WebView is about to load. A result=0 marker triggers onBackPressed, a result=1
 * marker navigates to the cash success destination, and other URLs get WebViewClient's default
 * handling.
 */
package app.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.prirezo.app.R
import com.prirezo.app.ui.wallet.base.cash.napas.AlviFenNapasFragment
import wallet.WalletActionFragment

class NapasResultWebViewClient(val fragment : AlviFenNapasFragment): WebViewClient()
{
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url.toString()
        // Matching is by substring, so a URL ending in result?result=10 takes the result=1 branch.
        // A null request becomes the text null and matches neither marker.
        if(url.contains("result?result=0"))
        {
            val activity = (fragment.getTypedActivity()) as WalletActionFragment
            activity.onBackPressed()
            return false
        }
        else if(url.contains("result?result=1"))
        {
            fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_alviFenNapasFragment_to_cashSuccessFragment))
            return false
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}
