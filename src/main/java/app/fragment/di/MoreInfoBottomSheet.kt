package app.fragment.di

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.ViewMoreBinding
import app.ui.base4.BaseViewModel
import app.ui.handlers.ClickHandler
import com.prirezo.app.R

/**
 * Sheet with the details of a home news item: its title, HTML content and image. The chevron
 * dismisses it; when the item has a url, the view-more row opens it in the browser.
 */
class MoreInfoBottomSheet(
    private val title: String?,
    private val content: String?,
    private val image: String?,
    private val url: String?
) : HiltBindingFragment<ViewMoreBinding, BaseViewModel>() {

    override val viewModel: BaseViewModel by viewModels()

    override val layoutResId: Int = R.layout.bottom_sheet_more_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout shows buttonText as the heading, title as the HTML body and subtitle as the
        // image url.
        binding.setButtonText(title)
        binding.setTitle(content)
        binding.setSubtitle(image)
        binding.iconEnd.setOnClickListener(ClickHandler(1, this))
        val link = url
        if (link.isNullOrBlank()) {
            binding.container.visibility = View.GONE
        } else {
            binding.container.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
        }
    }
}
