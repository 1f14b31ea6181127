package app.fragment.di

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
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
    title: String? = null,
    content: String? = null,
    image: String? = null,
    url: String? = null
) : HiltBindingFragment<ViewMoreBinding, BaseViewModel>() {
    /** Kept in the arguments, so the sheet rebuilt after a rotation or process restore shows the same item. */
    private val title: String? get() = arguments?.getString("ARGS_TITLE")
    private val content: String? get() = arguments?.getString("ARGS_CONTENT")
    private val image: String? get() = arguments?.getString("ARGS_IMAGE")
    private val url: String? get() = arguments?.getString("ARGS_URL")

    init {
        arguments = bundleOf("ARGS_TITLE" to title, "ARGS_CONTENT" to content, "ARGS_IMAGE" to image, "ARGS_URL" to url)
    }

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
