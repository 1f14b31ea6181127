package app.faq.list

import androidx.lifecycle.Observer
import com.prirezo.app.ui.main.faq.list.FaqListFragment

/** Shows the list's progress while the FAQ categories load. */
class LoadingObserver(private val fragment: FaqListFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.binding.setLoading(value)
    }
}
