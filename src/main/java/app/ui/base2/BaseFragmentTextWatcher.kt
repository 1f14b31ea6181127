package app.ui.base2

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.ViewDataBinding

/**
 * Every text change calls the fragment's onSearchTextChanged. The changed text and positions are
 * not passed on.
 */
class BaseFragmentTextWatcher(private val fragment: BaseBindingFragment<*>) :
    TextWatcher {

    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     *
     * text watcher handler onSearchTextChanged in fragment here
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        this.fragment.onSearchTextChanged()
    }
}

/** The name some screens import the watcher by. */
typealias SearchTextWatcher = BaseFragmentTextWatcher
