/*
 * Opens a terms sheet with the register terms title and the given enrollment's description. Both
 * go in its arguments bundle under TERM_CONDITION_TITLE and TERM_CONDITION_DES, and the sheet's
 * class simple name is its fragment tag.
 */
package app.register.di

import androidx.core.os.bundleOf

import app.rewards.TermBbcEnroll
import app.termcondition.TermConditionSheet

import com.prirezo.app.R
import com.prirezo.sdk.ui.auth.registerbbc.step3.RegisterStep3Fragment

class ShowTermConditionLambda(val fragment: RegisterStep3Fragment) : Function1<TermBbcEnroll, Unit> {
    override fun invoke(p1: TermBbcEnroll) {
        val title = fragment.getString(R.string.register_bbc_term_title)
        val sheet = TermConditionSheet()
        sheet.arguments = bundleOf(
            "TERM_CONDITION_TITLE" to title,
            "TERM_CONDITION_DES" to p1.des
        )
        sheet.show(fragment.parentFragmentManager, TermConditionSheet::class.simpleName)
    }
}
