/*
 * Handles the answer of a yes/no dialog. A yes with a current search opens the PIN input and hands
 * its result to SearchItemSubmitAction for that search; a no, or a missing current search, does
 * nothing.
 */
package booking.search.callbacks

import com.prirezo.sdk.ui.booking.search.SearchFragment
import app.pin.ui.PinInputFragment
import app.pin.ui.VerifyTransactionPinFragment

class SearchDialogAction(private val fragment: SearchFragment) :
    (Boolean)-> Unit {
    override fun invoke(yes: Boolean) {
        if(yes){
            val currentSearch = fragment.viewModel.currentSearch
            currentSearch?:return
            PinInputFragment(SearchItemSubmitAction(fragment, currentSearch))
                .show(fragment.parentFragmentManager, VerifyTransactionPinFragment::class.java.name)
        }
    }

}
