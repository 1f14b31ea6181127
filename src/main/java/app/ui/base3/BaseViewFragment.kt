package app.ui.base3

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Subclasses may call super from onViewCreated; it runs no setup.
 */
open class BaseViewFragment : DialogFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Does nothing by default; subclasses add their own setup
    }
}
