package ui.base2

import androidx.activity.OnBackPressedCallback
import app.databinding2.WebViewBinding
import com.prirezo.sdk.ui.base.DefaultWebViewFragment

class WebViewBackCallback(
    private val binding: WebViewBinding,
    private val webFragment: DefaultWebViewFragment
) : (OnBackPressedCallback) -> Unit {
    /**
     * Back steps through WebView history first, and only with none left navigates up.
     */
    override fun invoke(callback: OnBackPressedCallback) {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            androidx.navigation.fragment.NavHostFragment.findNavController(webFragment).navigateUp()
        }
    }
}
