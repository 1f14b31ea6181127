package app.faq.list

import androidx.lifecycle.Observer
import com.prirezo.app.R
import com.prirezo.app.model.bottom_sheet.FaqListDataX
import com.prirezo.app.ui.main.faq.list.FaqListFragment
import navigation.NavigationUtils
import app.pref.BundleUtils

/**
 * Opens the questions of the tapped FAQ category; null (the reset after a tap) is ignored.
 */
class FaqItemSelectHandler(private val fragment: FaqListFragment) : Observer<FaqListDataX?> {
    override fun onChanged(value: FaqListDataX?) {
        val item = value ?: return
        NavigationUtils.findNavController(fragment).navigate(
            R.id.action_faqListFragment_to_faqDetailFragment,
            BundleUtils.createBundle("title", item.title.orEmpty(), "category", item.id.orEmpty()),
            null
        )
    }
}
